/*
 * Banner image loader: an Int path is treated as a drawable resource id and set as the view's
 * background, while any other path goes through Glide and shows upload_image_icon when loading
 * fails.
 */
package com.dornevo.opPlatform.service.tools.glide

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dornevo.opPlatform.R
import com.youth.banner.loader.ImageLoader

class GlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        if (path is Int) {
            imageView.setBackgroundResource(path)
        } else {
            val requestOptions = RequestOptions()
                .error(R.drawable.upload_image_icon)
            Glide.with(context)
                .load(path)
                .apply(requestOptions)
                .into(imageView)
        }
    }
}

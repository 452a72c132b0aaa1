/*
 * Gives ImageView short calls for loading images: most pass the view's context to GlideUtils
 * helpers, while loadRoundCornerImage builds its own Glide request with a rounded-corner
 * transformation.
 */
package com.talrator.kotlin.extensions

import android.net.Uri
import android.widget.ImageView
import cn.talrator.utils.app.QMUIDisplayHelper
import cn.talrator.utils.glide.CornerType
import cn.talrator.utils.glide.GlideApp
import cn.talrator.utils.glide.GlideUtils
import cn.talrator.utils.glide.RoundCornersTransformation2
import com.bumptech.glide.util.Util

fun ImageView.load(url: String?) {
    GlideUtils.loadImage2(context, url, this)
}

fun ImageView.loadUri(uri: Uri?) {
    GlideUtils.loadUri(context, uri, this)
}

fun ImageView.loadHolder(url: String?, resourceId: Int) {
    GlideUtils.loadImageByHolder(context, url, this, resourceId)
}

fun ImageView.loadNotHolder(url: String?) {
    GlideUtils.loadImageDefault(context, url, this)
}

/**
 * This overload takes an Int source and passes it to GlideUtils.loadImageDefault unchanged.
 */
fun ImageView.loadNotHolder(url: Int) {
    GlideUtils.loadImageDefault(context, url, this)
}

fun ImageView.loadSkipMemory(url: String?) {
    GlideUtils.loadImage(context, url, this)
}

fun ImageView.loadRoundCornerImage(url: String?, radius: Int, type: CornerType = CornerType.ALL) {
    // Off the main thread the call returns without loading anything.
    if (!Util.isOnMainThread())
        return

    // radius is given in dp and changed to pixels here. type defaults to rounding all corners, and
    // this request skips the memory cache.
    val roundedCorners = RoundCornersTransformation2(QMUIDisplayHelper.dp2px(context, radius), type)
    GlideApp.with(context)
        .load(url)
        .skipMemoryCache(true)
        .transform(roundedCorners)
        .into(this)
}

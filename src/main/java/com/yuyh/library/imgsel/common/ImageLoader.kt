/*
 * Contract the picker calls to draw an image path into an ImageView.
 */
package com.yuyh.library.imgsel.common

import android.content.Context
import android.widget.ImageView

/**
 * 图片加载器，由使用方通过 ISNav.init 提供
 */
interface ImageLoader {
    fun displayImage(context: Context, path: Any?, imageView: ImageView)
}

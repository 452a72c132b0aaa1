/*
 * Process-wide entry point to the image picker. The app calls init once with its ImageLoader, then
 * toListActivity opens the picker page for a result. The picker draws every thumbnail and folder
 * cover through displayImage, which forwards to that loader.
 */
package com.yuyh.library.imgsel

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.yuyh.library.imgsel.common.ImageLoader
import com.yuyh.library.imgsel.config.ISListConfig
import com.yuyh.library.imgsel.ui.ISListActivity

/**
 * 图片选择入口：init 设置图片加载器，toListActivity 打开选择页。
 * 选择结果在 onActivityResult 的 Intent 中，键 "result"，为图片路径的 ArrayList<String>。
 */
class ISNav private constructor() {

    private var imageLoader: ImageLoader? = null

    fun init(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }

    /**
     * Draws nothing until init has set a loader.
     */
    fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        imageLoader?.displayImage(context, path, imageView)
    }

    fun toListActivity(activity: Activity, config: ISListConfig, requestCode: Int) {
        ISListActivity.startForResult(activity, config, requestCode)
    }

    companion object {
        /**
         * Created once with the companion, and returned by every getInstance call.
         */
        private val instance = ISNav()

        @JvmStatic
        fun getInstance(): ISNav = instance
    }
}

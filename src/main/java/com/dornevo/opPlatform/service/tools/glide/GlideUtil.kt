/*
 * Static Glide helpers for loading images into views and for clearing Glide's caches. The loaders
 * differ in placeholder, error image, disk caching and corner rounding. The clear methods split
 * their work by thread, because Glide expects memory clearing on the main thread and disk clearing
 * off it.
 */
package com.dornevo.opPlatform.service.tools.glide

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class GlideUtil {
    companion object {
        // 加载图片，资源id直接设为背景
        fun displayImage(context: Context, path: Any?, imageView: ImageView) {
            // A resource id becomes the background rather than the image content, so it bypasses
            // Glide and its cache entirely.
            if (path is Int) {
                imageView.setBackgroundResource(path)
            } else {
                Glide.with(context)
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            }
        }

        // 加载图片--有占位图和错误图的加载处理
        fun displayImageWithError(
            context: Context,
            path: Any?,
            imageView: ImageView,
            placeholder: Int,
            errorRes: Int
        ) {
            Glide.with(context)
                .load(path)
                .placeholder(placeholder)
                .error(errorRes)
                .into(imageView)
        }

        // 加载图片（圆角矩形处理）--有错误图和占位图的加载处理
        fun displayImageWithErrorAndRound(
            context: Context, path: Any?, imageView: ImageView,
            placeholder: Int, errorRes: Int, radius: Int
        ) {
            // The source is center-cropped to the view's size before its corners are rounded, so
            // the radius, in pixels, applies to the visible frame.
            Glide.with(context)
                .load(path)
                .apply(RequestOptions.bitmapTransform(RoundedCornerCenterCrop(radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(errorRes)
                .placeholder(placeholder)
                .into(imageView)
        }

        /**
         * 清除图片内存缓存
         */
        fun clearMemoryCache(context: Context) {
            Glide.get(context).clearMemory() //清理内存缓存   可以在UI主线程中进行
        }

        /**
         * 清除图片磁盘缓存
         */
        fun clearFileCache(context: Context) {
            // Each call starts a new thread, so the method returns before the disk cache is
            // actually empty.
            Thread {
                Glide.get(context).clearDiskCache() //清理磁盘缓存 需要在子线程中执行
            }.start()
        }

        /**
         * 清除图片所有缓存
         */
        fun clearAllCache(context: Context) {
            Glide.get(context).clearMemory()
            Thread {
                //清理磁盘缓存 需要在子线程中执行
                Glide.get(context).clearDiskCache()
            }.start()
        }
    }

}

/*
 * Glide bitmap transformation that center-crops to the requested size and then rounds the corners.
 * For example, a 400x200 bitmap going into a 100x100 target is scaled to 200x100, its middle
 * 100x100 is kept, and then its corners get the given radius.
 */
package com.dornevo.opPlatform.service.tools.glide

import android.graphics.Bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

class RoundedCornerCenterCrop(val radius: Int = 0) : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return TransformationUtils.roundedCorners(
            pool, TransformationUtils.centerCrop(
                pool,
                toTransform,
                outWidth,
                outHeight
            ), radius
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {

    }
}

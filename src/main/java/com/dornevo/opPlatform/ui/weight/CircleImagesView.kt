/*
 * Clips an image view's drawing to a centered circle whose diameter is the shorter side. For
 * example, a 100x60 view shows a circle of radius 30 at (50, 30).
 */
package com.dornevo.opPlatform.ui.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆形图片（头像），按控件较短边裁剪为圆
 */
class CircleImagesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        clipPath.reset()
        clipPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        // Restoring afterwards keeps the clip off later drawing.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}

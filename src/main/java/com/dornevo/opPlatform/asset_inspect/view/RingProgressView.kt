/*
 * Custom view that draws a full background ring and, on top of it, a coloured arc covering
 * current/max of the circle. The arc starts at the top and runs clockwise. Each setter stores its
 * value and calls invalidate so onDraw repaints. Both paints share an 8 dp stroke, and the ring
 * fits the largest centred square in the view.
 */
package com.dornevo.opPlatform.asset_inspect.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.getColorX
import com.dornevo.opPlatform.asset_inspect.R

/**
 * 圆环进度：灰色底环上按 当前/最大 画出一段彩色圆弧，从正上方顺时针走。
 */
class RingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRingPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRect = RectF()
    private var mMaxProgress = 0
    private var mCurrentProgress = 0

    init {
        val ringWidth = context.dp2px(8).toFloat()
        mBgPaint.style = Paint.Style.STROKE
        mBgPaint.strokeWidth = ringWidth
        mBgPaint.color = context.getColorX(R.color.color_EDF1F4)
        mRingPaint.style = Paint.Style.STROKE
        mRingPaint.strokeWidth = ringWidth
        mRingPaint.strokeCap = Paint.Cap.ROUND
        mRingPaint.color = context.getColorX(R.color.color_038BFF)
    }

    fun setMaxProgress(max: Int) {
        mMaxProgress = max
        invalidate()
    }

    fun setCurrentProgress(progress: Int) {
        mCurrentProgress = progress
        invalidate()
    }

    fun setRingProgressColor(color: Int) {
        mRingPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rectangle is inset by half the stroke because a stroke is centred on its path.
        // Without the inset, the outer half of the ring would be clipped at the view edge.
        val half = mBgPaint.strokeWidth / 2
        val side = minOf(width, height).toFloat()
        val left = (width - side) / 2 + half
        val top = (height - side) / 2 + half
        // Example: a 200×100 view with a 16 px stroke gives side 100 and half 8, so the rectangle
        // is 58,8 to 142,92.
        mRect.set(left, top, left + side - half * 2, top + side - half * 2)
        canvas.drawArc(mRect, 0f, 360f, false, mBgPaint)
        // Nothing is drawn when max is 0 or less, which avoids dividing by zero, or when current
        // is 0 or less. Current above max clamps to a full ring, and 3 of 4 sweeps 270 degrees.
        if (mMaxProgress > 0 && mCurrentProgress > 0) {
            val sweep = 360f * mCurrentProgress.coerceAtMost(mMaxProgress) / mMaxProgress
            canvas.drawArc(mRect, -90f, sweep, false, mRingPaint)
        }
    }
}

/*
 * Draws a ring of up to three arcs whose angles are proportional to the first three entries of
 * data, and grows them in from zero over one second. setData swaps in the list and restarts a
 * ValueAnimator. The animator writes a 0 to 1 progress into value and posts a redraw on each
 * frame. onDraw then scales every sweep by that progress. The first entry is a thick solid arc
 * starting at the top, the second a thinner solid arc that follows it, and the third a dashed arc
 * that continues after both.
 */
package com.dornevo.opPlatform.costapply.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import cn.talrator.utils.app.QMUIDisplayHelper

import com.dornevo.opPlatform.costapply.R

class ExpendCircleChart : View {
    private var mPaintDottedCircle: Paint? = null
    private var mPaintInnerCircle: Paint? = null
    private var mPaintOutCircle: Paint? = null
    private lateinit var mRectF: RectF
    /**
     * Animation progress from 0 to 1; onDraw multiplies every sweep by it, so the arcs are hidden
     * until an animation runs.
     */
    private var value: Float = 0.0f
    private var anim: ValueAnimator? = null
    /**
     * Must hold at least three entries, because onDraw reads indices 0 to 2. The sum covers every
     * entry, so any extra entries leave a gap instead of closing the ring.
     */
    private lateinit var data: ArrayList<Double>

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
        mRectF = RectF()
        data = arrayListOf(0.0, 0.0, 0.0)
    }

    private fun init(context: Context) {
        // 虚线圆
        mPaintDottedCircle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        // This 3dp value sets both the stroke width and the dash pattern below, giving 6dp dashes
        // separated by 6dp gaps.
        val dpWidth = QMUIDisplayHelper.dp2px(context, 3).toFloat()
        // 设置虚线圆的粗细
        mPaintDottedCircle?.strokeWidth = dpWidth
        // 设置虚线圆的颜色
        mPaintDottedCircle?.color = ContextCompat.getColor(context, R.color.color_B1B6C9)
        // 设置画笔的样式为 圆形
        mPaintDottedCircle?.strokeCap = Paint.Cap.ROUND
        // 设置虚线样式
        val pathEffect =
            DashPathEffect(floatArrayOf(dpWidth * 2, dpWidth * 2), dpWidth * 2)
        mPaintDottedCircle?.pathEffect = pathEffect

        // 内圆
        mPaintInnerCircle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        mPaintInnerCircle?.strokeWidth = QMUIDisplayHelper.dp2px(context, 5).toFloat()
        mPaintInnerCircle?.color = ContextCompat.getColor(context, R.color.color_818DFE)
        mPaintInnerCircle?.strokeCap = Paint.Cap.ROUND
        // 外圆
        mPaintOutCircle = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        mPaintOutCircle?.strokeWidth = QMUIDisplayHelper.dp2px(context, 10).toFloat()
        mPaintOutCircle?.color = ContextCompat.getColor(context, R.color.colorPrimary)
        mPaintOutCircle?.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val sumOfDouble = data.sum()
        // A zero total draws nothing, which also keeps the divisions below away from NaN angles.
        if (sumOfDouble == 0.0) return

        val doubleValue = data[0]
        val circleNum = 360.0f
        // Each sweep is its share of 360 degrees; for example, data [2, 1, 1] has a sum of 4 and
        // gives sweeps of 180, 90 and 90.
        val circleOne = doubleValue * circleNum / sumOfDouble
        val doubleValue2 = data[1]
        val circleTwo = doubleValue2 * circleNum / sumOfDouble
        val doubleValue3 = data[2]
        val circleThree = doubleValue3 * circleNum / sumOfDouble

        // 设置绘制圆圈的路径
        val radius = width / 2
        // The oval is inset 5dp on every side, half the 10dp outer stroke, so that stroke stays
        // inside the view. For example, a width of 200px with 5dp equal to 10px gives a radius of
        // 100, s of 90, e of 10 and a rect from 10 to 190. Only width is used, so the view is
        // assumed to be square.
        val s = radius - QMUIDisplayHelper.dp2px(context, 5)
        val e = radius - s
        mRectF.set(
            e.toFloat(), e.toFloat(),
            (radius + s).toFloat(), (radius + s).toFloat()
        )
        val toFloatOne = circleOne.toFloat() * value
        val toFloatTwo = circleTwo.toFloat() * value
        val toFloatThree = circleThree.toFloat() * value

        // Angles run clockwise from 3 o'clock, so -90 starts at 12 o'clock. This second arc begins
        // where the first one ends.
        canvas?.drawArc(
            mRectF, toFloatOne - 90.0f, toFloatTwo, false, mPaintInnerCircle!!
        )
        canvas?.drawArc(
            mRectF, toFloatOne + toFloatTwo - 90.0f, toFloatThree, false, mPaintDottedCircle!!
        )
        // The thick first arc is drawn last, so it sits on top wherever the round caps overlap.
        canvas?.drawArc(
            mRectF, -90.0f, toFloatOne, false, mPaintOutCircle!!
        )
    }

    fun setData(list: ArrayList<Double>) {
        data = list
        // Every call replays the sweep from zero, even when the list has not changed.
        startAnimation()
    }

    private fun startAnimation() {
        // Cancelling the old animator first keeps two animators from writing value at the same
        // time.
        anim?.cancel()
        anim = ValueAnimator.ofFloat(0.0f, 1.0f)
        anim?.duration = 1000
        anim?.addUpdateListener {
            value = it.animatedValue as Float
            postInvalidate()
        }
        anim?.start()
    }

    /**
     * Leaves value wherever it stopped, so the arcs stay partly drawn until the next setData.
     */
    fun stopAnimation() {
        anim?.cancel()
    }
}

/*
 * Draws a ring split into three arcs sized by three numbers, which grows from nothing to full size
 * over one second after each data update. setData stores the list and restarts a ValueAnimator,
 * and each frame saves its 0..1 progress in value and posts a redraw. onDraw turns the numbers
 * into sweep angles scaled by that progress, using three Paints built once in init.
 */
package com.dornevo.opPlatform.ui.weight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.DensityUtil

/**
 * 按三项数据比例绘制的圆环图
 */
class ExpendCircleChart : View {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init(context)
    }


    private fun init(context: Context) {
        //虚线
        mPaintDottedCircle = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintDottedCircle?.isAntiAlias = true
        mPaintDottedCircle?.style = Paint.Style.STROKE
        val width = DensityUtil.dip2px(context, 3F).toFloat()
        mPaintDottedCircle?.strokeWidth = width
        mPaintDottedCircle?.color = ContextCompat.getColor(context, R.color.color_B1B6C9)
        mPaintDottedCircle?.strokeCap = Paint.Cap.ROUND

        // Dash and gap both equal twice the stroke width, so a 3dp stroke gives 6dp dashes and 6dp
        // gaps at any density.
        val pathEffect: PathEffect = DashPathEffect(floatArrayOf(width * 2, width * 2), width * 2) // 虚线样式
        mPaintDottedCircle?.pathEffect = pathEffect


        //内圆环
        mPaintInnerCircle = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintInnerCircle?.isAntiAlias = true
        mPaintInnerCircle?.style = Paint.Style.STROKE
        mPaintInnerCircle?.strokeWidth = DensityUtil.dip2px(context, 5F).toFloat()
        mPaintInnerCircle?.color = ContextCompat.getColor(context, R.color.color_818DFE)
        mPaintInnerCircle?.strokeCap = Paint.Cap.ROUND


        //最外侧圆环
        mPaintOutCircle = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintOutCircle?.isAntiAlias = true
        mPaintOutCircle?.style = Paint.Style.STROKE
        mPaintOutCircle?.strokeWidth = DensityUtil.dip2px(context, 10F).toFloat()
        mPaintOutCircle?.color = ContextCompat.getColor(context, R.color.color_hollow_stroke_bg)
        mPaintOutCircle?.strokeCap = Paint.Cap.ROUND

    }


    private var mPaintDottedCircle: Paint? = null //虚线
    private var mPaintInnerCircle: Paint? = null //内圆
    private var mPaintOutCircle: Paint? = null //外圆
    private var mRectF: RectF = RectF()

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        // Indexes 0 to 2 are read below, so the list needs at least three entries, and any extra
        // entries still add to the total.
        val data=data
        val count = data.sumOf { it }
        // A zero total would divide by zero, so nothing is drawn; the three zeros stored before
        // setData give this case.
        if(count==0.0){
            return
        }
        // Each share becomes degrees of a full turn, so data 1, 1, 2 gives 90, 90 and 180.
        var angleRed=(360F*data[0]/count).toFloat()
        var angleCyan=(360F*data[1]/count).toFloat()
        val angleDotted=(360F*data[2]/count).toFloat()


        // Both axes of the bounds use width, inset by 5dp, so the centre is at (width/2, width/2).
        val padding = DensityUtil.dip2px(context, 5F)
        val cx = (width / 2).toFloat()
        val radius = cx - padding
        val radiusMin= cx - radius
        val radiusMax = cx + radius
        mRectF?.set(radiusMin, radiusMin, radiusMax, radiusMax)
        // All segments grow together, so at progress 0.5 the example gives 45, 45 and 90.
        angleRed *= value
        angleCyan *= value
        // The arcs run end to end, clockwise from 12 o'clock: solid outer first, inner next,
        // dotted last, so the example at full progress covers 0-90, 90-180 and 180-360.
        val currentAngle = angleDotted * value

        // 内圆环
        canvas?.drawArc(
            mRectF, angleRed - 90, //开始角度,起点默认在3点， 减90度是要把起点转移到12点
            angleCyan, //旋转的角度
            false, // true，与圆心相连；false，无交集
            mPaintInnerCircle!!
        )

        //做辅助的虚线圆
        canvas?.drawArc(
            mRectF, angleCyan + angleRed - 90, //开始角度
            currentAngle, //旋转的角度
            false, // true，与圆心相连；false，无交集
            mPaintDottedCircle!! //画笔
        )

        //最外圆环
        canvas?.drawArc(
            mRectF, -90F, //开始角度
            angleRed, //旋转的角度
            false, // true，与圆心相连；false，无交集
            mPaintOutCircle!! //画笔
        )
        



    }

    private var anim: ValueAnimator? = null
    private var value: Float = 0f
    private var data: ArrayList<Double> = ArrayList<Double>().apply {
        add(0.0)
        add(0.0)
        add(0.0)
    }


    fun setData(list: ArrayList<Double>) {
        this.data = list
        startAnimation()
    }

    private fun startAnimation() {
        // Cancelling first stops an old listener from writing value, and each call regrows the
        // ring from zero.
        anim?.cancel()
        anim = ValueAnimator.ofFloat(0f, 1f)
        anim?.setDuration(1000)
        anim?.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation -> //获取当前动画的进度值，浮点型，0-1之间
            value = animation.animatedValue as Float
            postInvalidate()
        })
        anim?.start()
    }

    /**
     * Leaves value where it stopped, so the ring stays partly drawn until setData runs again.
     */
    fun stopAnimation() {
        anim?.cancel();
    }


}

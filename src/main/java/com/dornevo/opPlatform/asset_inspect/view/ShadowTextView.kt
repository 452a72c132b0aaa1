/*
 * Text view that paints its own background before its text: a rounded rectangle with a horizontal
 * two-colour gradient and a soft shadow beneath it. draw first fills a white rounded rect that
 * carries the shadow layer, then paints the gradient rect over it, and only after that lets the
 * normal text drawing run on top. Both paints and the rect are reused across frames, while the
 * gradient is rebuilt on each draw because it depends on the current width.
 */
package com.dornevo.opPlatform.asset_inspect.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.getColorX
import com.dornevo.opPlatform.asset_inspect.R

class ShadowTextView : AppCompatTextView {
    private val mPaint = Paint()
    private val mPaint1 = Paint()
    private val mRect = RectF()
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        //使用软件绘制图层，否则setShadowLayer()函数失效
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }


    /**
     * 重写该方法绘制带阴影的渐变圆角背景
     * @param canvas Canvas
     */
    override fun draw(canvas: Canvas?) {
        //设置绘制的颜色等属性
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true

        mPaint1.color = Color.WHITE
        mPaint1.style = Paint.Style.FILL
        mPaint1.isAntiAlias = true

        //水平渐变
        val mShader = LinearGradient(
            0f, 0f,
            width.toFloat(), 0f,
            context.getColorX(R.color.color_2A5DFF), context.getColorX(R.color.color_5BBEFF), Shader.TileMode.CLAMP
        )
        // The gradient runs from x = 0 to the full width; CLAMP repeats the end colours beyond
        // that range.
        mPaint.shader = mShader
        val padding = context.dp2px(5).toFloat()
        val shadowSize = context.dp2px(6).toFloat()
        canvas?.save()
        //设置阴影
        mPaint1.setShadowLayer(shadowSize, 0f, context.dp2px(7).toFloat() / 2, ContextCompat.getColor(context, R.color.color_A7BEF1))
        //将上边距留出来
        val left = padding
        // The white rect is inset vertically by 1.5 times the shadow size, more than the gradient
        // rect's 1 times, so the gradient covers it and mostly its shadow shows, offset 3.5dp
        // downward. Example at density 2: the shadow is 12px, the white top is 18px and the
        // gradient top is 12px.
        val top = shadowSize / 2 * 3
        val right = width - padding
        val bottom = height - shadowSize / 2 * 3
        mRect.set(left, top, right, bottom)
        // Both rects use a corner radius of half the view width.
        canvas?.drawRoundRect(mRect, width / 2f, width / 2f, mPaint1);
        canvas?.restore()
        val innerTop = shadowSize
        val innerBottom = height - shadowSize
        mRect.set(left, innerTop, right, innerBottom)
        canvas?.drawRoundRect(mRect, width / 2f, width / 2f, mPaint)
        super.draw(canvas)
    }
}

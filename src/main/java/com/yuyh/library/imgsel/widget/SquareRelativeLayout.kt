/*
 * RelativeLayout whose height is measured under the same constraints as its width.
 */
package com.yuyh.library.imgsel.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 高度等于宽度的 RelativeLayout，用作图片网格的条目
 */
class SquareRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the height equal the width whenever the
        // width is exact.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

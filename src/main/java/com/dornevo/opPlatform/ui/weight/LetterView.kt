/*
 * Draws a vertical column of index strings, each in an equal slice of the view's height. A touch's
 * y position selects a slice. Pressing or sliding highlights that entry and reports its index and
 * text to the callback. Lifting or cancelling clears the highlight without a callback.
 * setDataResource replaces the entries and clears any highlight.
 */
package com.dornevo.opPlatform.ui.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 通讯录侧边字母索引，按下或滑动到某个字母时回调该字母及其下标
 */
class LetterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    interface ISideBarSelectCallBack {
        fun onSelectStr(index: Int, selectStr: String)
    }

    private var letters: List<String> = emptyList()
    private var callBack: ISideBarSelectCallBack? = null
    private var selectIndex = -1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setOnStrSelectCallBack(callBack: ISideBarSelectCallBack) {
        this.callBack = callBack
    }

    fun setDataResource(data: List<String>) {
        letters = data
        selectIndex = -1
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val itemHeight = height.toFloat() / letters.size
        for (i in letters.indices) {
            paint.color = if (i == selectIndex) Color.parseColor("#2873F8") else Color.parseColor("#666666")
            // drawText takes a baseline, not a top, so subtracting half of ascent plus descent
            // centres the glyphs vertically in their slice.
            val baseline = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letters[i], width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // For example, a height of 260 with 26 entries: y = 35 gives 3.5, truncated to 3.
                // A y above or below the view is clamped to the first or last entry.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                // Fires only when the entry changes, so sliding within one slice reports once.
                if (index != selectIndex) {
                    selectIndex = index
                    invalidate()
                    callBack?.onSelectStr(index, letters[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectIndex = -1
                invalidate()
            }
        }
        // Returning true keeps the MOVE and UP events coming after DOWN.
        return true
    }
}

/*
 * Draws flat dividers between the items of a linear RecyclerView. getItemOffsets reserves a gap of
 * dividerHeight after each item but the last, after the last one too when showLast is set, and
 * before the first when showFirst is set. onDraw paints a rectangle into exactly those gaps using
 * the same rules, so the two methods must change together. Any orientation other than VERTICAL is
 * laid out and drawn as horizontal.
 */
package com.dornevo.opPlatform.common.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表分隔线
 * @param orientation   RecyclerView.VERTICAL(1)竖向列表，HORIZONTAL(0)横向列表
 * @param dividerHeight 分隔线高度（px）
 * @param dividerColor  分隔线颜色
 * @param showFirst     第一项之前是否也留分隔线
 * @param showLast      最后一项之后是否也留分隔线
 */
class LinearDividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val dividerHeight: Int,
    dividerColor: Int,
    private val showFirst: Boolean,
    private val showLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * Filled, anti-aliased paint holding the divider colour, shared by every rectangle drawn.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as ones being removed, keep outRect as given.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0 && showFirst) dividerHeight else 0
        // With 3 items and showLast false, positions 0 and 1 get dividerHeight after them and
        // position 2 gets 0.
        val after = if (position < count - 1 || showLast) dividerHeight else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after)
        } else {
            outRect.set(before, 0, after, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no positive height there is nothing to paint.
        if (dividerHeight <= 0) {
            return
        }
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            // Rectangles sit outside the child's margins, inside the space that getItemOffsets
            // reserved.
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                if (position == 0 && showFirst) {
                    // The leading divider ends at the child's top edge minus its margin and
                    // extends dividerHeight upward.
                    val bottom = child.top - params.topMargin
                    c.drawRect(left.toFloat(), (bottom - dividerHeight).toFloat(), right.toFloat(), bottom.toFloat(), paint)
                }
                if (position < count - 1 || showLast) {
                    val top = child.bottom + params.bottomMargin
                    c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
                }
            } else {
                val top = parent.paddingTop
                val bottom = parent.height - parent.paddingBottom
                if (position == 0 && showFirst) {
                    val right = child.left - params.leftMargin
                    c.drawRect((right - dividerHeight).toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
                }
                if (position < count - 1 || showLast) {
                    val left = child.right + params.rightMargin
                    c.drawRect(left.toFloat(), top.toFloat(), (left + dividerHeight).toFloat(), bottom.toFloat(), paint)
                }
            }
        }
    }
}

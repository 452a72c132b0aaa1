/*
 * Paints divider lines in onDraw only, without setting any item offsets. Each cell's column and
 * row are worked out from its adapter position and the span count alone.
 */
package com.dornevo.opPlatform.ui.adapter.deploy.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 首页功能网格的分隔线：格子之间画1px细线，最后一列右侧和最后一行下方不画
 */
class HomeDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Half the screen density in whole pixels, but at least 1: density 2 or 3 gives 1px, and
     * density 4 gives 2px.
     */
    private val lineWidth = Math.max(1, (context.resources.displayMetrics.density / 2).toInt())

    private val paint = Paint().apply {
        color = Color.parseColor("#F0F0F0")
        style = Paint.Style.FILL
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val count = parent.adapter?.itemCount ?: 0
        // The position where the last row starts. For example, 10 items in 3 columns give 9, and 9
        // items give 6. Without a GridLayoutManager the span count is 1, so no side lines are
        // drawn.
        val lastRowStart = count - (if (count % spanCount == 0) spanCount else count % spanCount)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if ((position + 1) % spanCount != 0) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(),
                    (child.right + lineWidth).toFloat(), child.bottom.toFloat(), paint)
            }
            if (position < lastRowStart) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(),
                    child.right.toFloat(), (child.bottom + lineWidth).toFloat(), paint)
            }
        }
    }
}

/*
 * Spaces grid items evenly in a RecyclerView that uses a GridLayoutManager, with no gap above the
 * first row. Dp sizes are converted to pixels once, using the parent's display metrics. Each
 * column gets the same share of all column gaps plus both edge paddings, so all columns stay the
 * same width. A middle column takes its left inset from the right inset stored for the item
 * handled just before it, so offsets must be requested in row order.
 */
package com.dornevo.opPlatform.common.decoration

import android.graphics.Rect
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridAverageGapItemNoTopDecoration(
    /** 水平间距 */
    private val gapHorizontalDp: Float,
    /** 垂直间距 */
    private val gapVerticalDp: Float,
    /** 边缘到第一列内容的间距 */
    private val edgePaddingDp: Float,
) : RecyclerView.ItemDecoration() {

    /**
     * Pixel sizes start at -1, which means they have not been converted yet.
     */
    private var gapHSizePx = -1

    private var gapVSizePx = -1

    private var edgePaddingPx = -1

    /** item 平均占位宽度 */
    private var eachItemPaddingH = -1

    /**
     * Offsets of the item handled last, read by the next middle column.
     */
    private var preRect: Rect = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager: GridLayoutManager? = parent.layoutManager as? GridLayoutManager
            val spanCount = layoutManager?.spanCount ?: 0
            val adapterPosition = parent.getChildAdapterPosition(view)
            // The share is worked out with the span count seen on this first call, and later span
            // count changes do not update eachItemPaddingH.
            if (gapHSizePx < 0 || gapVSizePx < 0) {
                val displayMetrics: DisplayMetrics = DisplayMetrics()
                (parent.display).getMetrics(displayMetrics)
                gapHSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gapHorizontalDp, displayMetrics).toInt()
                gapVSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gapVerticalDp, displayMetrics).toInt()
                edgePaddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgePaddingDp, displayMetrics).toInt()

                // 所有列间距与两侧边距之和按列数均分
                eachItemPaddingH = (gapHSizePx * (spanCount - 1) + edgePaddingPx * 2) / spanCount
            }
            val spanSizeLookup = layoutManager?.spanSizeLookup
            // With no lookup, every item counts as the first row and gets no top gap.
            val groupIndex = if (layoutManager == null || spanSizeLookup == null) 0 else  spanSizeLookup.getSpanGroupIndex(adapterPosition, spanCount)

            if (groupIndex == 0) {
                // 第一行
                outRect.top = 0
                outRect.bottom = 0
            } else {
                // 非第一行
                outRect.top = gapVSizePx
                outRect.bottom = 0
            }
            // A null span index falls through to the middle-column branch.
            val spanIndex = if (layoutManager == null || spanSizeLookup == null) null else spanSizeLookup.getSpanIndex(adapterPosition, spanCount)
            // Example: gap 12, edge 12 and 3 spans give a share of (24+24)/3 = 16. The first
            // column gets 12 left and 4 right, the middle 8 and 8, and the last 4 and 12, so each
            // gap adds up to 12.
            when (spanIndex) {
                0 -> {
                    // 第 0 列 (首列)
                    outRect.left = edgePaddingPx
                    outRect.right = eachItemPaddingH - edgePaddingPx
                }
                spanCount - 1 -> {
                    // 最后一列
                    outRect.left = eachItemPaddingH - edgePaddingPx
                    outRect.right = edgePaddingPx
                }
                else -> {
                    // 中间列
                    outRect.left = gapHSizePx - preRect.right
                    outRect.right = eachItemPaddingH - outRect.left
                }
            }
            // A copy, so later writes to outRect do not change the stored offsets.
            preRect = Rect(outRect)
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    /**
     * 是否在最后一行
     */
    private fun isLastRow(visualPos: Int, spanCount: Int, sectionItemCount: Int): Boolean {
        // Example: 7 items in 3 spans give mod 1 and lastLineStartPos 6, so this is true only for
        // positions above 6.
        val mod = sectionItemCount % spanCount
        val lastLineStartPos = sectionItemCount - if (mod == 0) spanCount else mod
        return visualPos > lastLineStartPos
    }

}

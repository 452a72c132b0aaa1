/*
 * Sets per-item offsets for a grid so that every column loses the same total width. The gaps
 * between columns stay equal, and both outer sides get the given edge padding. The dp values are
 * converted to pixels on each call, and layout managers other than GridLayoutManager get the
 * default offsets.
 */
package com.dornevo.opPlatform.ui.adapter.deploy.decoration

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格等间距：每行上方留垂直间距，各列宽度均分，两侧留边距
 */
class GridAverageGapItemDecoration(
    /** 水平间距 */
    private val gapHorizontalDp: Float,
    /** 垂直间距 */
    private val gapVerticalDp: Float,
    /** 边缘到第一列内容的间距 */
    private val edgePaddingDp: Float,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager
        if (layoutManager == null) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val metrics = parent.resources.displayMetrics
        val gapH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gapHorizontalDp, metrics)
        val gapV = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gapVerticalDp, metrics).toInt()
        val edge = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgePaddingDp, metrics)
        val spanCount = layoutManager.spanCount
        val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
        // 所有列间距与两侧边距之和按列数均分，第i列左侧 = edge + i * (gapH - each)
        val each = (gapH * (spanCount - 1) + edge * 2) / spanCount
        // For example, take 3 columns with gapH 10 and edge 16 px: each = 52/3 ≈ 17.33. Column 0
        // gets left 16 and right 1.33, column 1 gets 8.67 on both sides, and column 2 gets left
        // 1.33 and right 16. Neighbouring insets therefore add up to 10. The results are truncated
        // to whole pixels.
        val left = edge + spanIndex * (gapH - each)
        outRect.left = left.toInt()
        outRect.right = (each - left).toInt()
        outRect.top = gapV
        outRect.bottom = 0
    }
}

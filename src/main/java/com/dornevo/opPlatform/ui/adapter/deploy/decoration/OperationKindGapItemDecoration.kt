/*
 * Gives each item of a linear list its spacing, with the dp values turned into whole pixels on
 * every call. Items after the first get a leading gap before them. The first and last items get
 * edge margins along the list's axis, and every item gets them on both sides across it.
 */
package com.dornevo.opPlatform.ui.adapter.deploy.decoration

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表间距：相邻两项之间留间距，列表两端留边距
 */
class OperationKindGapItemDecoration(
    /** 横向列表相邻两项的间距 */
    private val gapHorizontalDp: Float,
    /** 竖向列表相邻两项的间距 */
    private val gapVerticalDp: Float,
    /** 左右边距 */
    private val edgeHorizontalDp: Float,
    /** 上下边距 */
    private val edgeVerticalDp: Float,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val metrics = parent.resources.displayMetrics
        fun px(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Anything that is not a horizontal LinearLayoutManager, including other layout managers,
        // is treated as vertical.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            // The gap sits before each item except the first, so n items get n-1 gaps. A single
            // item is both first and last, so it gets both edges.
            outRect.left = if (position == 0) px(edgeHorizontalDp) else px(gapHorizontalDp)
            outRect.right = if (position == last) px(edgeHorizontalDp) else 0
            outRect.top = px(edgeVerticalDp)
            outRect.bottom = px(edgeVerticalDp)
        } else {
            outRect.top = if (position == 0) px(edgeVerticalDp) else px(gapVerticalDp)
            outRect.bottom = if (position == last) px(edgeVerticalDp) else 0
            outRect.left = px(edgeHorizontalDp)
            outRect.right = px(edgeHorizontalDp)
        }
    }
}

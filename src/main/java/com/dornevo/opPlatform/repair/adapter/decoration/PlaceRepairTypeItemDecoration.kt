/*
 * Spaces the cells of a grid RecyclerView. On first use getItemOffsets turns the dp settings into
 * pixels. It then sets left and right offsets from each item's span index and span size, and the
 * top offset from its span group. Middle items read the previous item's offsets from preRect, so
 * results depend on the order in which items are offset.
 */
package com.dornevo.opPlatform.repair.adapter.decoration

import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.bean.HomeViewBean

class PlaceRepairTypeItemDecoration(
    private val gapHorizontalDp: Float,
    private val gapVerticalDp: Float,
    private val sectionEdgeHPaddingDp: Float,
    private val sectionEdgeVPaddingDp: Float
) : RecyclerView.ItemDecoration() {
    /**
     * -1 marks the sizes as not yet converted; conversion runs only once, so eachItemHPaddingPx
     * keeps the span count from the first call.
     */
    private var gapHSizePx = -1
    private var gapVSizePx = -1
    private var sectionEdgeHPaddingPx = 0
    private var sectionEdgeVPaddingPx = 0
    private var eachItemHPaddingPx = 0
    private var preRect = Rect()
    private var isPreItemHeader = false
    private var sectionStartItemPos = 0
    data class ItemRect(val left: Int, val right: Int)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager !is GridLayoutManager) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        val gridLayoutManager = parent.layoutManager as GridLayoutManager?
        val spanCount = gridLayoutManager?.spanCount ?: 0
        var curPositionForGetLeft = parent.getChildAdapterPosition(view)
        if (isPreItemHeader) sectionStartItemPos = curPositionForGetLeft
        if (gapHSizePx < 0 || gapVSizePx < 0) transformGapDefinition(parent, spanCount)
        val relativeLeft = gridLayoutManager?.spanSizeLookup?.getSpanIndex(curPositionForGetLeft, spanCount) ?: 0
        val relativeColumnVertical =
            gridLayoutManager?.spanSizeLookup?.getSpanGroupIndex(curPositionForGetLeft, spanCount) ?: 0
        val curSpanSize = gridLayoutManager?.spanSizeLookup?.getSpanSize(curPositionForGetLeft) ?: 0
        //行头部第一列
        if (relativeLeft == 0) {
            // A full-width item gets edge padding on both sides; any other first-column item
            // leaves the rest of its share to its right.
            if (curSpanSize == spanCount) {
                outRect.left = sectionEdgeHPaddingPx
                outRect.right = sectionEdgeHPaddingPx
            } else {
                outRect.left = sectionEdgeHPaddingPx
                outRect.right = eachItemHPaddingPx - sectionEdgeHPaddingPx
            }
        }
        //行尾部最后一列
        else if (relativeLeft + curSpanSize == spanCount) {
            // if the previous item spans spanCount/2, use a quarter of the item padding
            if (curPositionForGetLeft > 0) {
                val preRes =
                    gridLayoutManager?.spanSizeLookup?.getSpanSize(curPositionForGetLeft - 1) ?: 0
                // With 4 spans and a preceding item of span 2, left is eachItemHPaddingPx / 4
                // minus the edge; at position 0 this branch sets no horizontal offsets.
                if (preRes == spanCount / 2) {
                    outRect.left = eachItemHPaddingPx / 4 - sectionEdgeHPaddingPx
                    outRect.right = sectionEdgeHPaddingPx
                } else {
                    outRect.left = eachItemHPaddingPx / 2 - sectionEdgeHPaddingPx
                    outRect.right = sectionEdgeHPaddingPx
                }
            }
        } else {
            // Example: a 10px gap and a previous right of 1px give left 9px, and with a 17px share
            // right becomes 8px.
            outRect.left = gapHSizePx - preRect.right
            outRect.right = eachItemHPaddingPx - outRect.left
        }
        /**
         * The first span group gets no top gap; bottom is always 0, so row spacing comes only from
         * the top offsets.
         */
        if (relativeColumnVertical == 0) {
            outRect.top = 0
            outRect.bottom = 0
        } else {
            outRect.top = gapVSizePx
            outRect.bottom = 0
        }
        preRect = Rect(outRect)
        isPreItemHeader = false
    }

    /**
     * With 10 items and 3 spans, 10 % 3 = 1, so position 9 and up count; with 9 items, positions 6
     * to 8 do. Non-grid layouts return false.
     */
    fun isLastRaw(parent: RecyclerView, pos: Int, spanCount: Int, cCount: Int): Boolean{
        var result = false
        if(parent.layoutManager is GridLayoutManager){
            if(pos>=(cCount-(if(cCount%spanCount!=0) cCount%spanCount else spanCount)))
                result = true
        }
        return result

    }

    private fun transformGapDefinition(parent: RecyclerView, spanCount: Int) {
        val metrics = DisplayMetrics()
        // Below API 17 the metrics stay as freshly constructed and are not filled from the
        // display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) parent.display.getMetrics(metrics)
        gapHSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            gapHorizontalDp,
            metrics
        ).toInt()
        gapVSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            gapVerticalDp,
            metrics
        ).toInt()
        sectionEdgeHPaddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sectionEdgeHPaddingDp,
            metrics
        ).toInt()
        sectionEdgeVPaddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sectionEdgeVPaddingDp,
            metrics
        ).toInt()
        // Example: 3 spans, a 10px gap and 16px edges give (2*10 + 2*16) / 3 = 17 by integer
        // division.
        eachItemHPaddingPx = ((spanCount - 1) * gapHSizePx + 2 * sectionEdgeHPaddingPx) / spanCount
    }

    /**
     * Scans forward for the next title-type item and returns the index before it; with 8 items and
     * a title at 5, curPos 2 gives 4, and with no later title it gives the last index.
     */
    private fun findSectionLastItemPos(
        curPos: Int,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    ): Int {
        val itemCount = adapter.itemCount
        if (itemCount == curPos + 1) return curPos
        for (j in (curPos + 1) until itemCount) {
            if (adapter.getItemViewType(j) == HomeViewBean.titleType) return j - 1
        }
        return itemCount - 1
    }

    /**
     * The comparison is strict: 10 items in 3 spans give true only for visualPos above 9.
     */
    private fun isLastRow(visualPos: Int, spanCount: Int, sectionItemCount: Int): Boolean =
        visualPos > (sectionItemCount - if (sectionItemCount % spanCount != 0) sectionItemCount % spanCount else spanCount)
}

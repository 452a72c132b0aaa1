/*
 * Shows a single-choice list of classification labels in which at most one row is highlighted with
 * larger text and a tinted background. The highlighted row is tracked by its index in selectIndex.
 * A row click toggles that index, reports it through onClickCallback, then redraws every row so
 * that both the old and the new highlight update. setSelectionPosition sets the index from
 * outside, and clearAll resets it together with the data.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ThrottleClickListener
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.bean.AssetClassifyDataBean
import com.dornevo.opPlatform.asset_management.databinding.ClassifyItemMiddleMenuBinding

class AssetFourClassifySelectAdapter(
    mContext: Context,
    private val onClickCallback: (
        selectPosition: Int,
        data: AssetClassifyDataBean?,
    ) -> Unit = { _, _ -> }
) : BaseRecyclerViewAdapter2<AssetClassifyDataBean, ClassifyItemMiddleMenuBinding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ClassifyItemMiddleMenuBinding {
        return ClassifyItemMiddleMenuBinding.inflate(inflater, parent, false)
    }

    // Index of the highlighted row, or -1 for none. Because it is an index and not an id, it
    // points at whatever row sits at that position after the data changes.
    private var selectIndex = -1

    public override fun clearAll() {
        // Reset before the data is cleared so that an old index cannot highlight a row of the next
        // list.
        selectIndex = -1
        super.clearAll()
    }

    public fun setSelectionPosition(position: Int) {
        selectIndex = position
        notifyDataSetChanged()
    }

    override fun bindItemData(
        viewHolder: ViewBindingHolder<ClassifyItemMiddleMenuBinding>,
        data: AssetClassifyDataBean,
        position: Int
    ) {
        with(viewHolder.binding) {
            tvName.apply {
                text = data.label
                isSelected = position == selectIndex
                setTextSize(if (position == selectIndex) 16f else 14f)
            }

            // Colour 0 is fully transparent, so unselected rows show no background of their own.
            viewHolder.itemView.setBackgroundColor(
                if (position == selectIndex) ContextCompat.getColor(mContext, R.color.color_EDF1F4)
                else 0
            )

            // The listener captures position at bind time. The full redraw after every click
            // rebinds all rows, so the captured positions stay current.
            viewHolder.itemView.setOnClickListener(object : ThrottleClickListener() {
                override fun doClick(v: View) {
                    // clicking the selected item again clears the selection
                    if (selectIndex == position) {
                        selectIndex = -1
                        onClickCallback(-1, null)
                    } else {
                        selectIndex = position
                        onClickCallback(position, data)
                    }
                    notifyDataSetChanged()
                }
            })
        }
    }
}

/*
 * Shows a single-selection list of classification labels, where the chosen row gets selected
 * state, 16sp text, a visible tag view and a white background. The choice lives in selectIndex,
 * with -1 meaning none. A click toggles it and reports the result through onClickCallback, while
 * setSelectionPosition sets it without calling back. Every change rebinds the whole list, because
 * both the old and the new highlighted rows must be redrawn.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ThrottleClickListener
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.visible
import com.dornevo.opPlatform.asset_management.bean.AssetClassifyDataBean
import com.dornevo.opPlatform.asset_management.databinding.ClassifyItemLeftMenuBinding

class AssetTwoClassifySelectAdapter(mContext: Context, private val onClickCallback: (position: Int, item: AssetClassifyDataBean?) -> Unit = { _, _ -> }) : BaseRecyclerViewAdapter2<AssetClassifyDataBean, ClassifyItemLeftMenuBinding>(mContext) {
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ClassifyItemLeftMenuBinding =
        ClassifyItemLeftMenuBinding.inflate(inflater, parent, false)
    // -1 means nothing is selected; an index outside the data simply highlights no row.
    private var selectIndex = -1

    // Resetting first keeps an old index from highlighting a row of the next data set.
    override fun clearAll() {
        selectIndex = -1
        super.clearAll()
    }

    // Unlike a click, this does not call onClickCallback, so callers can restore a selection
    // without reacting to it again.
    fun setSelectionPosition(position: Int) {
        selectIndex = position
        notifyDataSetChanged()
    }

    override fun bindItemData(
        holder: ViewBindingHolder<ClassifyItemLeftMenuBinding>,
        mData: AssetClassifyDataBean,
        position: Int
    ) {
        holder.binding.apply {
            tvName.text = mData.label
            tvName.isSelected = position == selectIndex
            // With selectIndex 2, row 2 is drawn at 16sp and every other row at 14sp.
            tvName.textSize = if (position == selectIndex) 16f else 14f
            viewTag.visible(selectIndex == position)

            holder.itemView.setBackgroundColor(if (position == selectIndex) Color.WHITE else Color.TRANSPARENT)
            // A new listener is set on each bind, so it captures this bind's position and item.
            holder.itemView.setOnClickListener(object : ThrottleClickListener() {
                override fun doClick(v: View) {
                    // Clicking the selected item again clears the selection
                    if (selectIndex == position) {
                        selectIndex = -1
                        // Deselecting reports (-1, null), which is why the callback's item
                        // parameter is nullable.
                        onClickCallback(-1, null)
                    } else {
                        selectIndex = position
                        onClickCallback(position, mData)
                    }
                    // A full refresh is needed because the previously highlighted row changes too.
                    notifyDataSetChanged()
                }
            })
        }
    }

}

/*
 * Renders a popup list of YearAndOrgBean entries by orgCodeName and tracks a single selected row
 * by its position. Because selectionPos starts at 0, the first row shows as selected before any
 * click. Tapping a row stores its position and calls notifyDataSetChanged so that every row
 * rebinds with the new highlight. It then reports that position and the row's orgCodeName to
 * onClickCallback.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.common.databinding.CommonItemPopupBinding
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.bean.YearAndOrgBean

class CostPopupAdapter(
    mContext: Context,
    /**点击回调,当前选中的位置，当前选中的值*/
    private val onClickCallback: (Int, String) -> Unit = { _, _ -> }
) : BaseRecyclerViewAdapter2<YearAndOrgBean, CommonItemPopupBinding>(mContext) {
    // This is a list index, so when the data is replaced the highlight stays on the same position,
    // whichever item now sits there.
    private var selectionPos = 0
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): CommonItemPopupBinding {
        return CommonItemPopupBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<CommonItemPopupBinding>,
        mData: YearAndOrgBean,
        position: Int
    ) {
        holder.binding.tvCompanyName.text = mData.orgCodeName
        // The selected row's background depends on its place: a one-item list uses the single
        // shape, position 0 the top one, the last index the bottom one, and middle rows the
        // underscore selector.
        if (selectionPos == position) {
            if (position == 0) {
                if (position == mDatas.size - 1) {
                    holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.popup_top_item_bg)
                }
            } else {
                if (position == mDatas.size - 1) {
                    holder.itemView.setBackgroundResource(R.drawable.popup_bottom_item_bg)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector_)
                }
            }

            holder.binding.tvCompanyName.setTextColor(ContextCompat.getColor(mContext, R.color.color_2873F8))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector)
            holder.binding.tvCompanyName.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }

        // The listener captures this bind's position, and the full refresh after storing it also
        // clears the highlight from the row that was selected before.
        holder.itemView.setOnClickListener {
            selectionPos = position
            notifyDataSetChanged()
            onClickCallback.invoke(position, mData.orgCodeName)
        }
    }
}

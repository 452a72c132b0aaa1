/*
 * Renders the year list of a popup and tracks one selected row in selectionPos. It starts at 0, so
 * the first year is highlighted before any tap. A tap stores the new position, rebinds every row
 * so the old highlight clears, and passes the year to onClickCallback.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.common.databinding.CommonItemPopupBinding
import com.dornevo.opPlatform.costapply.R

class ChoiceYearPopupAdapter(
    mContext: Context,
    private val onClickCallback: (Int) -> Unit = {}
) :
    BaseRecyclerViewAdapter2<Int, CommonItemPopupBinding>(mContext) {
    override fun bindItemData(
        holder: ViewBindingHolder<CommonItemPopupBinding>,
        mData: Int,
        position: Int
    ) {
        holder.binding.tvCompanyName.text = mData.toString()
        // The selected row's background depends on where it sits: top, bottom, or single for a
        // one-item list. With three years, for example, position 2 gets the bottom shape, and
        // middle rows use popup_item_bg_selector_.
        if (selectionPos == position) {
            if (position == 0) {
                if (position == mDatas.size - 1) {
                    holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                } else {
                    holder.itemView.setBackgroundResource(
                        R.drawable.popup_top_item_bg
                    )
                }
            } else if (position == mDatas.size - 1) {
                holder.itemView.setBackgroundResource(
                    R.drawable.popup_bottom_item_bg
                )
            } else {
                holder.itemView.setBackgroundResource(
                    R.drawable.popup_item_bg_selector_
                )
            }
            holder.binding.tvCompanyName.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_2873F8
                )
            )
        } else {
            // Unselected rows all share one background, whatever their position.
            holder.itemView.setBackgroundResource(
                R.drawable.popup_item_bg_selector
            )
            holder.binding.tvCompanyName.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_666666
                )
            )
        }

        holder.itemView.setOnClickListener(View.OnClickListener {
            selectionPos = position
            notifyDataSetChanged()
            // The callback gets the year value, not the position; the default callback does
            // nothing.
            onClickCallback.invoke(mData)
        })
    }

    // Declared after bindItemData but set when the adapter is constructed, so position 0 stays
    // selected until a tap changes it.
    private var selectionPos: Int = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CommonItemPopupBinding {
        return CommonItemPopupBinding.inflate(inflater, parent, false)
    }
}

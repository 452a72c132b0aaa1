/*
 * Renders a popup list of ApportionBank entries labelled by orgName and tracks the selection by
 * orgCode as a String. The starting value "-1" matches no row unless an orgCode equals it, so at
 * first nothing is highlighted. A click stores the code, rebinds every row and hands the clicked
 * item to onClickCallback.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.common.databinding.CommonItemPopup2Binding
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.bean.ApportionBank

class EntryPlanPopupAdapter(
    mContext: Context,
    /**点击回调,当前选中的项*/
    private val onClickCallback: (ApportionBank) -> Unit = {}
) : BaseRecyclerViewAdapter2<ApportionBank, CommonItemPopup2Binding>(mContext) {
    // This field is private, so the selection can only change through a row click.
    private var selectionPos: String = "-1"
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): CommonItemPopup2Binding {
        return CommonItemPopup2Binding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<CommonItemPopup2Binding>,
        mData: ApportionBank,
        position: Int
    ) {
        holder.binding.tvCompanyName.text = mData.orgName
        // The selected row picks its background from its place (single, top, bottom or middle),
        // and its text switches to the highlight color.
        if (selectionPos == mData.orgCode) {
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

        holder.itemView.setOnClickListener {
            // selectionPos cannot hold null, so a null orgCode goes through the elvis fallback
            // before it is stored.
            selectionPos = mData.orgCode ?: ""
            notifyDataSetChanged()
            onClickCallback.invoke(mData)
        }
    }
}

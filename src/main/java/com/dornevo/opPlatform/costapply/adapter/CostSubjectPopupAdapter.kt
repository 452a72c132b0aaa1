/*
 * Renders a popup list of CostSubject rows by their costSubject text and tracks the selected row
 * by subjectId rather than by position. selectionPos is public and starts at -1, so no row is
 * highlighted until one is clicked or a caller sets an id. A click stores the id, refreshes all
 * rows and passes the whole item to onClickCallback.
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
import com.dornevo.opPlatform.costapply.bean.CostSubject

class CostSubjectPopupAdapter(
    mContext: Context,
    /**点击回调,当前选中的科目*/
    private val onClickCallback: (CostSubject) -> Unit = {}
) : BaseRecyclerViewAdapter2<CostSubject, CommonItemPopup2Binding>(mContext) {
    // Despite its name this holds a subjectId, not an index, so the highlight follows the subject
    // if the list is reordered, and every row sharing that id is highlighted.
    var selectionPos = -1
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): CommonItemPopup2Binding {
        return CommonItemPopup2Binding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<CommonItemPopup2Binding>,
        mData: CostSubject,
        position: Int
    ) {
        holder.binding.tvCompanyName.text = mData.costSubject
        // The background follows the same placement rule as the other popup adapters: single, top,
        // bottom or middle, depending on position.
        if (selectionPos == mData.subjectId) {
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

        // A full refresh is needed because the previously selected row is found only by comparing
        // ids when each row is bound.
        holder.itemView.setOnClickListener {
            selectionPos = mData.subjectId
            notifyDataSetChanged()
            onClickCallback.invoke(mData)
        }
    }
}

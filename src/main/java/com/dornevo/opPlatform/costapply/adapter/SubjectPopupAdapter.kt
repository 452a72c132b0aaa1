/*
 * Shows AllSubjectDetail entries as popup rows and styles one as selected by comparing
 * selectionPos with each row's subjectId. A click stores that row's subjectId, redraws all rows
 * with notifyDataSetChanged so the old and new selection both restyle, then hands the item to
 * onClickCallback.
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
import com.dornevo.opPlatform.costapply.bean.AllSubjectDetail

class SubjectPopupAdapter(
    mContext: Context,
    private val onClickCallback: (AllSubjectDetail) -> Unit = {}
) : BaseRecyclerViewAdapter2<AllSubjectDetail, CommonItemPopup2Binding>(mContext) {
    // Holds a subjectId, not an index; the starting "-1" selects no row unless an item's subjectId
    // is "-1", and rows sharing the selected id are all styled as selected.
    private var selectionPos: String = "-1"

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = CommonItemPopup2Binding.inflate(inflater, parent, false)

    override fun bindItemData(
        holder: ViewBindingHolder<CommonItemPopup2Binding>,
        mData: AllSubjectDetail,
        position: Int
    ) {
        holder.binding.tvCompanyName.text = mData.costSubject
        if (selectionPos == mData.subjectId) {
            // Example with three items: selected position 0 gets the top background, 2 the bottom
            // one and 1 the middle one; in a one-item list position 0 is also the last, so it gets
            // the single background.
            if (position == 0) {
                if (position == mDatas.size - 1) {
                    holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.popup_top_item_bg)
                }
            } else if (position == mDatas.size - 1) {
                holder.itemView.setBackgroundResource(R.drawable.popup_bottom_item_bg)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector_)
            }
            holder.binding.tvCompanyName.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_2873F8
                )
            )

        } else {
            holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector)
            holder.binding.tvCompanyName.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_666666
                )
            )
        }
        holder.itemView.setOnClickListener {
            // The selection is stored before the refresh so the rebind already sees it; the
            // callback runs last.
            selectionPos = mData.subjectId
            notifyDataSetChanged()
            onClickCallback(mData)
        }
    }
}

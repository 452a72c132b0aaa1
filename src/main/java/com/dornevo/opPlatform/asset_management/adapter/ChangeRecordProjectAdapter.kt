/*
 * Shows the attributes changed in one record. Each row has a numbered attribute name above the
 * value before and the value after the change, taken directly from the ChangeValue at that
 * position.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_management.bean.ChangeValue
import com.dornevo.opPlatform.asset_management.databinding.AssetItemChangeRecordProjectBinding

class ChangeRecordProjectAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<ChangeValue, AssetItemChangeRecordProjectBinding>(mContext) {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): AssetItemChangeRecordProjectBinding =
        AssetItemChangeRecordProjectBinding.inflate(inflater, parent, false)


    override fun bindItemData(
        holder: ViewBindingHolder<AssetItemChangeRecordProjectBinding>,
        mData: ChangeValue,
        position: Int
    ) {
        holder.binding.apply {
            // Numbering is 1-based, so the item at position 0 with attribute X shows as "1. X".
            tvProjectName.text = "${position + 1}. ${mData.changeAttr}"
            tvBeforeInspect.text = mData.changeBefore
            tvAfterInspect.text = mData.changeAfter
        }
    }

}

package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord
import com.dornevo.opPlatform.asset_management.databinding.AssetFaultRecordItemBinding

/**
 * Uses the same AssetChangeRecord item type as ChangeRecordAdapter but the fault record layout.
 */
class FaultRecordAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<AssetChangeRecord, AssetFaultRecordItemBinding>(mContext) {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): AssetFaultRecordItemBinding =
        AssetFaultRecordItemBinding.inflate(inflater, parent, false)


    /**
     * Sets no view content, so rows show only what the layout itself defines.
     */
    override fun bindItemData(
        holder: ViewBindingHolder<AssetFaultRecordItemBinding>,
        mData: AssetChangeRecord?,
        position: Int
    ) {
    }

}

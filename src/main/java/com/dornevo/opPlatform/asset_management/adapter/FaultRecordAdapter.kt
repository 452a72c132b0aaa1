/*
 * Lists fault records drawn from AssetChangeRecord data. Each row shows a 1-based number, the
 * fault type, the description, the formatted handling time and the user.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.formatDate
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord
import com.dornevo.opPlatform.asset_management.databinding.AssetFaultRecordItemBinding

class FaultRecordAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<AssetChangeRecord, AssetFaultRecordItemBinding>(mContext) {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): AssetFaultRecordItemBinding =
        AssetFaultRecordItemBinding.inflate(inflater, parent, false)


    /**
     * The fault type is the record's single value, the description its reason.
     */
    override fun bindItemData(
        holder: ViewBindingHolder<AssetFaultRecordItemBinding>,
        mData: AssetChangeRecord?,
        position: Int
    ) {
        // Unlike ChangeRecordAdapter, the item here is nullable, so each field goes through safe
        // calls and is set to null text when the record is missing.
        holder.binding.apply {
            tvNumber.text = (position + 1).toString()
            // Only the first value counts; a null or empty valuesList gives null, which a TextView
            // shows as empty text.
            tvFaultType.text = mData?.valuesList?.firstOrNull()?.changeAfter
            tvFaultDescription.text = mData?.reason
            // The receiver can be null here, so formatDate must accept a nullable time.
            tvHandleTime.text = mData?.changeTime.formatDate
            tvHandleUserName.text = mData?.changeUserName
        }
    }

}

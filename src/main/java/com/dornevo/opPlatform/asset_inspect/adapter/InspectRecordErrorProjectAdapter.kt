/*
 * Lists the check items of an inspection record, numbering each one and showing whether it was
 * handled or ignored. Rows are inflated in getViewBinding and filled in bindItemData, where the
 * isSolve value alone sets the label text, its left icon and its colour.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.setDrawableLeft
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.InspectProjectInfo
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemRecordErrorProjectBinding

class InspectRecordErrorProjectAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<InspectProjectInfo, InspectItemRecordErrorProjectBinding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemRecordErrorProjectBinding {
        return InspectItemRecordErrorProjectBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemRecordErrorProjectBinding>,
        mData: InspectProjectInfo,
        position: Int
    ) {
        holder.binding.apply {
            // Numbering starts from 1, so position 0 renders as "1. " followed by proName.
            tvProjectName.text = "${position + 1}. ${mData.proName}"
            // Only isSolve 1 counts as handled; 0, or any other value, gets the ignored text, icon
            // and colour in all three lines.
            tvProcessed.text = if (mData.isSolve == 1) "已处理" else "已忽略"
            tvProcessed.setDrawableLeft(if (mData.isSolve == 1) R.drawable.icon_inspect_processed else R.drawable.icon_inspect_ignore)
            tvProcessed.setTextColor(mContext.getColorX(if (mData.isSolve == 1) R.color.color_0C5AE5 else R.color.color_BCC6D7))
        }
    }
}

/*
 * Shows each string in the list as the name text of a plain, non-clickable row.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemInfoProjectBinding

class InspectInfoProjectAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<String, InspectItemInfoProjectBinding>(mContext) {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemInfoProjectBinding {
        return InspectItemInfoProjectBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemInfoProjectBinding>,
        mData: String,
        position: Int
    ) {
        holder.binding.apply {
            // The row binds nothing but this one text field.
            tvName.text = mData
        }
    }
}

/*
 * Binds each AttrValuesDataBean to one attribute row, with its name as a label and its value
 * beside it. Rows are inflated from AdapterAssetAttributeItemBinding and filled by bindItemData,
 * with no click handling or state of their own.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_management.databinding.AdapterAssetAttributeItemBinding
import com.dornevo.opPlatform.bean.AttrValuesDataBean

class AssetDetailAttributeAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<AttrValuesDataBean, AdapterAssetAttributeItemBinding>(mContext) {
    override fun bindItemData(
        viewHolder: ViewBindingHolder<AdapterAssetAttributeItemBinding>,
        bean: AttrValuesDataBean,
        position: Int
    ) {
        val binding = viewHolder.binding
        // A full-width colon is added to the name, so an attrName of "Size" reads "Size：" next to
        // its value.
        binding.tvItemLabel.text = bean.attrName+"："
        binding.tvItemValue.text = bean.attrValue

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterAssetAttributeItemBinding {
        return AdapterAssetAttributeItemBinding.inflate(inflater,parent,false)
    }
}

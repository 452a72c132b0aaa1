/*
 * Shows each ShareInfo as one row that pairs the sharing organisation's name with its share cost,
 * formatted through getFormatPrice. The base adapter inflates rows through getViewBinding and
 * fills them in bindItemData. The rows keep no selection state and have no click handling.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.costapply.databinding.ItemCostApplyShareBinding
import com.dornevo.opPlatform.order.bean.ShareInfo

class CostApplyShareAdapter(mContext: Context) : BaseRecyclerViewAdapter2<ShareInfo, ItemCostApplyShareBinding>(mContext) {
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemCostApplyShareBinding {
        return ItemCostApplyShareBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(holder: ViewBindingHolder<ItemCostApplyShareBinding>, mData: ShareInfo, position: Int) {
        holder.binding.tvGoodsName.text = mData.shareOrgName
        holder.binding.tvReceiveNum.text = mData.shareCost.getFormatPrice()
    }

}

/*
 * Binds each BranchRankingLabelBean to a legend row made of a colour swatch, name, money and
 * percent. The text values are copied as given, with no formatting here.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getColorX
import com.dornevo.opPlatform.costapply.bean.BranchRankingLabelBean
import com.dornevo.opPlatform.costapply.databinding.ItemBranchPlanLabelBinding

class BranchCostApplyPlanAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<BranchRankingLabelBean, ItemBranchPlanLabelBinding>(mContext) {


    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBranchPlanLabelBinding {
        return ItemBranchPlanLabelBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<ItemBranchPlanLabelBinding>,
        mData: BranchRankingLabelBean,
        position: Int
    ) {
        with(holder.binding) {
            // A null color falls back to 0 before it is passed to getColorX; the bean's value is
            // used as given, not as a position in any list.
            viewColorIndicator.setBackgroundColor(mContext.getColorX(mData.color ?: 0))
            tvBankName.text = mData.name
            tvBankMoney.text = mData.money
            tvPercent.text = mData.percent
        }
    }


}

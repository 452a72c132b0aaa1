/*
 * Lists target plans, one row each, showing the row's ordinal, organisation name, formatted plan
 * cost, creation time and plan id.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.formatPrice
import com.dornevo.opPlatform.costapply.bean.TargetPlanList
import com.dornevo.opPlatform.costapply.databinding.ItemTargetPlanBinding

class TargetPlanListAdapter(
    mContext: Context
) : BaseRecyclerViewAdapter2<TargetPlanList, ItemTargetPlanBinding>(mContext) {
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int)
            = ItemTargetPlanBinding.inflate(inflater, parent, false)

    override fun bindItemData(
        holder: ViewBindingHolder<ItemTargetPlanBinding>,
        mData: TargetPlanList,
        position: Int
    ) {
        // Rows are numbered from 1 by adding 1 to the zero-based adapter position, so the first
        // row reads 1.
        holder.binding.tvItemNumber.text = "${position+1}"
        holder.binding.tvPlanBankName.text = mData.orgCodeName
        // A null planCost passes null through the safe call, so the view is given null text rather
        // than a formatted figure.
        holder.binding.tvTotalTarget.text = mData.planCost?.formatPrice
        holder.binding.tvTime.text = mData.createTime
        holder.binding.tvOaNum.text = mData.planId
    }

}

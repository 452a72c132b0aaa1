/*
 * Binds one cost-plan detail per list row: a numbered subject name, its subject and special cost
 * amounts, and planned percentages for the first three quarters only.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getFormatPrice
import com.talrator.kotlin.extensions.subZeroAndDot
import com.dornevo.opPlatform.costapply.bean.Details
import com.dornevo.opPlatform.costapply.databinding.ItemPlanInfoDetailsBinding

class PlanInfoDetailsAdapter(mContext: Context) : BaseRecyclerViewAdapter2<Details, ItemPlanInfoDetailsBinding>(mContext) {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemPlanInfoDetailsBinding {
        return ItemPlanInfoDetailsBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(holder: ViewBindingHolder<ItemPlanInfoDetailsBinding>, mData: Details, position: Int) {
        // Numbering is 1-based, so position 0 puts "1." before the subject name.
        holder.binding.tvNameCosts.text = "${position + 1}." + mData.costSubject
        holder.binding.tvSubjectCost.text = mData.subjectCost.getFormatPrice()
        // A null specialCost shows the plain literal "0" instead of going through getFormatPrice.
        if (mData.specialCost == null) {
            holder.binding.tvSpecialCost.text = "0"
        } else {
            holder.binding.tvSpecialCost.text = mData.specialCost.getFormatPrice()
        }
        // Each quarter value goes through subZeroAndDot and then gets "%" appended.
        holder.binding.tvOneSeasonPercentage.text = "${mData.firstQuarter.subZeroAndDot}%"
        holder.binding.tvTwoSeasonPercentage.text = "${mData.secondQuarter.subZeroAndDot}%"
        holder.binding.tvThreeSeasonPercentage.text = "${mData.thirdQuarter.subZeroAndDot}%"
    }
}

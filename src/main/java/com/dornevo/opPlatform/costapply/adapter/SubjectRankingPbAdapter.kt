/*
 * Draws each SubjectRankingItem as a bar sized to planCostSub, labels it with costSubject, and
 * takes its spending text and secondary progress from one of three amount fields picked by
 * costType. A click on the row passes the item to onClickCallback, whose default does nothing.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getFormatPrice
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.costapply.bean.SubjectRankingItem
import com.dornevo.opPlatform.costapply.databinding.AdapterSubjectRankingPbItemBinding

class SubjectRankingPbAdapter(
    mContext: Context,
    private val onClickCallback: (SubjectRankingItem) -> Unit = {}
) : BaseRecyclerViewAdapter2<SubjectRankingItem, AdapterSubjectRankingPbItemBinding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = AdapterSubjectRankingPbItemBinding.inflate(inflater, parent, false)

    override fun bindItemData(
        holder: ViewBindingHolder<AdapterSubjectRankingPbItemBinding>,
        mData: SubjectRankingItem,
        position: Int
    ) {
        holder.binding.apply {
            // Max and progress are both planCostSub truncated to Int, so the primary layer spans
            // the whole bar and only the secondary layer differs between rows.
            pb.max = mData.planCostSub.toInt()
            pb.progress = mData.planCostSub.toInt()
            tvOrgName.text = "${mData.costSubject}-"
            // The remaining amount is hidden only when costResidue is exactly 0.0, so negative
            // values still show.
            if (mData.costResidue == 0.0) {
                tvRemnantMoney.visibility = View.GONE
            } else {
                tvRemnantMoney.visibility = View.VISIBLE
                tvRemnantMoney.text = "剩余：${mData.costResidue.getFormatPrice()}"
            }
            // Example: costType "2" with quotaCost 350.8 shows 350.8 through getFormatPrice and
            // sets secondary progress to 350; any other costType leaves both the spending text and
            // secondary progress as previously set on this view.
            when (mData.costType) {
                "1" -> {
                    tvDispatchMoney.text = "支出：${mData.strictlyCost.getFormatPrice()}"
                    pb.secondaryProgress = mData.strictlyCost.toInt()
                }
                "2" -> {
                    tvDispatchMoney.text = "支出：${mData.quotaCost.getFormatPrice()}"
                    pb.secondaryProgress = mData.quotaCost.toInt()
                }
                "3" -> {
                    tvDispatchMoney.text = "支出：${mData.baseCostKM.getFormatPrice()}"
                    pb.secondaryProgress = mData.baseCostKM.toInt()
                }
            }
            holder.itemView.throttleClick {
                onClickCallback(mData)
            }
        }
    }
}

/*
 * Draws each SubjectRankingDetailsItem as a named bar whose length is subCostKM measured against a
 * shared maxProgress that the caller supplies through setProgress.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.costapply.bean.SubjectRankingDetailsItem
import com.dornevo.opPlatform.costapply.databinding.ItemRankingPbBinding

class SubjectRankingBranchAdapter(
    mContext: Context
) : BaseRecyclerViewAdapter2<SubjectRankingDetailsItem, ItemRankingPbBinding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ItemRankingPbBinding.inflate(inflater, parent, false)

    private var maxProgress: Double = 0.0

    /**
     * Only stores the value; rows bound earlier keep their old max until rebound, and before any
     * call the max is 0.
     */
    fun setProgress(maxProgress: Double) {
        this.maxProgress = maxProgress
    }

    override fun bindItemData(
        holder: ViewBindingHolder<ItemRankingPbBinding>,
        mData: SubjectRankingDetailsItem,
        position: Int
    ) {
        // ProgressBar works on ints, so amounts are scaled by 100 to keep two decimals
        holder.binding.pb.max = (maxProgress * 100).toInt()
        // Example: maxProgress 1234.56 and subCostKM 617.28 give max 123456 and progress 61728,
        // half the bar; toInt drops anything past two decimals.
        holder.binding.pb.progress = (mData.subCostKM * 100).toInt()
        holder.binding.tvBankName.text = "${mData.subNameKM}-"
        holder.binding.tvNum.text = mData.subCostKM.getFormatPrice()
    }
}

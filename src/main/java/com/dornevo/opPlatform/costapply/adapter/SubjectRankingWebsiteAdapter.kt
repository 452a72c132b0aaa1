/*
 * Shows a ranked list of subject cost rows, each drawing its cost as a bar against one shared
 * maximum and as formatted text.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.costapply.bean.SubjectRankingWebsiteItem
import com.dornevo.opPlatform.costapply.databinding.ItemRankingPbBinding

class SubjectRankingWebsiteAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<SubjectRankingWebsiteItem, ItemRankingPbBinding>(mContext) {
    /**
     * Shared upper bound for every row's bar; it stays 0.0 until setProgress is called, so set it
     * before rows are bound.
     */
    private var maxProgress = 0.0

    override fun getViewBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemRankingPbBinding {
        return ItemRankingPbBinding.inflate(inflater, parent, false)
    }

    fun setProgress(maxProgress: Double) {
        this.maxProgress = maxProgress
    }

    override fun bindItemData(
        holder: ViewBindingHolder<ItemRankingPbBinding>, mData: SubjectRankingWebsiteItem, position: Int
    ) {
        // ProgressBar holds whole numbers, so both values are scaled by 100 to keep two decimals:
        // a maximum of 12.345 becomes 1234 and a cost of 5.5 becomes 550, with a missing cost
        // counted as 0.
        holder.binding.pb.max = (maxProgress * 100).toInt()
        holder.binding.pb.progress = ((mData.subCostKM ?: 0.0) * 100).toInt()
        holder.binding.tvBankName.text = "${mData.subNameKM}-"
        holder.binding.tvNum.text = (mData.subCostKM ?: 0.0).getFormatPrice()

    }


}

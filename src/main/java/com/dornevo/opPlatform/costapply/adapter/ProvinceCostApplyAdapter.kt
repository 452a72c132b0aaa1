/*
 * Binds one province cost total per row as a progress bar, a name label with a trailing hyphen,
 * and a formatted amount. The bar's scale comes from maxProgress, which defaults to 0.0 and is
 * only changed by setProgress. Because setProgress triggers no rebind, rows bound before the call
 * keep their old scale until they are bound again.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.costapply.bean.ProvinceSumCost
import com.dornevo.opPlatform.costapply.databinding.ItemRankingPbBinding

class ProvinceCostApplyAdapter(mContext: Context) : BaseRecyclerViewAdapter2<ProvinceSumCost, ItemRankingPbBinding>(mContext) {
    private var maxProgress: Double = 0.0

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemRankingPbBinding {
        return ItemRankingPbBinding.inflate(inflater, parent, false)
    }

    fun setProgress(maxProgress: Double) {
        this.maxProgress = maxProgress
    }

    override fun bindItemData(holder: ViewBindingHolder<ItemRankingPbBinding>, mData: ProvinceSumCost, position: Int) {
        // Scale to a fixed maximum when the raw value would overflow an Int
        if (maxProgress * 100 > Int.MAX_VALUE) {
            // Large case: the bar shows the share of maxProgress out of 10,000,000. For example,
            // 2.5e7 of 5e7 gives 5,000,000. This branch applies once maxProgress exceeds about
            // 21.47 million.
            val progress = (mData.sumCosts ?: 0.0) / maxProgress
            val maxInt = 10000000
            holder.binding.pb.max = maxInt
            holder.binding.pb.setProgress((progress * maxInt).toInt())
        } else {
            // Normal case: both values are scaled by 100 to keep two decimals in an Int. For
            // example, maxProgress 1235 gives max 123500 and sumCosts 617.5 gives 61750, a
            // half-full bar.
            holder.binding.pb.max = (maxProgress * 100).toInt()
            holder.binding.pb.setProgress(((mData.sumCosts ?: 0.0) * 100).toInt())
        }
        holder.binding.tvBankName.text = mData.hName + '-'
        // A null sumCosts counts as 0.0, both here and in the bar.
        holder.binding.tvNum.text = (mData.sumCosts ?: 0.0).getFormatPrice()
    }
}

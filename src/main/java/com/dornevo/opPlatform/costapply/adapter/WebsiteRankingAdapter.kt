/*
 * Lists website cost rankings, each row with a colour marker, a name, a formatted total, a
 * percentage share and a tappable icon that hands the row's item to the callback given at
 * construction.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.common.tools.ColorUtil
import com.dornevo.opPlatform.costapply.bean.WebsiteCostRankItem
import com.dornevo.opPlatform.costapply.databinding.ItemWebsiteRankingLabelBinding

/**
 * onClickCallback defaults to an empty lambda, so taps on the icon do nothing unless a callback is
 * supplied.
 */
class WebsiteRankingAdapter(
    mContext: Context, private val onClickCallback: (WebsiteCostRankItem) -> Unit = {}
) : BaseRecyclerViewAdapter2<WebsiteCostRankItem, ItemWebsiteRankingLabelBinding>(mContext) {
    override fun getViewBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemWebsiteRankingLabelBinding {
        return ItemWebsiteRankingLabelBinding.inflate(inflater, parent, false)

    }

    override fun bindItemData(
        holder: ViewBindingHolder<ItemWebsiteRankingLabelBinding>,
        mData: WebsiteCostRankItem,
        position: Int
    ) {
        // The colour is taken by position from ColorUtil.colorsList, so that list needs at least
        // as many entries as there are rows; position 2 takes the third colour.
        holder.binding.viewColorIndicator.setBackgroundColor(
            ColorUtil.colorsList[position]
        )
        holder.binding.tvBankName.text = mData.hName
        holder.binding.tvBankMoney.text = mData.sumCosts.getFormatPrice()
        // sumCostsPro is shown as it is with a percent sign appended, so 12.5 reads 12.5%.
        holder.binding.tvPercent.text = "${mData.sumCostsPro}%"
        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        holder.binding.ivClick.setOnClickListener {
            onClickCallback(mData)
        }
    }
}

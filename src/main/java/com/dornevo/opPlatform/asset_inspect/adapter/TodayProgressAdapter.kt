/*
 * Shows today's progress figures as cards, each with an icon, a name and a number. Every bind
 * resets the card's shadow colours through CardUtils, then fills the views from a
 * TodayProgressBean.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getColorX
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.TodayProgressBean
import com.dornevo.opPlatform.asset_inspect.databinding.AdapterTodayProgressItemBinding
import com.dornevo.opPlatform.common.tools.CardUtils

class TodayProgressAdapter(mContext: Context) : BaseRecyclerViewAdapter2<TodayProgressBean, AdapterTodayProgressItemBinding>(mContext) {
    override fun bindItemData(
        holder: ViewBindingHolder<AdapterTodayProgressItemBinding>,
        mData: TodayProgressBean,
        position: Int
    ) {
        holder.binding.apply {
            // The shadow colours are applied on every bind rather than once at creation, so a
            // recycled card always ends up with the same pair.
            CardUtils.setCardShadowColor(card, mContext.getColorX(R.color.color_black_5),mContext.getColorX(R.color.transparent))
            // resId is nullable on the bean and forced here, so every item needs a drawable
            // resource id or binding throws.
            ivItemIcon.setImageResource(mData.resId!!)
            tvItemValue1.text = mData.name
            tvItemValue2.text = mData.number
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterTodayProgressItemBinding {
        return AdapterTodayProgressItemBinding.inflate(inflater, parent, false)
    }
}

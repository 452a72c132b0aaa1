/*
 * Lists people by name and phone number. Tapping a row's phone number passes that number, with the
 * adapter's context, to IntentUtil.actionDial.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrator.utils.app.IntentUtil
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.bean.InspectPersonnel
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemInfoPersonnelBinding

class InspectInfoPersonnelAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<InspectPersonnel, InspectItemInfoPersonnelBinding>(mContext) {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemInfoPersonnelBinding {
        return InspectItemInfoPersonnelBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemInfoPersonnelBinding>,
        mData: InspectPersonnel,
        position: Int
    ) {
        holder.binding.apply {
            tvName.text = mData.userName
            tvPhone.text = mData.phone

            // The handler is set again on each bind and captures this bind's mData, so a recycled
            // row dials its current person's number.
            tvPhone.throttleClick {
                IntentUtil.actionDial(mContext, mData.phone)
            }
        }
    }
}

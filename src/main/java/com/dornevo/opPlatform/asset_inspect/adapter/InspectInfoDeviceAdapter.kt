/*
 * Lists devices, showing each one's class string and install position. Both error views are passed
 * to setGone on every bind, so no row in this list shows them.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.setGone
import com.dornevo.opPlatform.asset_inspect.bean.AwaitCheckDevice
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemInfoDeviceBinding

class InspectInfoDeviceAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<AwaitCheckDevice, InspectItemInfoDeviceBinding>(mContext) {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemInfoDeviceBinding {
        return InspectItemInfoDeviceBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemInfoDeviceBinding>,
        mData: AwaitCheckDevice,
        position: Int
    ) {
        holder.binding.apply {
            // Runs on every bind, so a recycled holder never keeps these views in an earlier
            // state.
            tvCheckError.setGone()
            tvDeviceError.setGone()

            // The text comes straight from the bean fields, with no formatting or null fallback.
            tvDeviceName.text   =   mData.catgClsStr
            tvDeviceLocation.text   =   mData.installPos
        }
    }
}

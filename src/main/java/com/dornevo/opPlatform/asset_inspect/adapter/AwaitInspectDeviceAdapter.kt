/*
 * Binds each pending device to a row showing its catgClsStr and installPos fields, with one row
 * layout for every item and no click handling.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_inspect.bean.AwaitCheckDevice
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemAwaitInspctDeviceBinding

class AwaitInspectDeviceAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<AwaitCheckDevice, InspectItemAwaitInspctDeviceBinding>(mContext) {


    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemAwaitInspctDeviceBinding>,
        mData: AwaitCheckDevice,
        position: Int
    ) {
        holder.binding.apply {
            tvDeviceName.text = mData.catgClsStr
            tvDeviceLocation.text = mData.installPos
        }
    }

    /**
     * viewType is ignored, and attachToParent is false because the RecyclerView adds the row view
     * itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemAwaitInspctDeviceBinding =
        InspectItemAwaitInspctDeviceBinding.inflate(inflater,parent,false)
}

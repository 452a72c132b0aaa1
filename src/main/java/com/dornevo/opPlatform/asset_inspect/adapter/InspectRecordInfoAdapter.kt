/*
 * Fills each inspection-record row with the device name, the install position and up to two status
 * badges. The badges are a device-fault badge and a check-item badge, and their text, background
 * and color depend on the record's state. The base adapter calls getViewBinding to inflate a row
 * and bindItemData to fill it. Both badges are hidden at the start of each bind and are shown only
 * when inspeResult is 1.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemInfoDeviceBinding

class InspectRecordInfoAdapter(mContext: Context) :
        BaseRecyclerViewAdapter2<InspectRecordBean, InspectItemInfoDeviceBinding>(mContext) {
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): InspectItemInfoDeviceBinding {
        return InspectItemInfoDeviceBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(holder: ViewBindingHolder<InspectItemInfoDeviceBinding>, mData: InspectRecordBean, position: Int) {
        val binding = holder.binding
        val tvCheckError = binding.tvCheckError
        // Both badges are set gone before any early return, because a recycled holder may still
        // show a badge from the row it bound before.
        tvCheckError.setGone()
        val tvDeviceError = binding.tvDeviceError
        tvDeviceError.setGone()
        binding.tvDeviceName.text = mData.inspeInstcStr
        binding.tvDeviceLocation.text = mData.installPos

        // Any inspeResult other than 1 returns here, so both badges stay hidden.
        if (mData.inspeResult != 1)
            return

        if (mData.isFault()) {
            tvDeviceError.setVisible()
            // A state of 1 gets the primary-colored style with the outcome text; any other state
            // gets the red fault style.
            if (mData.state == 1) {
                tvDeviceError.setBackgroundResource(R.drawable.inspect_project_item_bg)
                tvDeviceError.setTextColor(mContext.getColorX(R.color.colorPrimary))
                // A reportFault of 1 shows the report-complete string resource; any other value
                // shows the fixed ignored text.
                tvDeviceError.text = if (mData.reportFault == 1) mContext.getString(R.string.inspect_report_failure_complete) else "故障已忽略"
            } else {
                tvDeviceError.text = "设备故障"
                tvDeviceError.setBackgroundResource(R.drawable.inspect_error_item_bg2)
                tvDeviceError.setTextColor(mContext.getColorX(R.color.color_FF7979))
            }
        }

        // A null or empty projectList leaves the check badge hidden from the reset above.
        mData.projectList?.let { projectList ->
            if (projectList.isNotEmpty()) {
                // An item counts as abnormal only when isNormal is exactly 0.
                val abnormalList = projectList.filter { it.isNormal == 0 }
                if (abnormalList.isNotEmpty()) {
                    tvCheckError.setVisible()
                    if (mData.state == 1) {
                        tvCheckError.setBackgroundResource(R.drawable.inspect_project_item_bg)
                        tvCheckError.setTextColor(mContext.getColorX(R.color.colorPrimary))
                        // For example, with three abnormal items of which two have isSolve 1, the
                        // text shows the count 2. If none has isSolve 1, the ignored text is shown
                        // instead.
                        val updatedList = projectList.filter { it.isNormal == 0 && it.isSolve == 1 }
                        tvCheckError.text = if (updatedList.isNotEmpty()) "更新${updatedList.size}项异常 " else "异常项已忽略"
                    } else {
                        tvCheckError.text = "检查项异常"
                        tvCheckError.setBackgroundResource(R.drawable.inspect_error_item_bg)
                        tvCheckError.setTextColor(mContext.getColorX(R.color.color_F86D45))
                    }
                } else {
                    tvCheckError.setGone()
                }
            }
        }
    }
}

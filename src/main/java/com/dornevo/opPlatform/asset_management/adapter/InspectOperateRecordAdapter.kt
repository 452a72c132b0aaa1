/*
 * Binds one inspection record per row of a RecyclerView list, showing the row number, handled
 * status, result icon, time, inspector and labels for faults and abnormal check items. The base
 * adapter asks getViewBinding for a row layout and then calls bindItemData with each record and
 * its position. bindItemData first hides every optional view, then shows only the views that the
 * record's inspeResult, state, fault data and projectList call for. A summary of how the record
 * was handled is built in a StringBuilder and written to tvHandleResult at the end.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.formatDate
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.databinding.AssetInspectRecordItemBinding

class InspectOperateRecordAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<InspectRecordBean, AssetInspectRecordItemBinding>(mContext) {


    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AssetInspectRecordItemBinding {
        // attachToRoot is false because the RecyclerView adds the row view to its parent itself.
        return AssetInspectRecordItemBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<AssetInspectRecordItemBinding>,
        mData: InspectRecordBean,
        position: Int
    ) {
        holder.binding.apply {
            // position is zero-based, so the first row shows "1".
            tvNumber.text = (position + 1).toString()
            // Only state 0 reads as unhandled; any other value shows as handled.
            tvStatus.text = if (mData.state == 0) "未处理" else "已处理"
            // Only inspeResult 1 gets the error icon; every other value gets the normal icon.
            ivStateIcon.setImageResource(if (mData.inspeResult == 1) R.drawable.icon_inspect_error else R.drawable.icon_inspect_normal)
            tvHandleTime.text = mData.inspeTime.formatDate
            tvHandleUserName.text = mData.inspeUserName

            //gone 所有交互控件
            tvCheckError.setGone()
            // Rows are recycled, so every optional view is hidden first; otherwise a view shown
            // for an earlier record would stay visible here.
            tvDeviceError.setGone()
            tvStatus.setGone()
            tvHandleResultLabel.setGone()
            tvHandleResult.setGone()
            tvFaultDescription.setGone()
            tvFaultDescriptionLabel.setGone()
            tvErrorProject.setGone()

            // The handle-result row appears only for a record that is both handled and abnormal.
            if (mData.state == 1 && mData.inspeResult == 1) {
                tvHandleResultLabel.setVisible()
                tvHandleResult.setVisible()
            }
            if (mData.inspeResult == 1) {
                // Collects the fault outcome and the check-item outcome into one line, joined by a
                // comma when both are present.
                val handleResultSb = StringBuilder()
                tvStatus.setVisible()
                //有故障上报
                if (mData.isFault()) {
                    tvFaultDescription.setVisible()
                    tvFaultDescriptionLabel.setVisible()
                    // With no fault content only the category name is shown; otherwise the text is
                    // "category-content".
                    if (TextUtils.isEmpty(mData.faultList?.content)) {
                        tvFaultDescription.text = mData.faultList?.categoryName
                    } else {
                        tvFaultDescription.text =
                            "${mData.faultList?.categoryName}-${mData.faultList?.content}"
                    }

                    tvDeviceError.setVisible()
                    tvDeviceError.setText("设备故障")
                    tvDeviceError.setBackgroundResource(R.drawable.inspect_error_item_bg2)
                    tvDeviceError.setTextColor(mContext.getColorX(R.color.color_FF7979))
                    // A handling note is added only for handled records: reportFault 1 gives the
                    // report-complete string, and any other value says the fault was ignored.
                    if (mData.state==1){
                        if (mData.reportFault==1){
                            handleResultSb.append(mContext.getString(R.string.inspect_report_failure_complete))
                        }else{
                            handleResultSb.append("故障已忽略")
                        }
                    }
                }
                if (mData.projectList != null) {

                    // isNormal 0 marks an abnormal item; for items A and B the label reads
                    // "异常项：A异常、B异常".
                    val errorProjects = mData.projectList.filter { it.isNormal == 0 }
                    if (errorProjects.isNotEmpty()) {
                        //有异常
                        tvErrorProject.setVisible()
                        tvErrorProject.text =
                            "异常项：${errorProjects.joinToString("、") { "${it.proName}异常" }}"
                        tvCheckError.setVisible()
                        tvCheckError.setText("检查项异常")
                        tvCheckError.setBackgroundResource(R.drawable.inspect_error_item_bg)
                        tvCheckError.setTextColor(mContext.getColorX(R.color.color_F86D45))
                        if (mData.state==1){
                            // Among abnormal items, isSolve 1 marks those counted as updated.
                            val errorProjects2 = mData.projectList.filter { it.isNormal == 0&&it.isSolve==1 }
                            // The comma is added only when the fault note already wrote something.
                            if(!TextUtils.isEmpty(handleResultSb.toString())){
                                handleResultSb.append("，")
                            }
                            if (errorProjects2.isNotEmpty()){
                                // For example, two solved items append "更新2项异常 ", including the
                                // trailing space.
                                handleResultSb.append("更新${errorProjects2.size}项异常 ")
                            }else{
                                handleResultSb.append("异常项已忽略")
                            }
                        }
                    }
                }
                // For a handled record with no fault and no abnormal items, this text is empty but
                // its row is still visible.
                tvHandleResult.text = handleResultSb.toString()
            } else {
                //设备正常
                tvDeviceError.setVisible()
                // In the normal branch tvStatus stays hidden and the device chip uses the primary
                // colour.
                tvDeviceError.setBackgroundResource(R.drawable.inspect_project_item_bg)
                tvDeviceError.setTextColor(mContext.getColorX(R.color.colorPrimary))
                tvDeviceError.setText("设备正常")
                //检查项
                if (mData.projectList != null && mData.projectList.isNotEmpty()) {
                    // The "check items normal" chip appears only when the record has at least one
                    // check item.
                    tvCheckError.setVisible()
                    tvCheckError.setBackgroundResource(R.drawable.inspect_project_item_bg)
                    tvCheckError.setTextColor(mContext.getColorX(R.color.colorPrimary))
                    tvCheckError.setText("检查项正常")
                }

            }
        }
    }

}

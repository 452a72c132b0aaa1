/*
 * Binds inspection records into list rows whose action button and status labels depend on the
 * viewer's role and on each record's result. Two role flags and the user id are read lazily from
 * the login preferences through CacheGet, so they load on the first bind and stay fixed for the
 * adapter's lifetime. The base adapter inflates each row through getViewBinding and fills it in
 * bindItemData, which first hides the button and labels and then reveals them case by case. A tap
 * on the button reports the record together with the button's current label, so the caller can
 * tell "处理" from "修改".
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.formatDate
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.extensions.visible
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemRecordBinding
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet

/**
 * onClickCallback defaults to a no-op, so rows still bind and react to taps when no handler is
 * passed.
 */
class InspectRecordAdapter(
    mContext: Context,
    val onClickCallback: (InspectRecordBean, String) -> Unit = { _, _ -> }
) :
    BaseRecyclerViewAdapter2<InspectRecordBean, InspectItemRecordBinding>(mContext) {
    /**
     * 是否有查看巡检结果的人员权限
     */
    private val inspectPerson: Boolean by lazy {
        CacheGet().getCacheBooleanG(
            mContext,
            Config.configLoginSpName,
            "inspect_person_app",
            false
        )
    }

    /**
     * 是否有安全管理员权限
     */
    private val inspectManager: Boolean by lazy {
        CacheGet().getCacheBooleanG(
            mContext,
            Config.configLoginSpName,
            "inspect_manager_app",
            false
        )
    }

    /**
     * 获取当前账号的用户id
     */
    private val userId: Int by lazy {
        // Read with no default argument and compared with each record's inspeUserId to decide
        // whether an inspector may edit that record.
        CacheGet().getCacheIntegerG(
            mContext,
            Config.configLoginSpName,
            Config.userId
        )
    }

    // Only read inside bindItemData, so a change made through isShowState affects rows bound
    // afterwards; rows already on screen keep their label until they are rebound.
    private var isShowState = true
    fun isShowState(isShowState: Boolean) {
        this.isShowState = isShowState
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemRecordBinding {
        return InspectItemRecordBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemRecordBinding>,
        mData: InspectRecordBean,
        position: Int
    ) {
        holder.binding.apply {
            // The row number is the adapter position plus one, so the first row shows 1.
            tvNumber.text = (position + 1).toString()
            tvDeviceName.text = mData.inspeInstcStr
            // Only state 0 shows as pending; every other state value shows as handled.
            tvStatus.text = if (mData.state == 0) "待处理" else "已处理"
            tvDeviceLocation.text = mData.installPos
            tvHandleTime.text = mData.inspeTime.formatDate
            tvHandleUserName.text = mData.inspeUserName
            // 先隐藏按钮和各状态标签，再按角色和结果决定是否显示
            tvBtnHandle.setGone()
            tvCheckError.setGone()
            tvDeviceError.setGone()
            tvStatus.setGone()
            // The manager check comes first, so an account holding both flags gets the "处理" button
            // and never the edit one.
            if (inspectManager) {// 点检结果的处理人员
                tvBtnHandle.text = "处理"
                // 是否巡检异常，是否已经处理，待安全经理处理状态
                if (mData.state == 0 && mData.inspeResult == 1) {
                    tvBtnHandle.setVisible()
                }
            } else if (inspectPerson) { // 巡检人员角色
                tvBtnHandle.text = "修改"
                // 若巡检任务未完成，且当前巡检不是属于当前账号巡检的任务，则不能进行修改
                if (mData.taskState < 3 && mData.state != 1) {
                    if (mData.inspeUserId != userId) {
                        tvBtnHandle.setGone()
                    } else {
                        tvBtnHandle.setVisible()
                    }
                } else {
                    tvBtnHandle.setGone()
                }
            } else {
                tvBtnHandle.setGone()
            }

            // The status, device and check-item labels are evaluated only for inspeResult 1; for
            // any other result they stay hidden from the reset above.
            if (mData.inspeResult == 1) {// 巡检结果异常=1
                // 设备状态 巡检结果异常=1显示
                tvStatus.visible(isShowState)
                // 处理结果 设备故障 已处理 蓝色 否则红色
                if (mData.isFault()) {
                    tvDeviceError.setVisible()
                    // Background and text colour are set in both branches, so a recycled row never
                    // keeps the other branch's styling.
                    if (mData.state == 1) {
                        tvDeviceError.setBackgroundResource(R.drawable.inspect_project_item_bg)
                        tvDeviceError.setTextColor(
                            mContext.getColorX(R.color.colorPrimary
                            )
                        )
                        // reportFault=1 显示报修完成文案，其他的显示 故障已忽略
                        if (mData.reportFault == 1) {
                            tvDeviceError.text = mContext.getString(R.string.inspect_report_failure_complete)
                        } else {
                            tvDeviceError.text = "故障已忽略"
                        }
                    } else {
                        tvDeviceError.text = "设备故障"
                        tvDeviceError.setBackgroundResource(R.drawable.inspect_error_item_bg2)
                        tvDeviceError.setTextColor(
                            mContext.getColorX(R.color.color_FF7979
                            )
                        )
                    }
                }

                // 检查项，判断是否是 异常的项，根据多种状态展示不同的内容
                mData.projectList?.let {
                    if (it.isNotEmpty()) {
                        val errors = it.filter { item -> item.isNormal == 0 }
                        if (errors.isNotEmpty()) {
                            tvCheckError.setVisible()
                            if (mData.state == 1) { // 该条点检结果已处理，显示拥有更新异常指令的地方
                                tvCheckError.setBackgroundResource(R.drawable.inspect_project_item_bg)
                                tvCheckError.setTextColor(
                                    mContext.getColorX(R.color.colorPrimary
                                    )
                                )
                                // 如果处理数大于0则显示更新N项异常标题
                                val ignore =
                                    it.filter { item -> item.isNormal == 0 && item.isSolve == 1 }
                                // 巡检异常项都已忽略
                                tvCheckError.text = if (ignore.isNotEmpty()) {
                                    "更新${ignore.size}项异常 "
                                } else {
                                    "异常项已忽略"
                                }
                            } else {
                                tvCheckError.text = "检查项异常"
                                tvCheckError.setBackgroundResource(R.drawable.inspect_error_item_bg)
                                tvCheckError.setTextColor(
                                    mContext.getColorX(R.color.color_F86D45
                                    )
                                )
                            }
                        } else {
                            tvCheckError.setGone()
                        }
                    }
                }
            }
            // The listener is attached again on every bind so that it captures this row's mData;
            // the label is read at tap time and reflects the role branch above.
            tvBtnHandle.throttleClick {
                onClickCallback(mData, tvBtnHandle.text.toString())
            }
        }
    }
}

/*
 * Fills one card per inspection task in a list, showing its progress ring, schedule, devices,
 * assignees and up to two action buttons. The task state chooses which buttons and close-reason
 * views appear. Two login flags, read from the cache once per adapter, set the left button's label
 * or hide it. Taps pass through throttled listeners to onClickCallback, which receives the task
 * and the tapped button's current text, so the caller tells actions apart by that label string.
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
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemTaskBinding
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet

/**
 * The callback defaults to a no-op lambda, so an adapter built without one still renders rows but
 * ignores button taps.
 */
class InspectTaskAdapter(
    mContext: Context, private val onClickCallback: (task: InspectTaskBean, type: String) -> Unit
        = { _, _ -> Unit }
) : BaseRecyclerViewAdapter2<InspectTaskBean, InspectItemTaskBinding>(mContext) {

    // Read lazily on the first bind and then kept, so a flag changed in the cache later is only
    // seen by a newly created adapter; false when the key is absent.
    private val inspectPerson by lazy {
        CacheGet().getCacheBooleanG(mContext, Config.configLoginSpName,"inspect_person_app",false)
    }
    // Only checked when inspectPerson is false, so when both flags are true the person label wins.
    private val inspectManager by lazy {
        CacheGet().getCacheBooleanG(mContext, Config.configLoginSpName,"inspect_manager_app",false)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemTaskBinding = InspectItemTaskBinding.inflate(inflater, parent,false)

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemTaskBinding>,
        mData: InspectTaskBean,
        position: Int
    ) {
        // Rows are recycled, so the close-reason views and ring colour that the final state branch
        // changes are reset here first; without this a reused row from a closed task would keep
        // its reason text and red colour.
        with(holder.binding) {
            // position is zero-based, so the first row shows 1.
            tvNumber.text = "${position + 1}"
            tvCloseReason.setGone()
            tvClose.setGone()
            tvCloseReasonLabel.setGone()
            progressbar.setMaxProgress(mData.instcCount)
            progressbar.setCurrentProgress(mData.yesStateCount)
            progressbar.setRingProgressColor(mContext.getColorX(R.color.color_038BFF))
            tvProgress.setTextColor(mContext.getColorX(R.color.color_038BFF))
            tvProgress.text = "${mData.yesStateCount}/${mData.instcCount}"

            tvTaskName.text = mData.taskName
            tvTaskCycleTime.text = "${mData.planStartTime} ~ ${mData.planEndTime}"
            tvTaskDevice.text = mData.catgClsStr
            // A null userList leaves the text null, which shows as empty; names are joined with
            // the ideographic comma.
            tvInspectPerson.text = mData.userList?.joinToString("、"){
                "${it.userName}"
            }
            tvCreateTime.text = mData.createTime
            tvOrderNo.text = mData.taskId
            tvInspectProjectNum.text = "巡检项  ${mData.proCount}"
            // States 1 and 2 differ only in whether the right button shows and in the person's
            // label; state 3 shows only the right button; any other value, including 0, takes the
            // closed branch with the reason views and red colouring.
            if (mData.taskState == 1) {
                tvBtnRight.setGone()
                tvBtnLeft.setVisible()
                if (inspectPerson) {
                    tvBtnLeft.text = "启动"
                } else {
                    if (inspectManager) {
                        tvBtnLeft.text = "关闭任务"
                    } else {
                        tvBtnLeft.setGone()
                    }
                }
            } else if (mData.taskState == 2) {
                tvBtnRight.setVisible()
                tvBtnLeft.setVisible()
                if (inspectPerson) {
                    tvBtnLeft.text = "开始巡检"
                } else {
                    if (inspectManager) {
                        tvBtnLeft.text = "关闭任务"
                    } else {
                        tvBtnLeft.setGone()
                    }
                }

            } else if (mData.taskState == 3) {
                tvBtnRight.setVisible()
                tvBtnLeft.setGone()
            } else {
                tvBtnRight.setVisible()
                tvBtnLeft.setGone()
                tvCloseReason.setVisible()
                tvClose.setVisible()
                tvCloseReasonLabel.setVisible()
                tvCloseReason.text = mData.closeReason
                progressbar.setRingProgressColor(mContext.getColorX(R.color.color_FF7979))
                tvProgress.setTextColor(mContext.getColorX(R.color.color_FF7979))
            }

            // Listeners are set again on every bind so they capture this row's mData, and the
            // label is read at tap time, so renaming a label changes the type string the callback
            // receives.
            tvBtnRight.throttleClick {
                onClickCallback(mData, tvBtnRight.text.toString())
            }
            tvBtnLeft.throttleClick {
                onClickCallback(mData, tvBtnLeft.text.toString())
            }
        }
    }
}

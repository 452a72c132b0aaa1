/*
 * Renders rows of cost-apply backlog items in a list and routes their action buttons to a
 * caller-supplied OnClickCallback. The base adapter calls getViewBinding to inflate each row and
 * bindItemData to fill it. bindItemData writes the text fields and then hands the row to
 * setBtnView. setBtnView reads the item's nodeMark string to decide which of the two buttons
 * appear, what the right-hand label says and which callback each button calls. Because rows are
 * reused, each bind sets the visibilities, texts and most listeners again rather than relying on
 * what an earlier bind left.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.costapply.databinding.ItemBacklogCostApplyBinding
import com.dornevo.opPlatform.order.bean.CostApplyData

/**
 * describe：待办共用适配器
 */

class CostApplyBacklogListAdapter(mContext: Context, val onClickCallback: OnClickCallback) :
    BaseRecyclerViewAdapter2<CostApplyData, ItemBacklogCostApplyBinding>(
        mContext
    ) {
    /**
     * Supplies the row binding that the base adapter keeps in each ViewBindingHolder.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemBacklogCostApplyBinding {
        // Passing false leaves attaching the inflated row to the RecyclerView, while the parent
        // still supplies layout params.
        return ItemBacklogCostApplyBinding.inflate(inflater, parent, false)
    }

    /**
     * Fills one row. Here mData is the single current item, not a list.
     */
    override fun bindItemData(
        holder: ViewBindingHolder<ItemBacklogCostApplyBinding>,
        mData: CostApplyData,
        position: Int
    ) {
        val binding = holder.binding

        // The urge tip shows only when urge is exactly 1. A null, 0 or any other value hides it.
        // Both branches set visibility so a reused row never keeps the tip from a previous item.
        binding.run {
            //催办标记
            if (mData.urge == null || mData.urge != 1) {
                tvUrgeTips.visibility = View.GONE
            } else {
                tvUrgeTips.visibility = View.VISIBLE
            }

            tvBankName.text = mData.orgAbbr
            tvStatus.text = mData.stateName
            tvLeftLabel1.text = "申请科目：${mData.subjectName}"
            //申请金额
            if (mData.applyType == 3) {//分摊
                // Type 3 is the shared case. It shows shareInfo.shareCost when shareInfo exists
                // and falls back to applyCost when it is null, both under the shared-amount label.
                // Every other type uses the apply-amount label with applyCost.
                mData.shareInfo?.let {
                    tvLeftLabel2.text = "分摊金额：${it.shareCost.getFormatPrice()}"
                } ?: let {
                    tvLeftLabel2.text = "分摊金额：${mData.applyCost.getFormatPrice()}"
                }
            } else {//非分摊
                tvLeftLabel2.text = "申请金额：${mData.applyCost.getFormatPrice()}"
            }
            //剩余金额
            if (mData.remainCost == null) {
                // Setting empty text stops a reused row from showing another item's quarterly
                // remainder.
                tvRightLabel2.text = ""
            } else {
                tvRightLabel2.text = "季度剩余：${(mData.remainCost ?: 0.0).getFormatPrice()}"
            }
            tvDate.text = mData.createTime
            tvRepairId.text = mData.applyId
            // One-based serial from the bind position. For example, position 0 shows 1 and
            // position 9 shows 10.
            tvSerial.text = (position + 1).toString()//序号

            //设置按钮
            setBtnView(mData, holder)
        }
    }

    /**
     * Every listener set here captures this bind's data, so a click reports the item most recently
     * bound to that row.
     */
    private fun setBtnView(
        data: CostApplyData,
        holder: ViewBindingHolder<ItemBacklogCostApplyBinding>
    ) {
        val binding = holder.binding

        // Matching uses exact, case-sensitive strings. A null or unlisted nodeMark reaches the
        // else branch.
        when (data.nodeMark) {
            //一级变更计划-FirChangePlan | 变更计划
            "FirChangePlan" -> {
                binding.run {
                    tvBtnRight.visibility = View.VISIBLE
                    tvBtnRight.text = "变更计划"
                    tvBtnRight.setOnClickListener {
                        onClickCallback.changePlanClick(data)
                    }
                    // The left button's label is never set in this adapter, so it keeps the label
                    // from the row layout. In this branch it calls financeRejectedClick rather
                    // than rejectedClick.
                    tvBtnLeft.visibility = View.VISIBLE
                    tvBtnLeft.setOnClickListener {
                        onClickCallback.financeRejectedClick(data)
                    }
                }
            }
            //分润金额复核节点(运营)-SecNodeShare | 确认
            "SecNodeShare" -> {
                binding.run {
                    tvBtnRight.visibility = View.VISIBLE
                    tvBtnRight.text = "确认"
                    tvBtnRight.setOnClickListener {
                        onClickCallback.shareConfirmClick(data)
                    }
                    // The hidden left button gets an empty listener so a reused row drops any
                    // callback set for an earlier item.
                    tvBtnLeft.visibility = View.GONE
                    tvBtnLeft.setOnClickListener {
                    }
                }
            }
            //节点被拒复核人(运营)-NodeRejected | 我知道了
            "NodeRejected" -> {
                binding.run {
                    tvBtnRight.visibility = View.VISIBLE
                    tvBtnRight.text = "我知道了"
                    tvBtnRight.setOnClickListener {
                        onClickCallback.iKnowClick(data)
                    }
                    tvBtnLeft.visibility = View.GONE
                    tvBtnLeft.setOnClickListener {
                    }
                }
            }
            //一级处理人(分行)-FirDealWith | 申请变更
            "FirDealWith" -> {
                // FirDealWith, SecDealWith and FirSecondDealWith all send the right button to
                // agreeClick. They differ only in the label and in whether a reject button
                // appears, so a receiver that needs to tell them apart can read data.nodeMark.
                binding.run {
                    tvBtnRight.visibility = View.VISIBLE
                    tvBtnRight.text = "申请变更"
                    tvBtnRight.setOnClickListener {
                        onClickCallback.agreeClick(data)
                    }
                    tvBtnLeft.visibility = View.VISIBLE
                    tvBtnLeft.setOnClickListener {
                        onClickCallback.rejectedClick(data)
                    }
                }
            }
            //二级处理人(分行)-SecDealWith | 同意
            "SecDealWith" -> {
                binding.run {
                    tvBtnRight.visibility = View.VISIBLE
                    tvBtnRight.text = "同意"
                    tvBtnRight.setOnClickListener {
                        onClickCallback.agreeClick(data)
                    }
                    tvBtnLeft.visibility = View.VISIBLE
                    tvBtnLeft.setOnClickListener {
                        onClickCallback.rejectedClick(data)
                    }
                }
            }
            //二级处理-同意(分行)-FirSecondDealWith | 同意
            "FirSecondDealWith" -> {
                binding.run {
                    tvBtnRight.visibility = View.VISIBLE
                    tvBtnRight.text = "同意"
                    tvBtnRight.setOnClickListener {
                        onClickCallback.agreeClick(data)
                    }
                    tvBtnLeft.visibility = View.GONE
                    tvBtnLeft.setOnClickListener {
                    }
                }
            }
            //复核(运营)-SecConfirm / FirConfirm / FirUpdconfirm / SecUpdconfirm | 确认
            "SecConfirm", "FirConfirm", "FirUpdconfirm", "SecUpdconfirm" -> {
                // Four confirm marks share one setup: a right-hand confirm button that calls
                // confirmClick, and no left button.
                binding.run {
                    tvBtnRight.visibility = View.VISIBLE
                    tvBtnRight.text = "确认"
                    tvBtnRight.setOnClickListener {
                        onClickCallback.confirmClick(data)
                    }
                    tvBtnLeft.visibility = View.GONE
                    tvBtnLeft.setOnClickListener {
                    }
                }
            }
            else -> {
                // Both buttons are hidden. Their listeners are not replaced here.
                binding.run {
                    tvBtnRight.visibility = View.GONE
                    tvBtnLeft.visibility = View.GONE
                }
            }
        }
    }


    /**
     * 点击事件回调
     */
    interface OnClickCallback {
        //一级变更计划 | 变更计划
        fun changePlanClick(data: CostApplyData)

        //一级变更计划 | 左侧按钮
        fun financeRejectedClick(data: CostApplyData)

        //同意
        fun agreeClick(data: CostApplyData)

        //拒绝
        fun rejectedClick(data: CostApplyData)

        //被打回节点 | 我知道了
        fun iKnowClick(data: CostApplyData)

        //复核(运营) | 确认
        fun confirmClick(data: CostApplyData)

        //分润金额复核节点(运营) | 确认
        fun shareConfirmClick(data: CostApplyData)
    }
}

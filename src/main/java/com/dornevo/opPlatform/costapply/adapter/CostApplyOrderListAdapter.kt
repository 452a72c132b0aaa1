/*
 * Binds each CostApplyData row into an inflated item view, then fills in the amount label,
 * approval rows and action buttons according to the list state set by setState. bindItemData
 * writes the fields every row shares, then currState picks one of three setup methods. In each of
 * those, the amount label depends on applyType, shareInfo, state and the cost fields. Button
 * visibility depends on canModify, state, nodeMark and whether replaceUser equals userId. Button
 * clicks are routed to the OnClickCallback. setState should be called before rows are bound,
 * because a row keeps whatever the branch chosen at bind time wrote into it.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.databinding.ItemOrderCostApplyBinding
import com.dornevo.opPlatform.order.bean.CostApplyData

class CostApplyOrderListAdapter(context: Context, var userId: Int, var canModify: Boolean) :
    BaseRecyclerViewAdapter2<CostApplyData, ItemOrderCostApplyBinding>(context) {
    /**
     * Starts at -1, which matches no branch in bindItemData, so until setState runs only the
     * shared fields are written and button and approval visibility are left as they were in the
     * view.
     */
    private var currState = -1
    private var onClickCallback: OnClickCallback? = null

    /**
     * Read from the cache once, on first access, and kept for the adapter's lifetime. A value
     * cached later does not change button styling.
     */
    private val styleType: Int by lazy {
        CacheGet().getCacheIntegerG(mContext, Config.configSPName, Config.styleType)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemOrderCostApplyBinding {
        return ItemOrderCostApplyBinding.inflate(inflater, parent, false)
    }

    fun setState(state: Int) {
        currState = state
    }

    fun setOnClickCallback(onClickCallback: OnClickCallback) {
        this.onClickCallback = onClickCallback
    }

    override fun bindItemData(
        holder: ViewBindingHolder<ItemOrderCostApplyBinding>,
        mData: CostApplyData,
        position: Int
    ) {
        holder.binding.run {
            tvStatus.text = mData.stateName
            tvLabel1.text = "申请科目：${mData.subjectName}"

            tvBankName.text = mData.orgAbbr

            tvDate.text = mData.createTime
            tvRepairId.text = mData.applyId
            // The serial is one-based, so position 0 shows "1".
            tvSerial.text = (position + 1).toString()
        }

        // States 1, 2 and 3 select the unfinished, finished and cancelled layouts. Any other value
        // skips the state-specific setup.
        when (currState) {
            1 -> {
                setUnFinishView(holder, mData, position)
            }

            2 -> {
                setFinishView(holder, mData)
            }

            3 -> {
                setCancelView(holder, mData)
            }
        }

    }


    //已作废
    private fun setCancelView(holder: ViewBindingHolder<ItemOrderCostApplyBinding>, b: CostApplyData) {

        // Hides every action button and the approval area, so a cancelled row only shows its
        // amount.
        holder.binding.apply {
            tvTopBtnRight.visibility = View.GONE

            conApproval.visibility = View.GONE
            // applyType 3 rows show a share amount. A non-null shareInfo takes priority over
            // everything else. Otherwise state 6 shows actualCost, and any other state shows
            // applyCost. For example, applyType 1 with state 6 and a null actualCost formats 0.0
            // under the entry-amount label.
            if (b.applyType == 3) {
                if (b.shareInfo != null) {//分摊要看分摊金额
                    // If shareInfo is present but its shareCost is null, the elvis operator
                    // inserts 0.0 directly instead of a formatted price.
                    tvLabel2.text = "分摊金额：${b.shareInfo?.shareCost?.getFormatPrice() ?: 0.0}"
                } else {
                    if (b.state == 6) {//分摊要看实际金额
                        tvLabel2.text = "分摊金额：${(b.actualCost ?: 0.0).getFormatPrice()}"
                    } else {
                        tvLabel2.text = "分摊金额：${b.applyCost.getFormatPrice()}"
                    }
                }
            } else {
                if (b.state == 6) {
                    tvLabel2.text = "入账金额：${(b.actualCost ?: 0.0).getFormatPrice()}"
                } else
                    tvLabel2.text = "申请金额：${b.applyCost.getFormatPrice()}"
            }

            tvBtnLeft.visibility = View.GONE
        }
    }

    private fun setFinishView(holder: ViewBindingHolder<ItemOrderCostApplyBinding>, b: CostApplyData) {
        holder.binding.apply {
            // Unlike the cancelled layout, non-share rows always show actualCost here, with null
            // treated as 0.0, whatever the state.
            conApproval.visibility = View.GONE
            if (b.applyType == 3) {
                if (b.shareInfo != null) {//分摊要看分摊金额
                    tvLabel2.text = "分摊金额：${b.shareInfo?.shareCost?.getFormatPrice() ?: 0.0}"
                } else {
                    // A null actualCost writes the fixed text "0.00" rather than calling
                    // getFormatPrice.
                    if (b.actualCost == null)
                        tvLabel2.text = "分摊金额：0.00"
                    else
                        tvLabel2.text = "分摊金额：${b.actualCost?.getFormatPrice() ?: 0.0}"
                }
            } else {
                tvLabel2.text = "入账金额：${(b.actualCost ?: 0.0).getFormatPrice()}"
            }

            if (canModify) {
                tvTopBtnRight.visibility = View.VISIBLE
                // The listener captures this row's data. onClickCallback is looked up when the
                // button is clicked, so a callback set after binding is still reached.
                tvTopBtnRight.setOnClickListener {
                    onClickCallback?.onModifyClick(b)
                }
            } else
                tvTopBtnRight.visibility = View.GONE

            // styleType 2 picks the red text and btn_bg2 background, and any other value picks the
            // blue pair. The style is applied whether or not the button is visible.
            if (styleType==2){
                tvTopBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.red_color))
                tvTopBtnRight.setBackgroundResource(R.drawable.btn_bg2)
            }else{
                tvTopBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_2873f8))
                tvTopBtnRight.setBackgroundResource(R.drawable.btn_bg)
            }

            tvBtnLeft.visibility = View.GONE
        }
    }

    private fun setUnFinishView(
        holder: ViewBindingHolder<ItemOrderCostApplyBinding>,
        b: CostApplyData,
        position: Int
    ) {

        holder.binding.apply {
            tvTopBtnRight.visibility = View.GONE

            // The approval area is shown here, but the recordList check below hides it again when
            // there are no records.
            conApproval.visibility = View.VISIBLE
            if (b.applyType == 3) {
                if (b.shareInfo != null) {//分摊要看分摊金额
                    tvLabel2.text = "分摊金额：${b.shareInfo?.shareCost?.getFormatPrice() ?: 0.0}"
                } else {
                    if (b.actualCost == null)
                        tvLabel2.text = "分摊金额：0.00"
                    else
                        tvLabel2.text = "分摊金额：${b.actualCost?.getFormatPrice() ?: 0.0}"
                }
            } else {
                // Non-share rows in this state always show the requested amount, never actualCost.
                tvLabel2.text = "申请金额：${b.applyCost.getFormatPrice()}"
            }

            val listValue = b.recordList

            // A non-null list must hold at least one record; index 0 is read directly, and the
            // second row is left empty when there is no record at index 1.
            if (listValue != null) {
                conApproval.visibility = View.VISIBLE
                tvApproval1.text = listValue[0].remark
                tvName1.text = listValue[0].handleName
                tvApproval2.text = listValue.getOrNull(1)?.remark
                tvName2.text = listValue.getOrNull(1)?.handleName
            } else {
                conApproval.visibility = View.GONE
            }

            // Copied into a local value so the null check and the comparison with userId work on
            // one read. Withdraw is offered only in states 1 and 2, and only when the acting user
            // is this adapter's userId.
            val replaceUser: Int? = b.replaceUser
            if (b.state == 1 || b.state == 2) {
                if (replaceUser != null && replaceUser == userId) {
                    tvBtnRight.visibility = View.VISIBLE
                    tvBtnRight.setOnClickListener {
                        onClickCallback?.onWithdrawClick(b)
                    }
                } else {
                    tvBtnRight.visibility = View.GONE
                }
            } else
                tvBtnRight.visibility = View.GONE

            // Same styling rule as the modify button, applied to the withdraw button.
            if (styleType==2){
                tvBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.red_color))
                tvBtnRight.setBackgroundResource(R.drawable.btn_bg2)
            }else{
                tvBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_2873f8))
                tvBtnRight.setBackgroundResource(R.drawable.btn_bg)
            }


            when {
                (b.state == 4 && b.nodeMark == "SecNodeShare") -> {
                    // This branch is reached only for state 4 at the SecNodeShare node. State 4 at
                    // any other node falls to the else branch, which hides the urge button.
                    if (replaceUser != null && replaceUser == userId) {
                        tvBtnLeft.visibility = View.VISIBLE
                        tvBtnLeft.setOnClickListener {
                            // Passes the clicked view and the adapter position captured at bind
                            // time, together with the row's data.
                            onClickCallback?.onUrgeClick(it, position, b)
                        }
                    } else
                        tvBtnLeft.visibility = View.GONE

                }

                (b.state == 1 || b.state == 2 || b.state == 3) -> {
                    // States 1 to 3 offer urging under the same replaceUser check. Because the
                    // state 4 condition is tested first, the two cases never overlap.
                    if (replaceUser != null && replaceUser == userId) {
                        tvBtnLeft.visibility = View.VISIBLE
                        tvBtnLeft.setOnClickListener {
                            onClickCallback?.onUrgeClick(it, position, b)
                        }
                    } else
                        tvBtnLeft.visibility = View.GONE


                }
                else -> tvBtnLeft.visibility = View.GONE

            }

        }


    }

    /**
     * Implemented by the host so that withdraw, modify and urge clicks reach it. Each method
     * receives the CostApplyData of the row that was clicked.
     */
    interface OnClickCallback {
        //撤回
        fun onWithdrawClick(b: CostApplyData)

        //修改
        fun onModifyClick(b: CostApplyData)

        //催办
        fun onUrgeClick(view: View, position: Int, b: CostApplyData)

    }

}

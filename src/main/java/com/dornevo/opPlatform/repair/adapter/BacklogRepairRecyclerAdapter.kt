/*
 * Binds the repair rows of the to-do list. Each row shows its serial number, category, content,
 * date, id, status and organisation, plus an urge tip when the order has been urged. The row's
 * nodePageMark string decides which of the two action buttons are shown and labelled, and which
 * OnClickCallback method each button calls when tapped. Row taps go to onItemClick with the bound
 * position.
 */
package com.dornevo.opPlatform.repair.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.repair.bean.RepairOrderInfoBean
import com.dornevo.opPlatform.repair.databinding.AdapterBacklogOrderRepairItemBinding

// 待办列表-报修
class BacklogRepairRecyclerAdapter(var mContext: Context,
                                   val onClickCallback: OnClickCallback):
    BaseRecyclerViewAdapter2<RepairOrderInfoBean, AdapterBacklogOrderRepairItemBinding>(mContext) {

    /**
     * Sets the visibility and text of the two buttons from nodePageMark. INVISIBLE keeps the left
     * button's space so the right button stays in place, while GONE removes both buttons. A mark
     * not listed here hides both buttons.
     */
    private fun setBtnView(b: RepairOrderInfoBean, holder: ViewBindingHolder<AdapterBacklogOrderRepairItemBinding>){
        val binding = holder.binding
        when(b.nodePageMark){
            "BXNodeApprovalBranch",
            "BXNodeApprovalUnder" -> {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "同意"
                binding.tvBtnLeft.visibility = View.VISIBLE
                binding.tvBtnLeft.text = "驳回"
            }

            "BXNodeFillInOrder" ->{
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "填写维修单"
                binding.tvBtnLeft.visibility = View.VISIBLE
                binding.tvBtnLeft.text = "进度更新"
            }
            "BXNodeInspect" -> {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "验收"
                binding.tvBtnLeft.visibility = View.INVISIBLE
            }
            "BXNodeContact" -> {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "已联系"
                binding.tvBtnLeft.visibility = View.INVISIBLE
            }
                "BXNodeConfirmed" -> {
                    binding.tvBtnRight.visibility = View.VISIBLE
                    binding.tvBtnRight.text = "确认无误"
                    binding.tvBtnLeft.visibility = View.VISIBLE
                    binding.tvBtnLeft.text = "有异议"
                }
            "NodeEnd" -> {
                binding.tvBtnRight.visibility = View.GONE
                binding.tvBtnLeft.visibility = View.GONE
            }
            "REJECT" -> {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "我知道了"
                binding.tvBtnLeft.visibility = View.INVISIBLE
            }
            else -> {
                // This branch also hides the content label. Because this runs after bindItemData
                // has shown that label, an unknown mark hides the content even when it is
                // non-empty.
                binding.tvLabel2.visibility = View.GONE
                binding.tvBtnRight.visibility = View.GONE
                binding.tvBtnLeft.visibility = View.GONE
            }
        }
    }

    /**
     * The two approval marks share their button labels, but the right button calls a different
     * callback for each: agreeApproveClick for the branch mark and agreeChooseCompanyClick for the
     * under mark. NodeEnd and unlisted marks call nothing, which matches their hidden buttons.
     */
    private fun setRightClickListener(v: View, b: RepairOrderInfoBean){
        when(b.nodePageMark){
            "BXNodeApprovalBranch" -> {
                onClickCallback.agreeApproveClick(v, b)
            }
            "BXNodeFillInOrder" ->{
                onClickCallback.fillInRepairOrderClick(v, b)
            }
            "BXNodeInspect" -> {
                onClickCallback.evaluatingClick(v, b)
            }
            "BXNodeContact" -> {
                onClickCallback.contactClick(v, b)
            }
            "BXNodeApprovalUnder" ->{
                onClickCallback.agreeChooseCompanyClick(v, b)
            }
            "BXNodeConfirmed" ->{
                onClickCallback.confirmingSureClick(v, b)
            }
            "REJECT" -> {
                onClickCallback.rejectedClick(v, b)
            }
        }
    }


    /**
     * Only the marks whose left button setBtnView shows are handled here. Both approval marks
     * reach refuseApproveClick. Every other mark has an invisible or hidden left button and calls
     * nothing.
     */
    private fun setLeftClickListener(v: View, b: RepairOrderInfoBean){
        when(b.nodePageMark){
            "BXNodeApprovalBranch",
            "BXNodeApprovalUnder" ->{
                onClickCallback.refuseApproveClick(v, b)
            }
            "BXNodeFillInOrder" ->{
                onClickCallback.updateScheduleClick(v,b)
            }
            "BXNodeConfirmed" ->{
                onClickCallback.confirmingDissentClick(v,b)
            }
        }
    }

    override fun bindItemData(
        holder: ViewBindingHolder<AdapterBacklogOrderRepairItemBinding>,
        b: RepairOrderInfoBean,
        position: Int
    ) {
        val binding = holder.binding
        // Any urge value other than 1, including 0, hides the tip.
        if (b.urge == 1) { // 1 表示催单
            binding.tvUrgeTips.visibility = View.VISIBLE
        } else {
            binding.tvUrgeTips.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, so the callback receives the index
            // the row had at that bind.
            onClickCallback.onItemClick(position, b)
        }

        // The serial number starts at one, so position 0 shows "1" and position 4 shows "5".
        binding.tvSerial.text = (position + 1).toString()
        // 标签,报修类型
        binding.tvLabel1.text = "报修类型："
        binding.tvContent1.text = b.categoryName
        // TextUtils.isEmpty treats both null and "" as empty, so a missing content hides the
        // label.
        if (TextUtils.isEmpty(b.content)) {
            binding.tvLabel2.visibility = View.GONE
        } else {
            binding.tvLabel2.visibility = View.VISIBLE
            binding.tvLabel2.text = b.content
        }

        binding.tvDate.text = b.createTime
        binding.tvRepairId.text = b.repairId
        binding.tvStatus.text = b.statusName
        binding.tvBankName.text = b.orgAbbr

        // This must run after the content label above, because for unknown marks it overrides that
        // label's visibility. The listeners are set again on every bind, since holders are reused
        // and must not keep the previous row's bean.
        setBtnView(b, holder)
        binding.tvBtnLeft.setOnClickListener {
            setLeftClickListener(it, b)
        }
        binding.tvBtnRight.setOnClickListener {
            setRightClickListener(it, b)
        }

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterBacklogOrderRepairItemBinding {
        // The item is not attached to the parent here. RecyclerView adds the item view itself.
        return AdapterBacklogOrderRepairItemBinding.inflate(inflater, parent, false)
    }

    /**
     * The host screen implements this to handle each button action. Which method is called depends
     * on the row's nodePageMark and on which button is tapped, as set by the two listener methods
     * above.
     */
    interface OnClickCallback{
        fun onItemClick(position: Int, b: RepairOrderInfoBean)
        // 同意
        fun agreeApproveClick(v: View, b: RepairOrderInfoBean)
        // 驳回
        fun refuseApproveClick(v: View, b: RepairOrderInfoBean)
        // 填写维修单
        fun fillInRepairOrderClick(v: View, b: RepairOrderInfoBean)
        // 进度更新
        fun updateScheduleClick(v: View, b: RepairOrderInfoBean)
        // 验收
        fun evaluatingClick(v: View, b: RepairOrderInfoBean)
        // 同意
        fun agreeChooseCompanyClick(v: View, b: RepairOrderInfoBean)
        // 已联系
        fun contactClick(v: View, b: RepairOrderInfoBean)
        //确认无误
        fun confirmingSureClick(v: View, b: RepairOrderInfoBean)
        //有异议
        fun confirmingDissentClick(v: View, b: RepairOrderInfoBean)
        //我知道了
        fun rejectedClick(v: View, b: RepairOrderInfoBean)
    }
}

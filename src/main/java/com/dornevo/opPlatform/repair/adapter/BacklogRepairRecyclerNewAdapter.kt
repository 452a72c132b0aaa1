/*
 * Shows a list of repair orders, or one placeholder row when the list is empty, and turns each
 * order's nodePageMark into the labels and visibility of two action buttons. onBindViewHolder
 * fills the row text, then setBtnView sets the buttons, and the button listeners route taps
 * through setLeftClickListener or setRightClickListener to the OnClickCallback method for the same
 * mark. The list is held by reference and swapped with setDataList, which redraws every row.
 */
package com.dornevo.opPlatform.repair.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.bean.RepairOrderInfoBean
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

class BacklogRepairRecyclerNewAdapter(var data: List<RepairOrderInfoBean>, val onClickCallback: OnClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val normalViewType = 1
    private val noDataViewType = 2
    var isFirst = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View
        // Any viewType other than noDataViewType gets an order row, so only the two ids that
        // getItemViewType returns are expected here.
        return if (viewType == noDataViewType) {
            val noDataView: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_data_view, parent, false)
            NoDataViewHolder(noDataView)
        } else {
            v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_backlog_order_repair_item, parent, false)
            ViewHolder(v)
        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item so the placeholder row can show: an empty list
        // gives 1, and three orders give 3.
        return if (data.isEmpty()) 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, never on position, so all rows share
        // one type; with an empty list, position 0 gets noDataViewType.
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder fails this check and gets no binding beyond the tag set at the
        // end.
        if (holder is ViewHolder) {
            val bean = data[position]

            // Only an urge value of exactly 1 shows the tip; null, 0 or any other number hides it.
            // Both branches set visibility because recycled rows keep their last state.
            if (bean.urge == null || bean.urge != 1) {
                holder.tv_urge_tips.visibility = View.GONE
            } else {
                holder.tv_urge_tips.visibility = View.VISIBLE
            }

            // The lambda captures position at bind time; it stays correct because setDataList
            // redraws every row.
            holder.itemView.setOnClickListener {
                onClickCallback.onItemClick(position, bean)
            }
            holder.apply {
                // Serial numbers are 1-based: position 0 shows 1.
                tv_serial.text = (position + 1).toString()
                tv_label1.text = "报修类型："
                tv_content1.text = bean.categoryName
                // Null or empty content hides the second label. setBtnView runs after this block
                // and hides it again for a null or unknown mark, so that call must stay below.
                if (TextUtils.isEmpty(bean.content)) {
                    tv_label2.visibility = View.GONE
                } else {
                    tv_label2.visibility = View.VISIBLE
                    tv_label2.text = bean.content
                }
                tv_date.text = bean.createTime
                tv_repair_id.text = bean.repairId
                tv_status.text = bean.statusName
                tv_bank_name.text = bean.orgAbbr
            }

            setBtnView(bean, holder)
            holder.tv_btn_left.setOnClickListener {
                setLeftClickListener(it, bean)
            }
            holder.tv_btn_right.setOnClickListener {
                setRightClickListener(it, bean)
            }
        }
        // Runs for both holder types, so the placeholder row gets tag 0.
        holder?.itemView?.tag = position
    }

    private fun setBtnView(bean: RepairOrderInfoBean, holder: ViewHolder) {
        // Every branch sets both buttons' visibility, so a recycled row never keeps buttons from
        // its previous order. INVISIBLE hides the left button but keeps its space, while GONE
        // removes it from the layout.
        if (bean.nodePageMark == null) {
            holder.tv_label2.visibility = View.GONE
            holder.tv_btn_right.visibility = View.GONE
            holder.tv_btn_left.visibility = View.GONE
        } else {
            when (bean.nodePageMark) {
                "BXNodeInspect" -> {//待验收
                    holder.tv_btn_right.visibility = View.VISIBLE
                    holder.tv_btn_right.text = "验收"
                    holder.tv_btn_left.visibility = View.INVISIBLE
                }
                "BXNodeApprovalBranch",//分行审核
                "BXNodeApprovalUnder" -> {//支行审核
                    holder.tv_btn_right.visibility = View.VISIBLE
                    holder.tv_btn_right.text = "同意"
                    holder.tv_btn_left.visibility = View.VISIBLE
                    holder.tv_btn_left.text = "驳回"
                }
                "BXNodeFillInOrder" -> {//填写维修单
                    holder.tv_btn_right.visibility = View.VISIBLE
                    holder.tv_btn_right.text = "填写维修单"
                    holder.tv_btn_left.visibility = View.VISIBLE
                    holder.tv_btn_left.text = "进度更新"
                }
                "NodeEnd" -> {//已完结
                    // NodeEnd hides both buttons but, unlike the null and else branches, leaves
                    // tv_label2 as the content check set it.
                    holder.tv_btn_right.visibility = View.GONE
                    holder.tv_btn_left.visibility = View.GONE
                }
                "REJECT" -> {//已打回
                    holder.tv_btn_right.visibility = View.VISIBLE
                    holder.tv_btn_right.text = "我知道了"
                    holder.tv_btn_left.visibility = View.INVISIBLE
                }
                "BXNodeContact" -> {//服务商待联系
                    holder.tv_btn_right.visibility = View.VISIBLE
                    holder.tv_btn_right.text = "已联系"
                    holder.tv_btn_left.visibility = View.INVISIBLE
                }
                "BXNodeConfirmed" -> {//待确认
                    holder.tv_btn_right.visibility = View.VISIBLE
                    holder.tv_btn_right.text = "确认无误"
                    holder.tv_btn_left.visibility = View.VISIBLE
                    holder.tv_btn_left.text = "退回维修经理"
                }
                else -> {
                    holder.tv_label2.visibility = View.GONE
                    holder.tv_btn_right.visibility = View.GONE
                    holder.tv_btn_left.visibility = View.GONE
                }
            }
        }
    }

    private fun setRightClickListener(v: View, bean: RepairOrderInfoBean) {
        // Dispatches on the same mark that set the button text. The two approval marks share one
        // right-button label but reach different callbacks: BXNodeApprovalBranch goes to
        // agreeApproveClick, and BXNodeApprovalUnder goes to agreeChooseCompanyClick. Marks with
        // no branch here do nothing, and setBtnView hides their right button.
        when (bean.nodePageMark) {
            "BXNodeContact" -> {//服务商待联系
                onClickCallback.contactClick(v, bean)
            }

            "BXNodeInspect" -> {//待验收
                onClickCallback.evaluatingClick(v, bean)
            }
            "BXNodeFillInOrder" -> {//填写维修单
                onClickCallback.fillInRepairOrderClick(v, bean)
            }
            "BXNodeApprovalBranch" -> {//分行审核
                onClickCallback.agreeApproveClick(v, bean)
            }
            "BXNodeApprovalUnder" -> {//支行审核
                onClickCallback.agreeChooseCompanyClick(v, bean)
            }
            "REJECT" -> {//已打回
                onClickCallback.rejectedClick(v, bean)
            }
            "BXNodeConfirmed" -> {
                onClickCallback.confirmingSureClick(v, bean)
            }
        }
    }

    private fun setLeftClickListener(v: View, bean: RepairOrderInfoBean) {
        // Only the three marks that make the left button visible in setBtnView have a branch, and
        // both approval marks reach refuseApproveClick.
        when (bean.nodePageMark) {
            "BXNodeApprovalBranch",//分行审核
            "BXNodeApprovalUnder" -> {//支行审核
                onClickCallback.refuseApproveClick(v, bean)
            }
            "BXNodeFillInOrder" -> {//填写维修单
                onClickCallback.updateScheduleClick(v, bean)
            }
            "BXNodeConfirmed" -> {
                onClickCallback.confirmingDissentClick(v, bean)
            }
        }
    }

    fun setDataList(list: List<RepairOrderInfoBean>) {
        // The list is replaced by reference, not copied, and a full redraw follows because no
        // per-item change is computed.
        data = list
        notifyDataSetChanged()
    }

    /**
     * Looks up each row view once per inflated row, so rebinding does not search the layout again.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_serial: TextView = itemView.findViewById(R.id.tv_serial)
        val tv_bank_name: TextView = itemView.findViewById(R.id.tv_bank_name)
        val tv_status: TextView = itemView.findViewById(R.id.tv_status)
        val tv_label1: TextView = itemView.findViewById(R.id.tv_label1)
        val tv_content1: TextView = itemView.findViewById(R.id.tv_content1)

        val tv_label2: TextView = itemView.findViewById(R.id.tv_label2)

        val tv_date: TextView = itemView.findViewById(R.id.tv_date)
        val tv_repair_id: TextView = itemView.findViewById(R.id.tv_repair_id)

        val tv_btn_right: TextView = itemView.findViewById(R.id.tv_btn_right)
        val tv_btn_left: TextView = itemView.findViewById(R.id.tv_btn_left)
        val tv_urge_tips: TextView = itemView.findViewById(R.id.tv_urge_tips)

    }

    /**
     * 所在页面和对应的按钮事件
     */
    interface OnClickCallback {
        /**
         * Receives the bind-time position and the order when the user taps anywhere on the row.
         */
        fun onItemClick(position: Int, b: RepairOrderInfoBean?)

        //填写维修单  填写维修单
        fun fillInRepairOrderClick(v: View, b: RepairOrderInfoBean?)

        //分行审核  同意
        fun agreeApproveClick(v: View, b: RepairOrderInfoBean?)

        //打回修改  我知道了
        fun rejectedClick(v: View, b: RepairOrderInfoBean?)

        //服务商待联系 已联系
        fun contactClick(v: View, b: RepairOrderInfoBean?)

        //待确认  确认无误
        fun confirmingSureClick(v: View, b: RepairOrderInfoBean?)

        //待确认  退回维修经理
        fun confirmingDissentClick(v: View, b: RepairOrderInfoBean?)
        //待验收  验收
        fun evaluatingClick(v: View, b: RepairOrderInfoBean?)

        //拒绝审核  驳回
        fun refuseApproveClick(v: View, b: RepairOrderInfoBean?)

        //支行审核  同意
        fun agreeChooseCompanyClick(v: View, b: RepairOrderInfoBean?)

        //填写维修单  进度更新
        fun updateScheduleClick(v: View, b: RepairOrderInfoBean?)
    }
}

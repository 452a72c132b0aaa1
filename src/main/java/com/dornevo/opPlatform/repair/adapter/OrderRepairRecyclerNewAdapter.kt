/*
 * Binds a list of repair orders to a RecyclerView and shows a single placeholder row when the list
 * is empty. getItemViewType chooses between the placeholder and the order layout, and
 * onCreateViewHolder inflates the one chosen. onBindViewHolder fills the shared fields, then uses
 * the tab string in state to pick one of three setters for labels, visibility and buttons. Clicks
 * leave through OnClickCallback: every order row reports item clicks, and the action and urge
 * buttons are shown only when userId matches the order's replaceUser.
 */
package com.dornevo.opPlatform.repair.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.order.adapter.viewHolder.NoOrderViewHolder
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.bean.RepairOrderContent

/**
 * userId is compared with each order's replaceUser to decide which buttons appear. state should be
 * one of the three tab strings handled in onBindViewHolder; any other value leaves rows with only
 * the shared fields.
 */
class OrderRepairRecyclerNewAdapter(
    val userId: Int,
    var state: String, // 当前页签状态
    var data: MutableList<RepairOrderContent>, // 数据
    val onClickCallback: OnClickCallback // 回调函数
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null
    private val normalViewType = 1
    private val noDataViewType = 2
    var isFirst = true // 是否是第一次添加数据

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        // viewType comes from getItemViewType, so an empty data list always produces the
        // placeholder holder.
        return if (viewType == noDataViewType) {
            // 无数据时的ViewType
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_order_view, parent, false)
            NoOrderViewHolder(view)
        } else {
            // 有数据时的ViewType
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_order_repair_new_item, parent, false)
            ViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item so the placeholder is shown; three orders give a
        // count of 3.
        return if (data.isEmpty()) 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether data is empty, so every position has the same type at
        // any moment.
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Only order rows reach this branch, so position indexes data; the placeholder fails
            // the holder check above.
            val b = data[position] // 数据

            // The listener captures position and b from this bind and is replaced on each rebind
            // of a recycled holder.
            holder.itemView.setOnClickListener {
                onClickCallback.onItemClick(it, position, b)
            }

            // Serial numbers start at 1: position 0 shows "1".
            holder.tv_serial.text = (position + 1).toString()
            holder.tv_bank_name.text = b.repairOrder.orgAbbr
            holder.tv_date.text = b.repairOrder.createTime
            holder.tv_repair_id.text = b.repairOrder.id

            when(state) {
                "已中止" -> setCancelView(holder, b, position)
                "已完成" -> setFinishView(holder, b, position)
                "未完成" -> setUnFinishView(holder, b, position)
            }
        }
        // Set on every holder, the placeholder included, so each row sizes to its content whatever
        // the layout declares.
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView.tag = position
    }

    // 已中止页签 item
    private fun setCancelView(holder: ViewHolder, b: RepairOrderContent, position: Int) {
        // Undoes what an unfinished-tab row may have left on a recycled holder: row 2 is shown,
        // and the approval block, third label and urge button are hidden.
        holder.tv_content2.visibility = View.VISIBLE
        holder.tv_label2.visibility = View.VISIBLE
        holder.con_approval.visibility = View.GONE

        // 文字控制(需注意都是visible 与 gone之间的控制)
        holder.tv_status.text = b.repairOrder.statusName
        holder.tv_label1.text = "报修类型："
        holder.tv_content1.text = b.repairOrder.categoryName

        holder.tv_label2.text = "报修人："
        holder.tv_content2.text = b.repairOrder.createUserName

        holder.tv_label3.visibility = View.GONE

        holder.tv_btn_left.visibility = View.GONE
    }

    // 已完成页签 item
    private fun setFinishView(holder: ViewHolder, b: RepairOrderContent, position: Int) {
        // Like the cancelled tab, this resets the visibility changed by the unfinished tab, but
        // here the third label is shown for the cost.
        holder.con_approval.visibility = View.GONE
        holder.tv_content2.visibility = View.VISIBLE

        // 文字控制(需注意都是visible 与 gone之间的控制)
        holder.tv_status.text = b.repairOrder.statusName
        holder.tv_label1.text = "报修类型："
        holder.tv_content1.text = b.repairOrder.categoryName
        holder.tv_label2.visibility = View.VISIBLE
        holder.tv_label2.text = "故障评估："
        holder.tv_content2.text = b.repairOrder.faultDescription
        holder.tv_label3.visibility = View.VISIBLE
        // The elvis keeps a null cost from printing as the word null, so the label shows only its
        // prefix.
        holder.tv_label3.text = "维修费用：" + (b.repairOrder.actualCost ?: "")

        holder.tv_btn_left.visibility = View.GONE
    }

    // 未完成页签 item
    private fun setUnFinishView(holder: ViewHolder, b: RepairOrderContent, position: Int) {
        holder.con_approval.visibility = View.VISIBLE
        holder.tv_label3.visibility = View.GONE

        // 固定文字或全部
        holder.tv_status.text = b.repairOrder.statusName
        holder.tv_label1.text = "报修类型："
        holder.tv_content1.text = b.repairOrder.categoryName

        val handleUserId = b.repairOrder.replaceUser // 代办人ID(String)
        // This local holds the order's numeric status and hides the adapter's tab string for the
        // rest of this method.
        val state = b.repairOrder.status
        // Elvis binds tighter than <=, so this reads as (state ?: 0) <= 7. A null status counts as
        // 0 and passes, while status 8 hides the right button.
        if (state ?: 0 <= 7) {
            // 右侧按钮控制(只有代办人可以操作)
            if (handleUserId != null && userId == handleUserId.toInt()) {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.setOnClickListener {
                    onClickCallback.onBtnClick(it, position, b)
                }
            } else {
                holder.tv_btn_right.visibility = View.GONE
            }
        } else {
            holder.tv_btn_right.visibility = View.GONE
        }

        // 催单按钮控制: 状态1、9，或状态2且代办人不在第一条处理记录的处理人中时，只对代办人显示
        val list = b.orderHandleFlowList.getOrNull(0)?.handleId?.split(",") // 分隔字符串为数组
        val code = b.repairOrder.status
        // Example: status 2, handleId "12,34", replaceUser "56". "56" is not in the list, so the
        // button shows for userId 56. With replaceUser "34" it stays hidden.
        if (code == 1 || code == 9 || (code == 2 && list != null && !list.contains(handleUserId))) {
            if (handleUserId != null && userId == handleUserId.toInt()) {
                holder.tv_btn_left.visibility = View.VISIBLE
                holder.tv_btn_left.setOnClickListener {
                    onClickCallback.onUrgeClick(it, position, b)
                }
            } else {
                holder.tv_btn_left.visibility = View.GONE
            }
        } else {
            holder.tv_btn_left.visibility = View.GONE
        }


        // 是否显示内容
        if (TextUtils.isEmpty(b.repairOrder.content)) {
            // TextUtils.isEmpty is true for null too, so missing content removes both row-2 views.
            // Otherwise the label is blanked and only the content text is shown.
            holder.tv_label2.visibility = View.GONE
            holder.tv_content2.visibility = View.GONE
        } else {
            holder.tv_label2.text = ""
            holder.tv_content2.visibility = View.VISIBLE
            holder.tv_content2.text = b.repairOrder.content
        }

        // 1.数组里面有一个值 2.数组变量有两个值
        if (b.orderHandleFlowList.size == 1) {
            holder.tv_approval1.text = b.orderHandleFlowList[0].remark ?: b.orderHandleFlowList[0].annotation
            holder.tv_name1.text = b.orderHandleFlowList[0].handleName
            holder.tv_approval2.text = ""
            holder.tv_name2.text = ""
        } else if(b.orderHandleFlowList.size == 2) {
            holder.tv_approval1.text = b.orderHandleFlowList[0].remark ?: b.orderHandleFlowList[0].annotation
            holder.tv_name1.text = b.orderHandleFlowList[0].handleName

            holder.tv_approval2.text = b.orderHandleFlowList[1].remark ?: b.orderHandleFlowList[1].annotation
            holder.tv_name2.text = b.orderHandleFlowList[1].handleName
        }

    }

    /**
     * Each callback receives the clicked view, the position at bind time and the order bound to
     * that row.
     */
    interface OnClickCallback {
        fun onItemClick(view: View, position: Int, b: RepairOrderContent)
        fun onBtnClick(view: View, position: Int, b: RepairOrderContent)
        fun onUrgeClick(view: View, position: Int, b: RepairOrderContent)
    }

    /**
     * Looks up each child view once per inflated row, so binding only assigns values.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_serial: TextView = itemView.findViewById(R.id.tv_serial) // 序号
        val tv_bank_name: TextView = itemView.findViewById(R.id.tv_bank_name) // 机构简称
        val tv_status: TextView = itemView.findViewById(R.id.tv_status) // 工单状态
        val tv_label1: TextView = itemView.findViewById(R.id.tv_label1) // 固定值报修类型
        val tv_content1: TextView = itemView.findViewById(R.id.tv_content1) // 报修类型
        val tv_label2: TextView = itemView.findViewById(R.id.tv_label2)
        val tv_content2: TextView = itemView.findViewById(R.id.tv_content2)
        val tv_label3: TextView = itemView.findViewById(R.id.tv_label3)

        val tv_date: TextView = itemView.findViewById(R.id.tv_date) // 报修时间
        val tv_repair_id: TextView = itemView.findViewById(R.id.tv_repair_id) // 工单id
        val con_approval: ConstraintLayout = itemView.findViewById(R.id.con_approval) // 审批流程
        val tv_name1: TextView = itemView.findViewById(R.id.tv_name1)
        val tv_approval1: TextView = itemView.findViewById(R.id.tv_approval1)
        val tv_name2: TextView = itemView.findViewById(R.id.tv_name2)
        val tv_approval2: TextView = itemView.findViewById(R.id.tv_approval2)
        val tv_btn_right: TextView = itemView.findViewById(R.id.tv_btn_right) // 按钮
        val tv_btn_left: TextView = itemView.findViewById(R.id.tv_btn_left) // 催单按钮
    }
}

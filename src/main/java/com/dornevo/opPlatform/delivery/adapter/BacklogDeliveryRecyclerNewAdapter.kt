/*
 * A RecyclerView adapter that shows distribute records as cards, or one placeholder row when the
 * list is empty. getItemCount and getItemViewType both test data for emptiness, so an empty list
 * gives one item of noDataViewType, which onCreateViewHolder inflates as a NoDataViewHolder. For
 * each record, onBindViewHolder fills the text fields and then calls setBtnView, which sets the
 * button labels and visibility from nodePageMark. Taps on the buttons go through
 * setLeftClickListener and setRightClickListener, which match the same nodePageMark strings and
 * call the matching OnClickCallback method. The adapter keeps no copy of data and reads whatever
 * list it refers to at bind time.
 */
package com.dornevo.opPlatform.delivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DistributeResData
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

class BacklogDeliveryRecyclerNewAdapter(var data: List<DistributeResData>, val onClickCallback: OnClickCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val normalViewType = 1
    private val noDataViewType = 2
    var isFirst = true


    /**
     * Looks up each child view once when the row is inflated, so binding a recycled row does not
     * search the view tree again.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_serial = itemView.findViewById<TextView>(R.id.tv_serial)
        val tv_bank_name = itemView.findViewById<TextView>(R.id.tv_bank_name)
        val tv_status = itemView.findViewById<TextView>(R.id.tv_status)
        val tv_label1 = itemView.findViewById<TextView>(R.id.tv_label1)
        val tv_label2 = itemView.findViewById<TextView>(R.id.tv_label2)
        val tv_more = itemView.findViewById<TextView>(R.id.tv_more)
        val tv_date = itemView.findViewById<TextView>(R.id.tv_date)
        val tv_repair_id = itemView.findViewById<TextView>(R.id.tv_repair_id)
        val tv_btn_right = itemView.findViewById<TextView>(R.id.tv_btn_right)
        val tv_btn_left = itemView.findViewById<TextView>(R.id.tv_btn_left)
        val tv_urge_tips = itemView.findViewById<TextView>(R.id.tv_urge_tips)


    }

    /**
     * Picks the layout from the type returned by getItemViewType: the placeholder layout for
     * noDataViewType, and the order card layout for anything else.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == noDataViewType) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_no_data_view, parent, false)
            return NoDataViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_backlog_order_delivery_new_item, parent, false)
            return ViewHolder(itemView)
        }
    }

    override fun getItemCount(): Int {
        //判断是否有数据,如果返回1则显示的是空布局

        return if (data.isEmpty()) 1 else data.size
    }

    /**
     * Must agree with getItemCount. An empty list gives a count of 1 and type 2 at position 0,
     * while a list of 3 records gives a count of 3 and type 1 for every row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) {
            noDataViewType
        } else {
            normalViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder fails this check, so data[position] is read only when data has
        // records.
        if (holder is ViewHolder) {
            val b = data[position]
            // Shows the urge tip only when urge is exactly 1; a null or any other value hides it.
            if (b.urge != null && b.urge == 1) {
                holder.tv_urge_tips.visibility = View.VISIBLE
            } else {
                holder.tv_urge_tips.visibility = View.GONE
            }
            // The listener captures the position and record from this bind and passes both to
            // onItemClick.
            holder.itemView.setOnClickListener {
                onClickCallback.onItemClick(
                    it,
                    position,
                    b
                )
            }
            // The serial number starts at 1, so position 0 shows "1".
            holder.tv_serial.text = "${position + 1}"

            holder.tv_label1.text = "派发事由：" + b.reason

            // Elvis binds tighter than ">", so a null contentArry counts as size 0. Two or more
            // items show "more", while one item or none hides it.
            if (b.contentArry?.size ?: 0 > 1)
                holder.tv_more.visibility = View.VISIBLE
            else
                holder.tv_more.visibility = View.GONE

            // Runs after tv_more is set, so the else branch of setBtnView can hide "more" again
            // for an unrecognised mark.
            setBtnView(data[position], holder)

            holder.tv_bank_name.text = b.orgAbbr
            holder.tv_status.text = b.stateStr
            holder.tv_date.text = b.createTime
            holder.tv_repair_id.text = b.distributeId

            // A null nodePageMark matches no branch in setLeftClickListener, so the tap does
            // nothing.
            holder.tv_btn_left.setOnClickListener {
                setLeftClickListener(b.nodePageMark ?: "", b)
            }
            holder.tv_btn_right.setOnClickListener {
                setRightClickListener(b.nodePageMark ?: "", b)
            }
        }
        // Sets the position as the tag on every row type, including the placeholder.
        holder.itemView?.setTag(position)
    }

    /**
     * Every branch sets tv_btn_right and tv_btn_left visibility, because rows are recycled and
     * would otherwise keep the buttons of an earlier record.
     */
    private fun setBtnView(b: DistributeResData, holder: ViewHolder) {
        when (b.nodePageMark) {
            "PFApprovalPage", "PFApprovalStockPageYa", "PFApprovalNoStockPageYa" -> {
                holder.tv_label2.text = "派发物品：" + (b.contentArry?.firstOrNull() ?: "")
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "同意"
                holder.tv_btn_left.visibility = View.VISIBLE
                holder.tv_btn_left.text = "驳回"
            }

            "PFNodeTakeGoodsPage" -> {
                holder.tv_label2.text = "派发物品：" + (b.contentArry?.firstOrNull() ?: "")
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "已取货"
                holder.tv_btn_left.visibility = View.GONE
            }

            "PFNodeApprovalRejectPage" -> {
                holder.tv_label2.text = "派发物品：" + (b.contentArry?.firstOrNull() ?: "")
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "我知道了"
                holder.tv_btn_left.visibility = View.GONE
            }

            "PFNodeReceiveGoodsPage" -> {
                holder.tv_label2.text = "派发物品：" + (b.contentArry?.firstOrNull() ?: "")
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "确认收货"
                holder.tv_btn_left.visibility = View.GONE
            }
            "PFNodeStockGoodsDeptPage", "PFNodeStockGoodsBankPage" -> {
                holder.tv_label2.visibility = View.VISIBLE
                holder.tv_label2.text = "派发物品：" + b.content
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "已备货"
                holder.tv_btn_left.visibility = View.GONE
            }

            else -> {
                holder.tv_label2.text = "派发物品：" + (b.contentArry?.firstOrNull() ?: "")
                holder.tv_more.visibility = View.GONE
                holder.tv_btn_right.visibility = View.GONE
                holder.tv_btn_left.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the same mark groups as setBtnView, so each right-button label leads to its own
     * callback. The two stock-goods marks share the "已备货" label but go to different callbacks,
     * dept and bank.
     */
    private fun setRightClickListener(status: String, b: DistributeResData) {
        when (status) {
            "PFApprovalPage", "PFApprovalStockPageYa", "PFApprovalNoStockPageYa" -> {
                onClickCallback.agreeApproveClick(status, b)
            }

            "PFNodeTakeGoodsPage" -> {
                onClickCallback.receiveGoodsClick(status, b)
            }

            "PFNodeApprovalRejectPage" -> {
                onClickCallback.rejectedClick(status, b)
            }

            "PFNodeReceiveGoodsPage" -> {
                onClickCallback.confirmingSureClick(status, b)
            }

            "PFNodeStockGoodsDeptPage" -> {
                onClickCallback.deptStockGoodsClick(status, b)
            }

            "PFNodeStockGoodsBankPage" -> {
                onClickCallback.bankStockGoodsClick(status, b)
            }
        }
    }

    /**
     * Handles only the approval marks, which are the only marks for which setBtnView shows the
     * left button.
     */
    private fun setLeftClickListener(status: String, b: DistributeResData) {
        when (status) {
            "PFApprovalPage", "PFApprovalStockPageYa", "PFApprovalNoStockPageYa" -> {
                onClickCallback.refuseApproveClick(status, b)
            }
        }
    }


    /**
     * The status argument of every button callback is the record's nodePageMark, as passed by the
     * click listeners.
     */
    interface OnClickCallback {
        fun onItemClick(view: View, pos: Int, bListBean: DistributeResData)

        fun agreeApproveClick(status: String, bListBean: DistributeResData)

        fun refuseApproveClick(status: String, bListBean: DistributeResData)

        fun rejectedClick(status: String, bListBean: DistributeResData)

        fun receiveGoodsClick(status: String, bListBean: DistributeResData)

        fun deptStockGoodsClick(status: String, bListBean: DistributeResData)

        fun bankStockGoodsClick(status: String, bListBean: DistributeResData)

        fun confirmingSureClick(status: String, bListBean: DistributeResData)
    }
}

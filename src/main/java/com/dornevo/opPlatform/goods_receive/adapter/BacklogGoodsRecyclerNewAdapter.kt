/*
 * Shows goods-receive requests in a RecyclerView as numbered cards, one per ReceiveDataBean, or as
 * a single placeholder row when the list is empty. Each card takes its text from the bean's
 * applyOrder. That order's nodePageMark string sets the labels and visibility of the two action
 * buttons, and it also decides which OnClickCallback method each button tap reaches. Button setup
 * and tap routing use the same set of mark strings, so a new mark must be added to all three when
 * blocks to give a visible button that does something.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

class BacklogGoodsRecyclerNewAdapter(data: MutableList<ReceiveDataBean>, onClickCallback: OnClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Item count, view type and binding all read this list directly, so after replacing or
     * changing it the caller must notify the adapter before the rows redraw.
     */
    var data = data
    val onClickCallback = onClickCallback
    /**
     * These two ids only need to differ; getItemViewType returns one of them and
     * onCreateViewHolder branches on it.
     */
    private val normalViewType = 1
    private val noDataViewType = 2
    var isFirst = true
    /**
     * Picks the layout from the view type. Only the no-data type gets the placeholder; every other
     * value inflates a request card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == noDataViewType) {
            val noDataView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_data_view, parent, false)
            NoDataViewHolder(noDataView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_backlog_order_goods_new_item, parent, false)
            ViewHolder(itemView)
        }
    }

    // An empty list still shows one "no data" row
    override fun getItemCount(): Int {
        // An empty list still shows one "no data" row
        return if (data.isEmpty()) 1 else data.size
    }

    /**
     * The result depends only on whether the list is empty, not on position. An empty list yields
     * a count of 1, and its single position 0 gets the placeholder type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders get no binding here beyond the tag set at the end.
        if (holder is ViewHolder) {
            val b = data[position]

            // Only urge equal to 1 shows the tip. A null applyOrder or any other value hides it,
            // and both branches set visibility because recycled holders keep the previous row's
            // state.
            if (b.applyOrder?.urge == 1) {
                holder.tv_urge_tips.visibility = View.VISIBLE
            } else {
                holder.tv_urge_tips.visibility = View.GONE
            }
            // The lambda captures the position from bind time, so the callback receives the index
            // this card had when it was last bound.
            holder.itemView.setOnClickListener {
                onClickCallback.onItemClick(it, position, b)
            }
            // The serial is one-based, so position 0 shows "1".
            holder.tv_serial.text = (position + 1).toString()
            // When the detail category is null, only the main category is shown; otherwise both
            // are joined by a dash. For example, main "A" and detail "B" give "物品类别：A-B".
            holder.tv_label1.text = if (b.applyOrder?.goodsDetailsCategoryName == null) "物品类别：" + b.applyOrder?.goodsCategoryName
            else "物品类别：" + b.applyOrder?.goodsCategoryName + "-" + b.applyOrder?.goodsDetailsCategoryName
            holder.tv_label2.text = "领用物品：" + b.applyOrder?.splicingFields
            holder.tv_bank_name.text = b.applyOrder?.orgAbbr
            holder.tv_status.text = b.applyOrder?.stateName
            holder.tv_date.text = b.applyOrder?.createTime
            holder.tv_repair_id.text = b.applyOrder?.orderId

            setBtnView(b, holder)
            // A null detail list counts as 0, so "more" appears only when there are at least two
            // detail entries. INVISIBLE keeps the view's space in the layout, unlike GONE.
            if ((b.applyDetailsList?.size ?: 0) > 1) {
                holder.tv_more.visibility = View.VISIBLE
            } else {
                holder.tv_more.visibility = View.INVISIBLE
            }
            // The mark is read from b when the tap happens. A null mark falls through every branch
            // of the router, so the tap does nothing.
            holder.tv_btn_left.setOnClickListener {
                setLeftClickListener(b.applyOrder?.nodePageMark ?: "", b)
            }
            holder.tv_btn_right.setOnClickListener {
                setRightClickListener(b.applyOrder?.nodePageMark ?: "", b)
            }
        }
        // The tag is set for placeholder rows as well as request cards.
        holder.itemView.tag = position
    }

    /**
     * Most marks show only the right button and make the left one INVISIBLE so the layout keeps
     * its space. The reject mark removes the left button with GONE, the two approval marks show
     * both buttons, and unknown or null marks hide both. Every branch sets visibility explicitly,
     * because a recycled holder still carries the previous row's buttons.
     */
    private fun setBtnView(b: ReceiveDataBean, holder: ViewHolder) {
        when (b.applyOrder?.nodePageMark) {
            "LYNodeStockGoodsDefaultPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "已备货"
                holder.tv_btn_left.visibility = View.INVISIBLE
            }
            "LYNodeTakeGoodsPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "已取货"
                holder.tv_btn_left.visibility = View.INVISIBLE
            }
            "LYNodeReceiveGoodsPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "确认收货"
                holder.tv_btn_left.visibility = View.INVISIBLE
            }
            "LYNodeDeliverGoodsPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "已送货"
                holder.tv_btn_left.visibility = View.INVISIBLE
            }
            "LYNodeStockGoodsBGPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "已备货"
                holder.tv_btn_left.visibility = View.INVISIBLE
            }
            "LYNodeStockGoodsDeptPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "已备货"
                holder.tv_btn_left.visibility = View.INVISIBLE
            }
            "LYNodeStockGoodsGZPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "已备货"
                holder.tv_btn_left.visibility = View.INVISIBLE
            }
            "LYNodeStockGoodsSHPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "已备货"
                holder.tv_btn_left.visibility = View.INVISIBLE
            }
            "LYNodeApprovalRejectPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "我知道了"
                holder.tv_btn_left.visibility = View.GONE
            }
            "LYNodeStockingGoodsPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "已备货"
                holder.tv_btn_left.visibility = View.INVISIBLE
            }
            "LYNodeApprovalPage" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "同意"
                holder.tv_btn_left.visibility = View.VISIBLE
                holder.tv_btn_left.text = "驳回"
            }
            "LYNodeApproval2Page" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "同意"
                holder.tv_btn_left.visibility = View.VISIBLE
                holder.tv_btn_left.text = "驳回"
            }
            else -> {
                holder.tv_btn_right.visibility = View.GONE
                holder.tv_btn_left.visibility = View.GONE
            }
        }
    }

    /**
     * Routes a right-button tap to the callback that matches the mark. Six stocking marks all go
     * to stockGoodsClick. Marks without a branch do nothing, and setBtnView hides the button for
     * exactly those marks.
     */
    private fun setRightClickListener(status: String, b: ReceiveDataBean) {
        when (status) {
            "LYNodeStockGoodsDefaultPage" -> {
                onClickCallback.stockGoodsClick(status, b)
            }
            "LYNodeTakeGoodsPage" -> {
                onClickCallback.receiveGoodsClick(status, b)
            }
            "LYNodeReceiveGoodsPage" -> {
                onClickCallback.confirmingSureClick(status, b)
            }
            "LYNodeDeliverGoodsPage" -> {
                onClickCallback.deliverGoodsClick(status, b)
            }
            "LYNodeStockGoodsBGPage" -> {
                onClickCallback.stockGoodsClick(status, b)
            }
            "LYNodeStockGoodsDeptPage" -> {
                onClickCallback.stockGoodsClick(status, b)
            }
            "LYNodeStockGoodsGZPage" -> {
                onClickCallback.stockGoodsClick(status, b)
            }
            "LYNodeStockGoodsSHPage" -> {
                onClickCallback.stockGoodsClick(status, b)
            }
            "LYNodeApprovalRejectPage" -> {
                onClickCallback.rejectedClick(status, b)
            }
            "LYNodeStockingGoodsPage" -> {
                onClickCallback.stockGoodsClick(status, b)
            }
            "LYNodeApprovalPage" -> {
                onClickCallback.agreeApproveClick(status, b)
            }
            "LYNodeApproval2Page" -> {
                onClickCallback.agreeApproveClick(status, b)
            }
        }
    }

    /**
     * Only the two approval marks are handled, and they are the only marks for which setBtnView
     * shows the left button.
     */
    private fun setLeftClickListener(status: String, b: ReceiveDataBean) {
        when (status) {
            "LYNodeApprovalPage" -> {
                onClickCallback.refuseApproveClick(status, b)
            }
            "LYNodeApproval2Page" -> {
                onClickCallback.refuseApproveClick(status, b)
            }
        }
    }


    /**
     * Each view is looked up once, when the holder is created, and then reused on every bind.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_serial = itemView.findViewById<TextView>(R.id.tv_serial)
        /**
         * tv_bank_name and tv_more are resolved through the login module's R class, while the
         * other ids use this module's R.
         */
        val tv_bank_name = itemView.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_bank_name)
        val tv_status = itemView.findViewById<TextView>(R.id.tv_status)
        val tv_label1 = itemView.findViewById<TextView>(R.id.tv_label1)
        val tv_label2 = itemView.findViewById<TextView>(R.id.tv_label2)
        val tv_more = itemView.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_more)
        val tv_date = itemView.findViewById<TextView>(R.id.tv_date)
        val tv_repair_id = itemView.findViewById<TextView>(R.id.tv_repair_id)
        val tv_btn_right = itemView.findViewById<TextView>(R.id.tv_btn_right)
        val tv_btn_left = itemView.findViewById<TextView>(R.id.tv_btn_left)
        val tv_urge_tips = itemView.findViewById<TextView>(R.id.tv_urge_tips)
    }

    /**
     * The host implements this interface. Each button callback receives the mark string that
     * triggered it along with the bean, so one handler can serve several marks, as stockGoodsClick
     * does.
     */
    interface OnClickCallback {
        fun stockGoodsClick(status: String, b: ReceiveDataBean)
        fun receiveGoodsClick(status: String, b: ReceiveDataBean)
        fun confirmingSureClick(status: String, b: ReceiveDataBean)
        fun rejectedClick(status: String, b: ReceiveDataBean)
        fun deliverGoodsClick(status: String, b: ReceiveDataBean)
        fun refuseApproveClick(status: String, b: ReceiveDataBean)
        fun agreeApproveClick(status: String, b: ReceiveDataBean)
        fun onItemClick(view: View, position: Int, b: ReceiveDataBean)
    }
}

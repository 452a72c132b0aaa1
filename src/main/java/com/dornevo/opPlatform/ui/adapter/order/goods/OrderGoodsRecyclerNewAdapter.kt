/*
 * Shows goods-receiving orders in a RecyclerView, or a single "no order" placeholder row when data
 * is empty. Item count and view type both depend only on whether data is empty, so the list is
 * either all order rows or exactly one placeholder. Binding fills the fields every order row
 * shares, then the state string picks one of three helpers that set the second label, the approval
 * box and the two action buttons. Row and button clicks go to OnClickCallback with the position
 * and bean captured at bind time. Because data and state are vars, rows show new values only once
 * the adapter is rebound.
 */
package com.dornevo.opPlatform.ui.adapter.order.goods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.order.adapter.viewHolder.NoOrderViewHolder

class OrderGoodsRecyclerNewAdapter(
    val userId: Int,
    var state: String,
    var data: MutableList<ReceiveDataBean>,
    val onClickCallback: OnClickCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only from the first parent passed to onCreateViewHolder and kept after that.
     */
    private var context: Context? = null
    /**
     * The two view types tell order rows apart from the empty-list placeholder in
     * onCreateViewHolder.
     */
    private val normalViewType = 1
    private val noDataViewType = 2
    var isFirst = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (null == context) {
            context = parent.context
        }
        if (viewType == noDataViewType) {
            return NoOrderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_no_order_view, parent, false)
            )
        }
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_order_goods_new_item, parent, false)
        )
    }

    /**
     * Returns 1 for an empty list so the placeholder row can appear: 0 orders gives 1 row, and 3
     * orders gives 3 rows.
     */
    override fun getItemCount(): Int {
        return if (data.isEmpty()) 1 else data.size
    }

    /**
     * The position is ignored, so every row has the same type for a given state of data.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder skips all binding but still gets the height and tag set below.
        if (holder is ViewHolder) {
            val b = data[position]
            holder.itemView.setOnClickListener {
                onClickCallback.onItemClick(position, b)
            }
            holder.tv_status.text = b.applyOrder?.stateName
            // The serial number is 1-based, so position 0 shows "1".
            holder.tv_serial.text = (position + 1).toString()
            holder.tv_bank_name.text = b.applyOrder?.orgAbbr
            holder.tv_date.text = b.applyOrder?.createTime
            holder.tv_repair_id.text = b.applyOrder?.orderId
            // With no detail category the label shows only the main category; otherwise it shows
            // main and detail joined by '-'. A missing main category adds nothing.
            holder.tv_label1.text = StringBuilder().apply {
                if (null == b.applyOrder?.goodsDetailsCategoryName) {
                    append("物品类别：")
                    append(b.applyOrder?.goodsCategoryName ?: "")
                } else {
                    append("物品类别：")
                    append(b.applyOrder?.goodsCategoryName ?: "")
                    append('-')
                    append(b.applyOrder?.goodsDetailsCategoryName ?: "")
                }
            }.toString()
            // A missing goodsNum counts as 0. The "more" marker is shown only for 2 or more goods.
            val goodsNum = b.applyOrder?.goodsNum?.toInt() ?: 0
            if (goodsNum > 1) {
                holder.tv_more.visibility = View.VISIBLE
            } else {
                holder.tv_more.visibility = View.GONE
            }
            // Any other state value calls none of the helpers, so label2, the approval box and the
            // buttons keep whatever a recycled holder last showed.
            when (state) {
                "已中止" -> {
                    setCancelView(holder, b, position)
                }

                "已完成" -> {
                    setFinishView(holder, b, position)
                }

                "未完成" -> {
                    setUnFinishView(holder, b, position)
                }
            }
        }
        // Forces wrap-content height on every row, and the tag stores the bound position.
        holder.itemView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        holder.itemView?.setTag(position)
    }

    /**
     * Used for the cancelled state. Lists the received goods and hides the approval box and both
     * buttons.
     */
    private fun setCancelView(holder: ViewHolder, b: ReceiveDataBean, position: Int) {
        holder.tv_label2.text = StringBuilder().apply {
            append("领用物品：")
            append(b.applyOrder?.splicingFields)
        }.toString()
        holder.con_approval.visibility = View.GONE
        holder.tv_btn_right.visibility = View.GONE
        holder.tv_btn_left.visibility = View.GONE
    }

    private fun setFinishView(holder: ViewHolder, b: ReceiveDataBean, position: Int) {
        holder.tv_label2.text = StringBuilder().apply {
            append("领用费用：")
            append(
                if (null == b.applyOrder?.totalCost) "" else RegexUtils.formatPrice(
                    b.applyOrder?.totalCost.toString()
                        .toDouble()
                ))
        }.toString()
        holder.con_approval.visibility = View.GONE
        holder.tv_btn_right.visibility = View.GONE
        holder.tv_btn_left.visibility = View.GONE
    }

    /**
     * Used for the unfinished state. Shows up to two handle records and the action buttons this
     * user may use.
     */
    private fun setUnFinishView(holder: ViewHolder, b: ReceiveDataBean, position: Int) {
        holder.tv_label2.text = StringBuilder().apply {
            append("领用物品：")
            append(b.applyOrder?.splicingFields)
        }.toString()
        holder.con_approval.visibility = View.VISIBLE
        // With exactly one record, the second row is cleared so text from a recycled holder does
        // not linger.
        if ((b.goodsHandleRecords != null) && (b.goodsHandleRecords.size == 1)) {
            holder.tv_approval1.text = b.goodsHandleRecords[0].remark
            holder.tv_name1.text = b.goodsHandleRecords[0].handleName
            holder.tv_approval2.text = ""
            holder.tv_name2.text = ""
        } else if (b.goodsHandleRecords?.size ?: 0 > 1) {
            holder.tv_approval1.text = b.goodsHandleRecords?.get(0)?.remark
            holder.tv_name1.text = b.goodsHandleRecords?.get(0)?.handleName
            holder.tv_approval2.text = b.goodsHandleRecords?.get(1)?.remark
            holder.tv_name2.text = b.goodsHandleRecords?.get(1)?.handleName
        } else {
            // A null or empty record list hides the approval box.
            holder.con_approval.visibility = View.GONE
        }
        // Buttons appear only when the signed-in userId equals replaceUser. A null replaceUser
        // hides both buttons.
        val alterUserId = b.applyOrder?.replaceUser
        // The right button is allowed for states 1–3, and the left for states 1–6. For example, a
        // matching user with state 2 sees both buttons, with state 5 only the left one, and with
        // state 7 or a null state (treated as 0) neither.
        if (b.applyOrder?.state == 1 || b.applyOrder?.state == 2 || b.applyOrder?.state == 3) {
            if (alterUserId != null && userId == alterUserId) {
                // 可操作
                holder.tv_btn_right.visibility = View.VISIBLE
            } else {
                holder.tv_btn_right.visibility = View.GONE
            }
        } else {
            holder.tv_btn_right.visibility = View.GONE
        }
        // The listener is attached even when the button is hidden. The right button goes to
        // onBtnClick and the left button to onUrgeClick.
        holder.tv_btn_right.setOnClickListener { onClickCallback.onBtnClick(position, b) }
        if ((b.applyOrder?.state ?: 0) in 1..6) {
            if (alterUserId != null && userId == alterUserId) {
                // 可操作
                holder.tv_btn_left.visibility = View.VISIBLE
            } else {
                holder.tv_btn_left.visibility = View.GONE
            }
        } else {
            holder.tv_btn_left.visibility = View.GONE
        }
        holder.tv_btn_left.setOnClickListener {
            onClickCallback.onUrgeClick(position, b)
        }
    }

    /**
     * Looks up each row's views once per inflation. tv_bank_name and tv_more are resolved through
     * com.dornevo.opPlatform.login.R.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_serial = itemView.findViewById<TextView>(R.id.tv_serial)
        val tv_bank_name = itemView.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_bank_name)
        val tv_status = itemView.findViewById<TextView>(R.id.tv_status)
        val tv_label1 = itemView.findViewById<TextView>(R.id.tv_label1)
        val tv_label2 = itemView.findViewById<TextView>(R.id.tv_label2)
        val tv_more = itemView.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_more)
        val tv_date = itemView.findViewById<TextView>(R.id.tv_date)
        val tv_repair_id = itemView.findViewById<TextView>(R.id.tv_repair_id)
        val con_approval = itemView.findViewById<ConstraintLayout>(R.id.con_approval)
        val tv_name1 = itemView.findViewById<TextView>(R.id.tv_name1)
        val tv_approval1 = itemView.findViewById<TextView>(R.id.tv_approval1)
        val tv_name2 = itemView.findViewById<TextView>(R.id.tv_name2)
        val tv_approval2 = itemView.findViewById<TextView>(R.id.tv_approval2)
        val tv_btn_right = itemView.findViewById<TextView>(R.id.tv_btn_right)
        val tv_btn_left = itemView.findViewById<TextView>(R.id.tv_btn_left)
    }

    /**
     * Every callback receives the adapter position and the bean that were bound to the row.
     */
    interface OnClickCallback {
        fun onUrgeClick(position: Int, b: ReceiveDataBean)
        fun onItemClick(position: Int, b: ReceiveDataBean)
        fun onBtnClick(position: Int, b: ReceiveDataBean)
    }
}

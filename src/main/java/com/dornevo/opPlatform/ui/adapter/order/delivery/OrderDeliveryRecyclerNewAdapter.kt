/*
 * Shows a list of distribution records in a RecyclerView, or a single placeholder row when the
 * list is empty. onCreateViewHolder inflates whichever layout getItemViewType picks, and
 * onBindViewHolder fills the shared fields before handing the row to a status helper chosen by the
 * adapter-wide state string. The helpers set the status text, the approval block and the two
 * action buttons, comparing userId with each record's replaceUser to decide button visibility.
 * Every click is forwarded to OnClickCallback with the bound position and record.
 */
package com.dornevo.opPlatform.ui.adapter.order.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DistributeResData
import com.dornevo.opPlatform.order.adapter.viewHolder.NoOrderViewHolder

/**
 * data and state are vars that callers can replace; one state value applies to every row, so the
 * whole list is rendered as a single status.
 */
class OrderDeliveryRecyclerNewAdapter(val userId: Int, var state: String, var data: List<DistributeResData>, val onClickCallback: OnClickCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val normalViewType = 1
    private val noDataViewType = 2
    private var mContext: Context? = null
    var isFirst = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (mContext == null) {
            mContext = parent.context
        }
        return when (viewType) {
            noDataViewType -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_order_view, parent, false)
                NoOrderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_order_delivery_new_item, parent, false)
                ViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list still reports one item so the placeholder row can be shown: no records
        // gives 1, three records gives 3.
        return if (data.isEmpty()) 1 else data.size
    }

    /**
     * 获得布局样式，如果没有数据就显示一个暂无数据的空白布局
     */
    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether data is empty, never on position, so lists with records
        // contain only normal rows.
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder skips all binding and only gets the height and tag set at the
        // end.
        if (holder is ViewHolder) {
            val b = data[position]
            // The listener captures the position and record from this bind, so it reports the
            // values the row was last bound with.
            holder.itemView.setOnClickListener { onClickCallback.onItemClick(it, position, b) }
            // The serial number is 1-based: position 0 shows "1".
            holder.tv_serial.text = (position + 1).toString()
            holder.tv_label1.text = "派发事由：${b.reason}"
            holder.tv_bank_name.text = b.orgAbbr
            holder.tv_date.text = b.createTime
            holder.tv_repair_id.text = b.distributeId
            if (state == "未完成") {
                holder.tv_label1.text = "派发事由：${b.reason}"
                // Only the first entry of contentArry is shown; a null or empty array leaves just
                // the prefix text.
                holder.tv_label2.text = "派发物品：${b?.contentArry?.firstOrNull() ?: ""}"
                // The "more" view appears only when there are at least two items, e.g. three items
                // show the first plus the indicator.
                if ((b?.contentArry?.size ?: 0) > 1) {
                    holder.tv_more.visibility = View.VISIBLE
                } else {
                    holder.tv_more.visibility = View.GONE
                }
            } else if (state == "已完成") {
                // Only this branch sets tv_label2 to visible explicitly.
                holder.tv_label2.visibility = View.VISIBLE
                holder.tv_label2.text = "派发物品：${b?.contentArry?.firstOrNull() ?: ""}"
                if ((b?.contentArry?.size ?: 0) > 1) {
                    holder.tv_more.visibility = View.VISIBLE
                } else {
                    holder.tv_more.visibility = View.GONE
                }
            } else if (state == "已中止") {
                holder.tv_label2.text = "派发物品：${b?.contentArry?.firstOrNull() ?: ""}"
                holder.tv_more.visibility = View.GONE
            } else {
                holder.tv_label2.text = "派发物品：${b?.contentArry?.firstOrNull() ?: ""}"
                holder.tv_more.visibility = View.GONE
            }
            // For any state other than the three listed, the status text, approval block and
            // buttons are left as they are.
            when (state) {
                "未完成" -> {
                    setUnFinishView(holder, b, position)
                }
                "已完成" -> {
                    setFinishView(holder, b, position)
                }
                "已中止" -> {
                    setCancelView(holder, b, position)
                }
                else -> {
                }
            }
        }
        // The height is reset to wrap content on every bind, placeholder rows included.
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The tag holds the bound position.
        holder.itemView?.tag = position
    }
    /**
     * Hides the approval block and the left button; the right button's visibility is not changed
     * here.
     */
    private fun setCancelView(holder: ViewHolder, b: DistributeResData, position: Int) {
        holder.tv_status.text = b.stateStr
        holder.con_approval.visibility = View.GONE
        // 按钮部分隐藏
        holder.tv_btn_left.visibility = View.GONE

    }

    /**
     * Does the same as setCancelView: status text set, approval block and left button hidden.
     */
    private fun setFinishView(holder: ViewHolder, b: DistributeResData, position: Int) {
        holder.tv_status.text = b.stateStr
        holder.con_approval.visibility = View.GONE
        // 按钮部分隐藏
        holder.tv_btn_left.visibility = View.GONE

    }

    /**
     * Shows the approval block with up to two approval records and picks which buttons appear from
     * the record's state.
     */
    private fun setUnFinishView(holder: ViewHolder, b: DistributeResData, position: Int) {
        holder.tv_status.text = b.stateStr
        holder.con_approval.visibility = View.VISIBLE
        //设置审核
        if (b.recordData != null && b.recordData!!.size == 1) {
            holder.tv_name1.text = b.recordData!![0].handleName
            holder.tv_approval1.text = b.recordData!![0].remark
            holder.tv_name2.visibility = View.GONE
            holder.tv_approval2.visibility = View.GONE
            holder.image_icon.visibility = View.GONE
        } else if (b.recordData?.size ?: 0 > 1) {
            holder.tv_name1.text = b.recordData?.get(0)?.handleName
            holder.tv_approval1.text = b.recordData?.get(0)?.remark
            holder.tv_name2.text = b.recordData?.get(1)?.handleName
            holder.tv_approval2.text = b.recordData?.get(1)?.remark
            holder.tv_name2.visibility = View.VISIBLE
            holder.tv_approval2.visibility = View.VISIBLE
            holder.image_icon.visibility = View.VISIBLE
        } else {
            // A null or empty record list clears the first row and hides the second.
            holder.tv_name1.text = ""
            holder.tv_approval1.text = ""
            holder.tv_name2.visibility = View.GONE
            holder.tv_approval2.visibility = View.GONE
            holder.image_icon.visibility = View.GONE
        }
        // 按钮部分
        val user = b.replaceUser

        // 撤销部分
        if (b.state == 1 || b.state == 2) {
            // The right button appears only for state 1 or 2 and only when replaceUser equals this
            // adapter's userId.
            if (user != null && userId == user) {
                holder.tv_btn_right.visibility = View.VISIBLE
            } else {
                holder.tv_btn_right.visibility = View.GONE
            }
        } else {
            holder.tv_btn_right.visibility = View.GONE
        }

        // The listener is attached even when the button is hidden.
        holder.tv_btn_right.setOnClickListener { onClickCallback.onRevocationClick(position, b) }

        // 催办部分
        if (b.state == 1 || b.state == 3 || b.state == 4) {
            // The left button appears for state 1, 3 or 4 under the same user match. So state 1
            // shows both buttons, state 2 only the right one and state 3 only the left one.
            if (user != null && userId == user) {
                holder.tv_btn_left.visibility = View.VISIBLE
            } else {
                holder.tv_btn_left.visibility = View.GONE
            }
        } else {
            holder.tv_btn_left.visibility = View.GONE
        }

        holder.tv_btn_left.setOnClickListener { onClickCallback.onUrgeClick(position, b) }
    }


    /**
     * Caches the views of the normal item layout so each bind avoids repeated lookups.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_serial: TextView = itemView.findViewById(R.id.tv_serial)
        val tv_bank_name: TextView = itemView.findViewById(R.id.tv_bank_name)
        val tv_status: TextView = itemView.findViewById(R.id.tv_status)

        val tv_label1: TextView = itemView.findViewById(R.id.tv_label1)
        val tv_label2: TextView = itemView.findViewById(R.id.tv_label2)
        val tv_more: TextView = itemView.findViewById(R.id.tv_more)

        val tv_date: TextView = itemView.findViewById(R.id.tv_date)
        val tv_repair_id: TextView = itemView.findViewById(R.id.tv_repair_id)

        val con_approval: ConstraintLayout = itemView.findViewById(R.id.con_approval)
        val tv_name1: TextView = itemView.findViewById(R.id.tv_name1)
        val tv_approval1: TextView = itemView.findViewById(R.id.tv_approval1)
        val tv_name2: TextView = itemView.findViewById(R.id.tv_name2)
        val tv_approval2: TextView = itemView.findViewById(R.id.tv_approval2)

        val tv_btn_right: TextView = itemView.findViewById(R.id.tv_btn_right)

        val tv_btn_left: TextView = itemView.findViewById(R.id.tv_btn_left)
        val image_icon: ImageView = itemView.findViewById(R.id.image_approval_icon)
    }

    /**
     * onItemClick also receives the clicked view, while the revoke and urge callbacks receive only
     * the position and record.
     */
    interface OnClickCallback {
        fun onItemClick(view: View, position: Int ,b:DistributeResData)
        fun onRevocationClick(position: Int, b: DistributeResData)
        fun onUrgeClick(position: Int, b: DistributeResData)
    }

}

/*
 * Shows one row per HeadBankDeptData item in a RecyclerView, with four columns: repair type, order
 * count, cost and average completion time. Each row is inflated from one layout and filled in
 * onBindViewHolder. Taps on the trailing arrow icon go to the supplied listener, along with the
 * position and item from that bind.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.repair

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.HeadBankDeptData
import com.dornevo.opPlatform.common.tools.RegexUtils

class StatisticRepairFourColItemAdapter(
    var data: List<HeadBankDeptData>,
    val listener: OnItemClickListener,
    val canOperate: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the row position and the item whose arrow icon was tapped.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, b: HeadBankDeptData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_repair_statistics_four_content_list, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val data1 = data[position]
            holder.typeTv.text = data1.repairType
            holder.orderQuantityTv.text = data1.orderNum.toString()
            // A null cost, whose toString gives "null", leaves the cell blank; otherwise the value
            // goes through RegexUtils.formatPrice, with 0.0 used if the safe call still yields
            // null.
            holder.costTv.text = if (data1.cost.toString() == "null") {
                ""
            } else {
                RegexUtils.formatPrice(data1.cost?.toDouble() ?: 0.0)
            }
            holder.averageTimeTv.text = data1.completeTime
            // When canOperate is false the arrow is GONE on every row, so the listener set below
            // cannot be reached by a tap.
            if (canOperate) {
                holder.nextIv.visibility = View.VISIBLE
            } else {
                holder.nextIv.visibility = View.GONE
            }
            // Captures the position and item from this bind.
            holder.nextIv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onItemClick(position, data1)
                }
            })
        }
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val typeTv = view.findViewById<TextView>(R.id.tv_repair_type)
        val orderQuantityTv = view.findViewById<TextView>(R.id.tv_order_quantity)
        val costTv = view.findViewById<TextView>(R.id.tv_cost)
        val averageTimeTv = view.findViewById<TextView>(R.id.tv_finish_average_time)
        val nextIv = view.findViewById<ImageView>(R.id.iv_next)
    }
}

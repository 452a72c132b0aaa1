/*
 * Binds each HeadBankDetailBean to a four-column row showing category, count, cost and average
 * time, plus an arrow icon, all from adapter_repair_statistics_four_content_list. onBindViewHolder
 * fills the views cached by the private ViewHolder. Tapping the arrow hands the row position and
 * its bean to the OnItemClickListener given at construction. canOperate decides whether that arrow
 * is shown.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.goods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.HeadBankDetailBean
import com.dornevo.opPlatform.common.tools.RegexUtils

class StatisticReceiveFourColItemAdapter(
    var data: List<HeadBankDetailBean>,
    val listener: OnItemClickListener,
    val canOperate: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_repair_statistics_four_content_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // Inside apply, `this` is the row's bean, and the arrow click passes that bean
                // back to the listener.
                data[position].apply {
                    holder.typeTv.text = categoryName
                    holder.orderQuantityTv.text = num.toString()
                    // A null cost turns into the string "null" here, so it shows as blank text
                    // rather than a formatted 0. Any other cost goes through formatPrice.
                    holder.costTv.text =
                        if (cost.toString() == "null") "" else RegexUtils.formatPrice(cost?.toDouble() ?: 0.0)
                    holder.averageTimeTv.text = avgTime
                    // When canOperate is false the arrow is GONE. The click listener below is
                    // still attached, but it cannot be reached.
                    if (canOperate) {
                        holder.nextIv.visibility = View.VISIBLE
                    } else {
                        holder.nextIv.visibility = View.GONE
                    }
                    holder.nextIv.setOnClickListener {
                        listener.onItemClick(position, this)
                    }
                }
            }
        }
    }

    private class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val typeTv = view.findViewById<TextView>(R.id.tv_repair_type)
        val orderQuantityTv = view.findViewById<TextView>(R.id.tv_order_quantity)
        val costTv = view.findViewById<TextView>(R.id.tv_cost)
        val averageTimeTv = view.findViewById<TextView>(R.id.tv_finish_average_time)
        val nextIv = view.findViewById<ImageView>(R.id.iv_next)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: HeadBankDetailBean)
    }
}

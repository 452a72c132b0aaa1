/*
 * Lists receive records read-only, one row per ReceiveApplyDetail with goods text, received
 * quantity and total cost. There are no click handlers. setData swaps the list reference, and rows
 * show it when rebound.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveApplyDetail

// 领用记录列表（物品、领用数量、金额）
class ReceiveRecordAdapter(
    private var data: List<ReceiveApplyDetail>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setData(list: List<ReceiveApplyDetail>) {
        data = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_receive_record_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = data[position]
            holder.goodsTv.text = item.splicingFields
            // factNum 3 with unit "件" gives "3件". A null factNum shows 0 and a null unit adds
            // nothing.
            holder.numberTv.text = "${item.factNum ?: 0}${item.unit ?: ""}"
            // The cost string is shown as received, with no formatting here.
            holder.moneyTv.text = item.goodsTotalCost
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var goodsTv: TextView = itemView.findViewById(R.id.tv_receive_goods)
        var numberTv: TextView = itemView.findViewById(R.id.tv_receive_numbers)
        var moneyTv: TextView = itemView.findViewById(R.id.tv_money)
    }
}

/*
 * Shows a read-only list of requisition detail lines, one row per ReceiveApplyDetail in data, with
 * the item text and its requested, delivered and received quantities. Rows are inflated in
 * onCreateViewHolder, and onBindViewHolder fills the four text views of the private holder from
 * the item at that position.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveApplyDetail

// 领用业务明细列表（申请数、配送数、领用数）
class ReceiveBizAdapter(
    val data: List<ReceiveApplyDetail>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_receive_business_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Null quantities show as an empty string. The received count goes through toInt() before
     * display, while the requested and delivered counts are shown with their own toString().
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = data[position]
            holder.nameTv.text = item.splicingFields
            holder.applicationTv.text = item.needNum?.toString()?:""
            holder.deliveryTv.text = item.rationNum?.toString() ?: ""
            holder.receiveTv.text = item.factNum?.toInt()?.toString() ?: ""
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTv: TextView = itemView.findViewById(com.dornevo.opPlatform.asset_management.R.id.tv_goods_name)
        var applicationTv: TextView = itemView.findViewById(R.id.tv_application_number)
        var deliveryTv: TextView = itemView.findViewById(R.id.tv_delivery_num)
        var receiveTv: TextView = itemView.findViewById(R.id.tv_receive_num)
    }
}

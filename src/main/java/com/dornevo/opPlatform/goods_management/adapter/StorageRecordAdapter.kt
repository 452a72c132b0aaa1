/*
 * Renders handling records as a vertical timeline, one row per record with a marker, a connecting
 * line and text fields taken from the record. A row's position picks its marker and whether the
 * line continues below it, and an empty field hides its view.
 */
package com.dornevo.opPlatform.goods_management.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_receive.bean.GoodsHandleRecord

class StorageRecordAdapter(val data: List<GoodsHandleRecord>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_dispatch_record, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Reset on every bind because a recycled holder may still have its line hidden from
            // having been the last row.
            holder.line.visibility = View.VISIBLE
            // With three records, rows 0 and 2 get the endpoint marker and row 1 the point marker;
            // only row 2 loses its line. A single record is both first and last, so it gets the
            // endpoint marker and no line.
            if (position == 0 || position == data.size - 1) {
                //start end
                holder.lineIv.setImageResource(R.drawable.endpoint_bg)
                if (position == data.size - 1) {
                    holder.line.visibility=View.GONE
                }
            } else {
                holder.lineIv.setImageResource(R.drawable.point_bg)
            }
            val record =  data[position]
            // Each field sets its visibility in both branches, so a recycled row never shows text
            // left over from another record.
            if (TextUtils.isEmpty(record.remark )) {
                holder.titleTv.visibility = View.GONE
            } else {
                holder.titleTv.visibility = View.VISIBLE
                holder.titleTv.text = record.remark
            }
            if (TextUtils.isEmpty(record.handleName)) {
                holder.nameTv.visibility = View.GONE
            } else {
                holder.nameTv.visibility = View.VISIBLE
                holder.nameTv.text = record.handleName
            }
            if (TextUtils.isEmpty(record.handleTime)) {
                // INVISIBLE rather than GONE keeps the time's space in the layout when it is
                // empty.
                holder.timeTv.visibility = View.INVISIBLE
            } else {
                holder.timeTv.visibility = View.VISIBLE
                holder.timeTv.text = record.handleTime
            }
            if (TextUtils.isEmpty(record.annotation)) {
                holder.valueTv.visibility = View.GONE
            } else {
                holder.valueTv.visibility = View.VISIBLE
                holder.valueTv.text = record.annotation
            }
            // The label view is hidden for every record and is never filled.
            holder.labelTv.visibility = View.GONE
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lineIv = itemView.findViewById<ImageView>(R.id.iv_endpoint)
        val line = itemView.findViewById<View>(R.id.view_line)
        var titleTv: TextView = itemView.findViewById<TextView>(R.id.tv_item_title)
        var nameTv: TextView = itemView.findViewById<TextView>(R.id.tv_item_name)
        var labelTv: TextView = itemView.findViewById<TextView>(R.id.tv_item_content_label)
        var valueTv: TextView = itemView.findViewById<TextView>(R.id.tv_item_content)
        var timeTv: TextView = itemView.findViewById<TextView>(R.id.tv_time)
    }
}

/*
 * Shows a vertical timeline of dispatch records, one row per RecordInfo. The first and last rows
 * get endpoint markers, and the line below the marker is hidden on the last row. Each bind then
 * fills the remark, handler name, annotation and time, hiding the empty ones. The content label is
 * always hidden.
 */
package com.dornevo.opPlatform.ui.adapter.goodsDispatch

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.RecordInfo

class DispatchRecordAdapter(
    val data: List<RecordInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_dispatch_record, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // For a list of 4, rows 0 and 3 get the endpoint image and rows 1 and 2 the point
            // image. Only row 3 loses its connecting line. A single-row list gets an endpoint with
            // no line.
            if (position == 0 || position == data.size - 1) {
                holder.lineIv.setImageResource(R.drawable.endpoint_bg)
                if (position == data.size - 1) {
                    holder.line.visibility = View.GONE
                } else {
                    holder.line.visibility = View.VISIBLE
                }
            } else {
                holder.lineIv.setImageResource(R.drawable.point_bg)
                holder.line.visibility = View.VISIBLE
            }
            // Each text field is set or hidden on every bind, so a recycled holder never keeps
            // text from an earlier record.
            val r = data.get(position)

            if (TextUtils.isEmpty(r.remark)) {
                holder.titleTv.visibility = View.GONE
            } else {
                holder.titleTv.text = r.remark
                holder.titleTv.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(r.handleName)) {
                holder.nameTv.visibility = View.GONE
            } else {
                holder.nameTv.text = r.handleName
                holder.nameTv.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(r.annotation)) {
                holder.valueTv.visibility = View.GONE
            } else {
                holder.valueTv.text = r.annotation
                holder.valueTv.visibility = View.VISIBLE
            }

            // The time is made INVISIBLE rather than GONE so that its space stays reserved and the
            // row keeps its layout when the time is empty.
            if (TextUtils.isEmpty(r.handleTime)) {
                holder.timeTv.visibility = View.INVISIBLE
            } else {
                holder.timeTv.text = r.handleTime
                holder.timeTv.visibility = View.VISIBLE
            }

            // The label is hidden on every row whatever the record holds, so only the annotation
            // value shows.
            holder.labelTv.visibility = View.GONE
        }
    }

    private class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val lineIv = item.findViewById<ImageView>(R.id.iv_endpoint)
        val line = item.findViewById<View>(R.id.view_line)
        var titleTv: TextView = item.findViewById<TextView>(R.id.tv_item_title)
        var nameTv: TextView = item.findViewById<TextView>(R.id.tv_item_name)
        var labelTv: TextView = item.findViewById<TextView>(R.id.tv_item_content_label)
        var valueTv: TextView = item.findViewById<TextView>(R.id.tv_item_content)
        /**
         * The time view's id comes from the R class of the com.dornevo.opPlatform.login package,
         * not from the app's own R used for the other views.
         */
        var timeTv: TextView = item.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_time)
    }
}

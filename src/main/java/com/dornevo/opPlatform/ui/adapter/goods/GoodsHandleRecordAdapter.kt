/*
 * Shows a vertical timeline of handling records, one row per ReceiveHandleRecord in the given
 * list. Each bind fills the remark, handler name, annotation and time text, hiding any that are
 * empty. It also picks the row's marker image and connecting line from the row's position. The
 * list is read by index on every bind and is never copied, so changes to it only appear once the
 * adapter is told about them.
 */
package com.dornevo.opPlatform.ui.adapter.goods

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveHandleRecord

class GoodsHandleRecordAdapter(
    val data: List<ReceiveHandleRecord>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.common_item_transaction_record, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only holders made by onCreateViewHolder are this private ViewHolder type, so any other
        // holder is left untouched.
        if (holder is ViewHolder) {
            val d = data[position]

            // Empty or null text collapses its view with GONE so that the row shrinks, and a
            // reused holder that last showed text is hidden again.
            if (TextUtils.isEmpty(d.remark)) {
                holder.titleTv.visibility = View.GONE
            } else {
                holder.titleTv.text = d.remark
                holder.titleTv.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(d.handleName)) {
                holder.nameTv.visibility = View.GONE
            } else {
                holder.nameTv.text = d.handleName
                holder.nameTv.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(d.annotation)) {
                holder.contentTv.visibility = View.GONE
            } else {
                holder.contentTv.text = d.annotation
                holder.contentTv.visibility = View.VISIBLE
            }

            // The time uses INVISIBLE rather than GONE, so it keeps its space and the row layout
            // does not shift when a record has no time.
            if (TextUtils.isEmpty(d.handleTime)) {
                holder.timeTv.visibility = View.INVISIBLE
            } else {
                holder.timeTv.text = d.handleTime
                holder.timeTv.visibility = View.VISIBLE
            }
            // The first and last rows get the endpoint marker and middle rows get the plain point.
            // For a list of 3, row 0 shows the endpoint with its line, row 1 the point with its
            // line, and row 2 the endpoint with no line.
            if (position == 0 || position == data.size - 1) {
                holder.lineIv.setImageResource(R.drawable.endpoint_bg)
                // The line below the marker is dropped only on the last row, because nothing
                // follows it. A single-item list is both first and last, so it shows an endpoint
                // with no line.
                if (position == data.size - 1) {
                    holder.line.visibility = View.GONE
                } else {
                    holder.line.visibility = View.VISIBLE
                }
            } else {
                holder.lineIv.setImageResource(R.drawable.point_bg)
                holder.line.visibility = View.VISIBLE
            }
        }
    }

    private class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val lineIv = item.findViewById<ImageView>(R.id.iv_endpoint)
        val line = item.findViewById<View>(R.id.view_line)
        val titleTv = item.findViewById<TextView>(R.id.tv_item_title)
        val nameTv = item.findViewById<TextView>(R.id.tv_item_name)
        val contentTv = item.findViewById<TextView>(R.id.tv_item_content)
        val timeTv = item.findViewById<TextView>(R.id.tv_item_time)
    }
}

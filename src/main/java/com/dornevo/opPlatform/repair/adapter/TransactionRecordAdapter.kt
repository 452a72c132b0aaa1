/*
 * Renders a vertical timeline of handling records, one row per HandleRecord, with four text fields
 * and a marker column. Each bind sets every view's text and visibility explicitly, because holders
 * are recycled and would otherwise keep the state of the record they showed before.
 */
package com.dornevo.opPlatform.repair.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.bean.HandleRecord

class TransactionRecordAdapter(val data: MutableList<HandleRecord>) :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_transaction_record, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder){
            val bean = data[position]
            // A null or empty remark, name or time makes that view INVISIBLE, so the row keeps its
            // slot and the layout does not shift.
            if (TextUtils.isEmpty(bean.remark)) {
                holder.titleTv.visibility = View.INVISIBLE
            } else {
                holder.titleTv.text = bean.remark
                holder.titleTv.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(bean.handleName )) {
                holder.nameTv.visibility = View.INVISIBLE
            } else {
                holder.nameTv.text = bean.handleName
                holder.nameTv.visibility = View.VISIBLE
            }
            // Unlike the other fields, an empty annotation uses GONE, so the content line
            // collapses and takes no space.
            if (TextUtils.isEmpty(bean.annotation)) {
                holder.contentTv.visibility = View.GONE
            } else {
                holder.contentTv.text = bean.annotation
                holder.contentTv.visibility = View.VISIBLE
            }
            if (TextUtils.isEmpty(bean.handleTime)) {
                holder.timeTv.visibility = View.INVISIBLE
            } else {
                holder.timeTv.text = bean.handleTime
                holder.timeTv.visibility = View.VISIBLE
            }
            // First and last records get an endpoint marker; the last one has no connecting line
            if (position == 0 || position == data.size - 1) {
                holder.lineIv.setImageResource(R.drawable.endpoint_bg)
                // With a single record, position 0 is also the last one, so it takes this branch
                // and its line is hidden.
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

    /**
     * Looks up the row's views once per holder, so each bind only has to set their content and
     * visibility.
     */
    private class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val lineIv = itemView.findViewById<ImageView>(R.id.iv_endpoint)
        val line = itemView.findViewById<View>(R.id.view_line)
        val titleTv = itemView.findViewById<TextView>(R.id.tv_item_title)
        val nameTv = itemView.findViewById<TextView>(R.id.tv_item_name)
        val contentTv = itemView.findViewById<TextView>(R.id.tv_item_content)
        val timeTv = itemView.findViewById<TextView>(R.id.tv_item_time)


    }

}

/*
 * Shows each RecordDetailListBean's roleName as one row, or a single no-data placeholder row when
 * data is empty. Count and view type are both worked out from data on each call, and
 * onCreateViewHolder picks the layout from that type.
 */
package com.dornevo.opPlatform.personnelManagement.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.order.adapter.viewHolder.NoOrderViewHolder
import com.dornevo.opPlatform.personnelManagement.bean.RecordDetailListBean

/**
 * Assigning a new list to data needs a notify call on the adapter before the rows change.
 */
class OperatingRecordDetailStationAdapter(var data: List<RecordDetailListBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val normalViewType = 1
    private val noDataViewType = 2

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        if (viewType == noDataViewType) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_no_data_view, parent, false)
            return NoOrderViewHolder(itemView)
        }

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_record_station_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Empty data still yields one row for the placeholder: size 0 gives 1.
        return if (data.isEmpty()) 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only record rows are filled. The placeholder holder is left as inflated, so data is
        // never indexed while it is empty.
        if (holder is ViewHolder) {
            val item = data[position]
            holder.item_name.text = item.roleName
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item_name: TextView = itemView.findViewById(R.id.tv_item_name)
    }
}

/*
 * Shows a two-column list of organization names and their counts, one ListBean per row, with no
 * click handling and no state beyond the list itself.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ListBean

/**
 *  类描述：订单统计
 */
class StatisticDeliveryTwoColItemAdapter(var data: List<ListBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored from the first parent in onCreateViewHolder, and not read anywhere else in this file.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_statistic_deliery_two_col_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            val data = this.data[position]
            holder.tv_form_content_1.text = data?.orgName
            // num is set on the view as it stands, with no formatting.
            holder.tv_form_content_2.text = data?.num
        }

        // The row position is stored as the item view's tag for every holder.
        holder.itemView.tag = position

    }


    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_form_content_1: TextView = view.findViewById(R.id.tv_form_content_1)
        val tv_form_content_2: TextView = view.findViewById(R.id.tv_form_content_2)
    }

}

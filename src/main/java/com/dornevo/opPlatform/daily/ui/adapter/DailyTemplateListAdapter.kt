/*
 * Shows DailyTemplateInfo entries with a template name, start time, end time and state name, or
 * one placeholder row when the list is empty. The row count and the view type both depend on
 * data.isEmpty(), so the placeholder appears only when there is nothing else to show. A tap
 * anywhere on a row sends the view, its bound position and its item to the supplied
 * OnClickCallback; no selection state is kept here.
 */
package com.dornevo.opPlatform.daily.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.bean.DailyTemplateInfo
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

class DailyTemplateListAdapter(
    var data: List<DailyTemplateInfo>,
    val onClickCallback: OnClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent of the first onCreateViewHolder call and left unchanged after that; it
     * stays null until a holder exists.
     */
    var context: Context? = null
    private var normalViewType: Int = 0
    private val noDataViewType = 1
    /**
     * The viewType comes from getItemViewType: 1 inflates the placeholder, and any other value
     * inflates the template row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) context = parent.context
        return if (viewType == noDataViewType) {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_data_view, parent, false)
            NoDataViewHolder(rootView)
        } else {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_template_list_item, parent, false)
            ViewHolder(rootView)
        }
    }

    /**
     * Returns 1 for an empty list, so that the placeholder row is shown; 5 templates give 5.
     */
    override fun getItemCount(): Int {
        return if (data.isEmpty()) {
            1
        } else data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only real template rows pass this check, so the placeholder never reads data.
        if (holder is ViewHolder) {
            val dailyTemplateInfo = data[position]
            holder.tv_template_name.text = dailyTemplateInfo.templateName
            holder.tv_template_start_date.text = dailyTemplateInfo.startTime
            holder.tv_template_end_date.text = dailyTemplateInfo.endTime
            // The listener is set on the whole itemView, so a tap on any part of the row counts,
            // and the position is the one captured at bind time.
            holder.itemView.setOnClickListener {
                onClickCallback.onItemChecked(it, position, dailyTemplateInfo)
            }
            holder.tv_template_status.text = dailyTemplateInfo.stateName
        }
    }
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_template_name: TextView =
            itemView.findViewById(R.id.tv_template_name)
        val tv_template_start_date: TextView =
            itemView.findViewById(R.id.tv_template_start_date)
        val tv_template_end_date: TextView =
            itemView.findViewById(R.id.tv_template_end_date)
        val tv_template_status: TextView =
            itemView.findViewById(R.id.tv_template_status)
    }
    /**
     * The caller implements this to react when a template row is tapped.
     */
    interface OnClickCallback {
        fun onItemChecked(view: View, position: Int, b: DailyTemplateInfo)
    }
}

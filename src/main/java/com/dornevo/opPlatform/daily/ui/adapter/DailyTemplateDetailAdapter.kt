/*
 * Lists DailyTemplateProject entries read-only, one row for each entry with its name and unit
 * text, with no placeholder and no click handling. Every row uses the same layout, so
 * onCreateViewHolder ignores viewType, and an empty list shows no rows at all.
 */
package com.dornevo.opPlatform.daily.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.bean.DailyTemplateProject

class DailyTemplateDetailAdapter(
    var data: List<DailyTemplateProject>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_daily_template_content_item, parent, false)
        return ViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns early for any other holder type, although onCreateViewHolder here only ever
        // creates ViewHolder.
        if (holder !is ViewHolder) return
        val dailyTemplateProject = data[position] ?: return
        holder.tv_daily_item_name.text = dailyTemplateProject.projectName
        // Uses the same unit rule as DailyTemplateCreateAdapter: a null or blank unit2 gives "#
        // A", otherwise "# A   # B".
        if (dailyTemplateProject.unit2.isNullOrBlank()) {
            holder.tv_daily_unit.text ="# ${dailyTemplateProject.unit}"
        } else {
            holder.tv_daily_unit.text ="# ${dailyTemplateProject.unit}   # ${dailyTemplateProject.unit2}"
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_daily_item_name: TextView = itemView.findViewById(R.id.tv_daily_item_name)
        val tv_daily_unit: TextView = itemView.findViewById(R.id.tv_daily_unit)
    }
}

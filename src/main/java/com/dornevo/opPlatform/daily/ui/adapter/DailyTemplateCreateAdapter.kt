/*
 * Shows a list of DailyTemplateProject rows, each with a project name, a unit line and a delete
 * icon, and shows a single placeholder row when the list is empty. getItemCount and
 * getItemViewType both check data.isEmpty(), so they agree on when that one placeholder row
 * appears, and onCreateViewHolder inflates the matching layout. A tap on delete sends the view,
 * the bound position and the item to the caller's OnClickCallback; the adapter never changes data
 * itself.
 */
package com.dornevo.opPlatform.daily.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.bean.DailyTemplateProject
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

class DailyTemplateCreateAdapter(
    var data: List<DailyTemplateProject>,
    val onClickCallback: OnClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent of the first onCreateViewHolder call and kept after that; it is null
     * until a holder has been created.
     */
    var context: Context? = null
    private var normalViewType: Int = 0
    private val noDataViewType = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) context = parent.context
        // A viewType of 1 gets the placeholder layout, and any other value gets the item layout.
        return if (viewType == noDataViewType) {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_data_view, parent, false)
            NoDataViewHolder(rootView)
        } else {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_daily_create_template_item, parent, false)
            ViewHolder(rootView)
        }
    }

    /**
     * An empty list still counts as one row so that the placeholder can show: 0 items give a count
     * of 1, and 3 items give 3.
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
        // The placeholder holder fails this check, so data[position] is never read while the list
        // is empty.
        if (holder is ViewHolder) {
            val dailyTemplateProject = data[position]
            holder.tv_project_name.text = dailyTemplateProject.projectName
            // A null or blank unit2 shows only "# A"; otherwise both units are shown, three spaces
            // apart, as "# A   # B".
            if (dailyTemplateProject.unit2.isNullOrBlank()) {
                holder.tv_template_unit.text = "# ${dailyTemplateProject.unit}"
            } else {
                holder.tv_template_unit.text =
                    "# ${dailyTemplateProject.unit}   # ${dailyTemplateProject.unit2}"
            }
            // The position passed on is the one captured when the row was bound, not one looked up
            // at click time.
            holder.iv_template_item_del.setOnClickListener {
                onClickCallback.delTemplate(it, position, dailyTemplateProject)
            }
        }
    }
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_project_name: TextView =
            itemView.findViewById(R.id.tv_project_name)
        val iv_template_item_del: ImageView =
            itemView.findViewById(R.id.iv_template_item_del)
        val tv_template_unit: TextView = itemView.findViewById(R.id.tv_template_unit)
    }

    /**
     * The caller implements this to act on a delete tap; the adapter only reports the tap.
     */
    interface OnClickCallback {
        fun delTemplate(view: View, position: Int, b: DailyTemplateProject)
    }
}

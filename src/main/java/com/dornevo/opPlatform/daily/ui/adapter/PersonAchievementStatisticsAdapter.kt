/*
 * Shows one section for each TemplateDataBean, with a title and a nested RecyclerView of that
 * template's ProjectDataBean rows drawn by PersonAchievementStatisticsSubAdapter. The outer
 * adapter handles only the sections; each nested adapter gets its section's project list and
 * template id, and the OnClickCallback is passed straight through to it, even when null. A
 * recycled holder keeps its nested adapter and rebinds it with the new data.
 */
package com.dornevo.opPlatform.daily.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.bean.ProjectDataBean
import com.dornevo.opPlatform.daily.bean.TemplateDataBean

class PersonAchievementStatisticsAdapter(
    var data: List<TemplateDataBean>,
    val onClickCallback: PersonAchievementStatisticsSubAdapter.OnClickCallback?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder before any bind happens, and later used to build each nested
     * LinearLayoutManager.
     */
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) context = parent.context
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_person_achievement_statistics, parent, false)
        return ViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val bean = data[position]
            // A null project list is replaced with an empty one, so the nested adapter shows no
            // rows.
            val projectList: List<ProjectDataBean> = bean.projectList ?: mutableListOf()
            holder.tv_title.text = bean.templateName
            // Reuse the nested adapter if the recycled holder already has one
            if (holder.rv.adapter != null) {
                // The cast expects rv to hold only an adapter set by this method; an adapter of
                // any other type would throw ClassCastException.
                val adapter = holder.rv.adapter as PersonAchievementStatisticsSubAdapter
                adapter.data = projectList
                // A null templateId is passed on as 0.
                adapter.tempId = bean.templateId ?: 0
                // Redraws every nested row, because the new list can differ from the old one in
                // both length and content.
                adapter.notifyDataSetChanged()
            } else {
                // This is the holder's first bind, so the layout manager and adapter are created
                // once here; later binds take the reuse branch above.
                holder.rv.layoutManager = LinearLayoutManager(context)
                holder.rv.adapter = PersonAchievementStatisticsSubAdapter(
                        projectList, bean.templateId ?: 0,
                        onClickCallback
                    )
            }
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.tv_item_title)
        val rv: RecyclerView = itemView.findViewById(R.id.rv_person_statistics)
    }
}

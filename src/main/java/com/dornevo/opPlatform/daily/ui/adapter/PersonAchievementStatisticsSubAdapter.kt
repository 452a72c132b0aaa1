/*
 * Shows a list of ProjectDataBean rows as a three-column sub-table: project name, current amount
 * and cumulative amount. onCreateViewHolder inflates each row, and onBindViewHolder fills its
 * TextViews from data[position]. When onClickCallback is set, a row tap is passed on with the
 * position, tempId and bean.
 */
package com.dornevo.opPlatform.daily.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.bean.ProjectDataBean

/**
 * 人员业绩统计列表的子表格控件
 */
class PersonAchievementStatisticsSubAdapter(var data:List<ProjectDataBean>, var tempId:Int, val onClickCallback: OnClickCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var context : Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row XML's layout params apply.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_person_achievement_sub, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolder){
            val b = data[position]
            viewHolder.content1.text = b.projectName
            // Only the main amount is shown when unit2 is empty or null; otherwise both pairs are
            // shown, three spaces apart. For example, num 5, unit "a", num2 2, unit2 "b" gives "5a
            // 2b".
            viewHolder.content2.text = if (TextUtils.isEmpty(b.unit2)){
                "${(b.num)}${b.unit}"
            }else{
                "${b.num}${b.unit}   ${b.num2}${b.unit2}"
            }
            // The cumulative column follows the same rule, using sumNum and sumNum2.
            viewHolder.content3.text = if (TextUtils.isEmpty(b.unit2)){
                "${b.sumNum}${b.unit}"
            }else{
                "${b.sumNum}${b.unit}   ${b.sumNum2}${b.unit2}"
            }
            // Without a callback no listener is set, so rows are not clickable.
            if (onClickCallback != null){
                viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        onClickCallback.onItemClick(v, position, tempId, b)
                    }

                })
            }
        }
    }

    private class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val content1 = itemView.findViewById<TextView>(R.id.tv_item_content1)
        val content2 = itemView.findViewById<TextView>(R.id.tv_item_content2)
        val content3 = itemView.findViewById<TextView>(R.id.tv_item_content3)
    }

    interface OnClickCallback {
        fun onItemClick(v: View, position: Int, tempId: Int, b: ProjectDataBean)
    }
}

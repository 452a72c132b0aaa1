/*
 * Lists department or employee detail entries as numbered rows, each showing a name and one or two
 * figures with their units. Row numbers come from the adapter position, and an empty list shows no
 * rows at all.
 */
package com.dornevo.opPlatform.daily.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.bean.ListDetailBean

/**
 * 部门和员工明细数据的适配器
 */
class DailyDepartmentDataDetailAdapter(var data: List<ListDetailBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_number: TextView = itemView.findViewById(R.id.tv_number)
        val tv_real_name: TextView = itemView.findViewById(R.id.tv_real_name)
        val tv_data: TextView = itemView.findViewById(R.id.tv_data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_daily_department_data_item, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val listDetailBean = data[position]
            // Numbering starts at 1, so position 0 shows "1".
            holder.tv_number.text = "${position + 1}"
            holder.tv_real_name.text = listDetailBean.realName
            // Without unit2 only the first figure and its unit are shown; otherwise the second
            // pair follows after three spaces, so numFormat "5", unit "a", numFormat2 "6" and
            // unit2 "b" give "5 a   6 b".
            if (TextUtils.isEmpty(listDetailBean.unit2)) {
                holder.tv_data.text = "${listDetailBean.numFormat} ${listDetailBean.unit}"
            } else {
                holder.tv_data.text =
                    "${listDetailBean.numFormat} ${listDetailBean.unit}   ${listDetailBean.numFormat2} ${listDetailBean.unit2}"
            }
        }
    }
}

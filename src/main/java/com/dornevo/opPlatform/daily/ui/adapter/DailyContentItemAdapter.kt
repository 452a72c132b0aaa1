/*
 * Lists the detail items of one template as rows showing a project name and up to two formatted
 * figures, each followed by its unit. A figure is hidden when its unit is empty. When a callback
 * is supplied, tapping a row passes the view, position, item and the adapter's current templateId
 * to OnClickCallback. data and templateId are mutable, so a parent adapter can reuse this instance
 * for another template and refresh it.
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
 * 模板数据项的展示
 */
class DailyContentItemAdapter(
    var data: List<ListDetailBean>,//数据
    val onClickCallback: OnClickCallback?,//点击展开的回调
    var templateId: Int?,//模板id
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.tv_item_name)
        val tv_account: TextView = itemView.findViewById(R.id.tv_account)
        val tv_thousand: TextView = itemView.findViewById(R.id.tv_thousand)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_daily_content_sub_item, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val dailyContentItem = data[position]
            holder.tv_title.text = dailyContentItem.projectName
            // An empty unit makes the first figure INVISIBLE, so it still takes up its space in
            // the row.
            if (TextUtils.isEmpty(dailyContentItem.unit)) {
                holder.tv_account.visibility = View.INVISIBLE
            } else {
                holder.tv_account.visibility = View.VISIBLE
                holder.tv_account.text =
                    dailyContentItem.numFormat + " " + dailyContentItem.unit
            }
            // The second figure uses GONE instead, which frees its space when unit2 is empty.
            if (TextUtils.isEmpty(dailyContentItem.unit2)) {
                holder.tv_thousand.visibility = View.GONE
            } else {
                holder.tv_thousand.visibility = View.VISIBLE
                holder.tv_thousand.text =
                    dailyContentItem.numFormat2 + " " + dailyContentItem.unit2
            }
            // Without a callback no listener is set, so the rows are not clickable.
            if (null != onClickCallback) {
                holder.itemView.setOnClickListener {
                    // templateId is read when the tap happens, so it reflects any later update
                    // from the parent adapter.
                    onClickCallback.onItemClick(it, position, dailyContentItem,templateId)
                }
            }
        }
        // Forces the row height to wrap its content on every bind, whatever height the layout
        // declares.
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Stores the bound position on the row view, so code holding only the view can read it
        // back.
        holder.itemView?.tag = position
    }

    /**
     * 点击展开的监听
     */
    interface OnClickCallback{
        fun onItemClick(view: View, position: Int, dailyContentItem: ListDetailBean, templateId: Int?)
    }
}

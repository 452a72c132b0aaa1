/*
 * Shows daily-report templates as rows, each with a name, a start and end time, and a nested
 * RecyclerView of its detail items. The nested list is editable through
 * DailyEditContentItemAdapter only when isEdit is true and dailyType is 1. Otherwise it is
 * read-only through DailyContentItemAdapter, which also receives the row's templateId and the
 * shared onClickCallback. Each nested adapter is created on a holder's first bind and reused later
 * by swapping its data. An empty template list shows a single no-data row.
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
import com.dornevo.opPlatform.daily.bean.ListDataBean
import com.dornevo.opPlatform.daily.bean.ListDetailBean
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

/**
 * 日报模板内容的适配器，按状态展示为可编辑或可查看的数据
 */
class DailyEditContentAdapter(
    var data: List<ListDataBean>,//模板数据
    var isEdit: Boolean,//是否展示为可编辑的view
    var dailyType: Int,//日报权限
    val onClickCallback: DailyContentItemAdapter.OnClickCallback?,//点击展开的监听
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from the first parent in onCreateViewHolder and used to build the nested lists' layout
     * managers; it is set before any bind, because a holder is always created before it is bound.
     */
    private var context: Context? = null

    /**
     * 正常布局
     */
    private val normalViewType = 1

    /**
     * 无数据布局
     */
    private val noDataViewType = 2


    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_title: TextView = itemView.findViewById(R.id.tv_org_title)
        val tv_end_date: TextView = itemView.findViewById(R.id.tv_model_end_date)
        val tv_start_date: TextView = itemView.findViewById(R.id.tv_model_start_date)
        val rv: RecyclerView = itemView.findViewById(R.id.rv_daily_model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (null == this.context) context = parent.context
        return if (viewType == noDataViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_data_view, parent, false)
            NoDataViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_daily_content_edit_item, parent, false)
            ViewHolder(view)
        }
    }


    /**
     * 无数据的时候，显示默认无数据布局
     */
    override fun getItemCount() = if (data.isEmpty()) 1 else data.size

    /**
     * 有数据，展示正常的view
     */
    override fun getItemViewType(position: Int): Int {
        // Because the type depends only on emptiness, the single row reported for an empty list is
        // always the placeholder.
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders skip this block and need no binding.
        if (holder is ViewHolder) {
            val listDataBean = data[position]
            val listDetailData = listDataBean.listD
            holder.tv_title.text = listDataBean.templateName
            holder.tv_start_date.text = listDataBean.startTime
            holder.tv_end_date.text = listDataBean.endTime
            // Edit mode needs both conditions, so isEdit true with dailyType 2 still shows
            // read-only data.
            if (isEdit && dailyType == 1) {
                //编辑页面的布局及数据
                setEditAdapter(holder, listDetailData)
            } else {
                //点击查看模板的数据
                setShowContentAdapter(holder, listDetailData, listDataBean.templateId)
            }
        }
    }

    /**
     * 展示后的数据
     */
    private fun setShowContentAdapter(
        holder: ViewHolder,
        subData: List<ListDetailBean>?,
        templateId: Int?
    ) {
        // A holder's nested list gets its layout manager and adapter only once, and later binds of
        // a recycled holder reuse them.
        if (null == holder.rv.adapter) {
            holder.rv.layoutManager = LinearLayoutManager(context)
            // A null detail list becomes an empty one, so the nested list just shows no rows.
            val dailyContentAdapter = DailyContentItemAdapter(
                subData ?: ArrayList(),
                onClickCallback,
                templateId
            )
            holder.rv.adapter = dailyContentAdapter
        } else {
            // The cast expects this holder's nested adapter to have been created by this same
            // read-only path, so a holder has to keep the mode chosen at its first bind.
            val dailyContentAdapter = holder.rv.adapter as DailyContentItemAdapter
            dailyContentAdapter.data = subData ?: ArrayList()
            dailyContentAdapter.templateId = templateId
            // The whole nested list is refreshed, since both its data and its templateId may have
            // changed.
            dailyContentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 布局状态为编辑的数据
     */
    private fun setEditAdapter(holder: ViewHolder, subData: List<ListDetailBean>?) {
        // Follows the same create-once, reuse-later pattern as the read-only path, but with no
        // templateId or click callback.
        if (null == holder.rv.adapter) {
            holder.rv.layoutManager = LinearLayoutManager(context)
            val dailyEditContentItemAdapter = DailyEditContentItemAdapter(subData ?: ArrayList())
            holder.rv.adapter = dailyEditContentItemAdapter
        } else {
            val dailyEditContentItemAdapter = holder.rv.adapter as DailyEditContentItemAdapter
            dailyEditContentItemAdapter.data = subData ?: ArrayList()
            dailyEditContentItemAdapter.notifyDataSetChanged()
        }
    }
}

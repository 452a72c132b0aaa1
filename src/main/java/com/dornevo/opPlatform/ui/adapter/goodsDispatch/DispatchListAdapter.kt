/*
 * Lists dispatch groups, one row per DeliveryBussData, with the organisation name above a nested
 * list of that group's goods. Each bind gives the row's inner RecyclerView a new vertical layout
 * manager and a new DispatchListItemAdapter built from the group's goodsData. The first parent
 * context seen in onCreateViewHolder is kept, and that context feeds every inner layout manager.
 */
package com.dornevo.opPlatform.ui.adapter.goodsDispatch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DeliveryBussData
import com.dornevo.opPlatform.bean.res.GoodsInfo

class DispatchListAdapter(
    val data: List<DeliveryBussData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Set on the first onCreateViewHolder call, which always runs before any bind, and never
     * replaced after that.
     */
    private var content:Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (content == null) {
            content = parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_dispatch_list_item, parent, false)
        return ContentViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentViewHolder) {
            val bussData = data.get(position)
            holder.nameTv.text = bussData.orgName

            // Each inner row gets layout params that fill the width and wrap their height.
            val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(content) {
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            holder.contentRv.layoutManager = linearLayoutManager
            // Turning off nested scrolling lets the outer list scroll as one piece instead of the
            // inner list taking the touch scrolls.
            holder.contentRv.isNestedScrollingEnabled = false

            // A new inner adapter is built on every bind, so a recycled row always shows the goods
            // of its current group.
            val adapter = DispatchListItemAdapter(bussData.goodsData as MutableList<GoodsInfo>)
            holder.contentRv.adapter = adapter
        }
    }

    private class ContentViewHolder(item:View):RecyclerView.ViewHolder(item) {
        var nameTv: TextView = item.findViewById<TextView>(R.id.tv_dept)
        var contentRv: RecyclerView = item.findViewById<RecyclerView>(R.id.rv_org_list)
    }
}

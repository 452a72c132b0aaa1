/*
 * Shows regions as expandable rows, each holding a nested list of its organisations. The expanded
 * state is kept in the bean's isExpand flag, so it survives rebinding. A tap on the expand area
 * flips that flag and rebuilds only that row's nested list. Every bind and every toggle creates a
 * new AssetSelectOrgInnerAdapter, passing the region's position and the shared click listener.
 * Only the row whose position equals parentPos receives childPos as its preselected organisation.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ThrottleClickListener
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_management.bean.RegionListDataBean
import com.dornevo.opPlatform.asset_management.databinding.AdapterAssetSelectOrgOutLayoutBinding

/**
 * parentPos and childPos identify the region row, and the organisation within it, that start out
 * selected.
 */
class AssetSelectOrgOuterAdapter(
    mContext: Context,
    private val clickListener: AssetSelectOrgInnerAdapter.OnItemClick,
    private val parentPos: Int,
    private val childPos: Int
) : BaseRecyclerViewAdapter2<RegionListDataBean, AdapterAssetSelectOrgOutLayoutBinding>(mContext) {

    private var context: Context? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterAssetSelectOrgOutLayoutBinding {
        return AdapterAssetSelectOrgOutLayoutBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<AdapterAssetSelectOrgOutLayoutBinding>,
        bean: RegionListDataBean,
        position: Int
    ) {
        holder.binding.tvCompanyName.text = bean.regionName
        val recyclerItem = holder.binding.recyclerItem
        refreshRecyclerItem(position, bean, recyclerItem)

        holder.binding.linExpandArea.setOnClickListener(object : ThrottleClickListener() {
            override fun doClick(v: View) {
                // The flag is flipped on the bean itself, so a later rebind of this row keeps the
                // expanded or collapsed state.
                bean.isExpand = !bean.isExpand
                refreshRecyclerItem(position, bean, holder.binding.recyclerItem)
            }
        })
    }

    private fun refreshRecyclerItem(position: Int, region: RegionListDataBean, rv: RecyclerView) {
        // 刷新展开的Item列表
        val list = if (region.isExpand) region.listO else ArrayList()
        val adapter = AssetSelectOrgInnerAdapter(
            mContext,
            list!!,
            position,
            if (position == parentPos) childPos else -1,
            clickListener
        )
        // The layout manager is replaced together with the adapter on each refresh of this row.
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv.adapter = adapter
    }
}

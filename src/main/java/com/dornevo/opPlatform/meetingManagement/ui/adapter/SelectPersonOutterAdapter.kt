/*
 * Shows organisations as expandable groups, each row holding a nested RecyclerView of that
 * organisation's people driven by SelectPersonInnerAdapter. An empty organisation list shows a
 * single no-data row instead. Tapping a group's expand area flips isExpand on its OrgListBean and
 * rebuilds the inner list. Expansion state therefore lives on the bean and survives recycling. The
 * checkbox callback and selList pass unchanged to every inner adapter, so every group reports to
 * the same owner and restores checks from the same list.
 */
package com.dornevo.opPlatform.meetingManagement.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean
import com.dornevo.opPlatform.meetingManagement.bean.OrgListBean
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

/**
 * 选择人员页面 一级列表 机构列表适配器
 */
class SelectPersonOutterAdapter(
    var data: List<OrgListBean>,
    val onClickCallback: SelectPersonInnerAdapter.OnClickCallback,
    var selList: List<MeetingUserBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var noDataView = 0
    private val normalDataView = 1
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }

        var holder: RecyclerView.ViewHolder
        if (viewType == normalDataView) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.adapter_select_org_out_layout, parent, false
                )
            holder = CategoryTypeHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.adapter_no_data_view, parent, false
                )
            holder = NoDataViewHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        // Same rule as the view type: an empty list gives 1 placeholder row, otherwise one row per
        // organisation.
        return if (data.isEmpty()) 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) noDataView else normalDataView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryTypeHolder) {
            val orgBean: OrgListBean = data.get(position)

            holder.tv_company_name.text = orgBean.orgName

            // Rebuilt on every bind so a recycled row shows this organisation's current expanded
            // or collapsed state, not that of the organisation it held before.
            refreshRecyclerItem(orgBean, holder.recycler_item)

            holder.lin_expand_area.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    orgBean.isExpand = !orgBean.isExpand
                    refreshRecyclerItem(orgBean, holder.recycler_item)
                }
            })
        }

        // Runs for both holder types, the placeholder included, storing the bound position as the
        // tag.
        holder.itemView?.tag = position
    }

    /**
     * Makes a fresh inner adapter and layout manager on each call instead of updating the old
     * ones. Worked: expanded with 4 users gives 4 inner rows; collapsed, or with a null userList,
     * gives an empty list and 0 rows.
     */
    private fun refreshRecyclerItem(b: OrgListBean, recycler_item: RecyclerView) {
        var users: List<MeetingUserBean> = mutableListOf()
        if (b.isExpand) {
            if (b.userList != null) {
                users = b.userList!!
            }
        }

        val innerAdapter: SelectPersonInnerAdapter = SelectPersonInnerAdapter(users, onClickCallback, selList)
        // context is set in onCreateViewHolder, which RecyclerView always calls for a holder
        // before binding it, so it is filled by the time this runs.
        recycler_item.layoutManager = LinearLayoutManager(context)
        recycler_item.adapter = innerAdapter
    }

    private class CategoryTypeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_company_name = view.findViewById<TextView>(R.id.tv_company_name)
        val recycler_item = view.findViewById<RecyclerView>(R.id.recycler_item)
        val cb_expand = view.findViewById<ImageView>(R.id.cb_expand)
        val lin_expand_area = view.findViewById<ConstraintLayout>(R.id.lin_expand_area)

    }
}

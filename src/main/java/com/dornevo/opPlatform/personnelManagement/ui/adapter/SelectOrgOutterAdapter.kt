/*
 * Shows organisation groups, each with a nested list of people that opens and closes when its
 * header area is tapped. Each group's open state lives in the isExpand flag of its OrgListBean, so
 * the state survives scrolling and rebinding. onBindViewHolder and the tap handler both call
 * refreshRecyclerItem, which reads that flag and installs a new SelectOrgInnerAdapter in the row's
 * inner RecyclerView. Every inner adapter shares the one callback passed in here, so taps on
 * people go straight to it. An empty group list shows one no-data placeholder row.
 */
package com.dornevo.opPlatform.personnelManagement.ui.adapter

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

class SelectOrgOutterAdapter(var data: List<OrgListBean>, val onClickCallback: SelectOrgInnerAdapter.OnClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val normalDataView = 1
    private var noDataView = 0


    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is kept for refreshRecyclerItem to build layout managers. It is set here,
        // and a holder is always created before it is bound.
        if (context == null) {
            context = parent.context
        }
        return if (viewType == normalDataView) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_select_org_out_layout, parent, false)
            CategoryTypeHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_data_view, parent, false)
            NoDataViewHolder(view)
        }
    }

    override fun getItemCount() = if (data.isEmpty()) {
        1
    } else {
        data.size
    }

    override fun getItemViewType(position: Int) = if (data.isEmpty()) {
        noDataView
    } else {
        normalDataView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryTypeHolder -> {
                val bean = data[position]
                holder.tv_company_name.text = bean.orgName
                // Rebuilding on bind makes a recycled row show the open or closed state of the
                // group it now holds.
                refreshRecyclerItem(bean, holder.recycler_item)
                holder.lin_expand_area.setOnClickListener {
                    // The flag is flipped on the bean, not in the holder, so the state stays with
                    // the data. For example, tapping a closed group sets isExpand to true and its
                    // people appear; a second tap sets it to false and empties the list.
                    bean.isExpand = !bean.isExpand
                    refreshRecyclerItem(bean, holder.recycler_item)
                }
            }

        }

        // This runs for every holder, the placeholder included, so each row's view carries its
        // adapter position as its tag.
        holder.itemView?.tag = position
    }

    // A collapsed group gets an empty inner list
    private fun refreshRecyclerItem(orgBean: OrgListBean, recycler_item: RecyclerView) {
        val userList: List<MeetingUserBean> = if (orgBean.isExpand) {
            // A null userList counts as no people, so an expanded group without users shows an
            // empty inner list.
            orgBean.userList ?: ArrayList()
        } else {
            ArrayList()
        }
        val adapter = SelectOrgInnerAdapter(userList, onClickCallback)
        // Each call attaches a new layout manager and adapter, replacing whatever the inner list
        // held before.
        recycler_item.layoutManager = LinearLayoutManager(context)
        recycler_item.adapter = adapter
    }

    private class CategoryTypeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_company_name = view.findViewById<TextView>(R.id.tv_company_name)
        val recycler_item = view.findViewById<RecyclerView>(R.id.recycler_item)
        val cb_expand = view.findViewById<ImageView>(R.id.cb_expand)
        val lin_expand_area = view.findViewById<ConstraintLayout>(R.id.lin_expand_area)
    }

}

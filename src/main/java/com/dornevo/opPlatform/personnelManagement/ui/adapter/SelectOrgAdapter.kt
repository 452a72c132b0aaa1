/*
 * Shows a list of organisations, one name per row, and passes the tapped organisation's bean to
 * the OnClickCallback given at construction. When the list is empty, getItemCount and
 * getItemViewType agree on a single row of the no-data type. onCreateViewHolder fills that row
 * with the shared no-data layout instead of an organisation row.
 */
package com.dornevo.opPlatform.personnelManagement.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.personnelManagement.bean.OrgBean
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

class SelectOrgAdapter(var data: List<OrgBean>, val onClickCallback: OnClickCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view-type codes are returned by getItemViewType and tested in onCreateViewHolder. They
     * must stay different, or the placeholder row would get the organisation layout.
     */
    private val normalDataView = 1
    private var noDataView = 0


    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        return if (viewType == normalDataView) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_select_org_layout,
                parent,
                false
            )
            CategoryTypeHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_no_data_view, parent, false)
            NoDataViewHolder(view)
        }
    }

    // An empty list still shows one placeholder row
    override fun getItemCount() = if (data.isEmpty()) {
        1
    } else {
        data.size
    }

    /**
     * The type depends only on whether data is empty, never on position, so every row in one state
     * shares a single type.
     */
    override fun getItemViewType(position: Int) = if (data.isEmpty()) {
        noDataView
    } else {
        normalDataView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryTypeHolder -> {
                // Only organisation rows reach this branch, because the placeholder is a
                // NoDataViewHolder and is left unbound.
                val bean = data[position]
                holder.tv_company_name.text = bean.orgName
                // The listener is set again on each bind, so a recycled row reports the bean it
                // now shows, not the one it held before.
                holder.itemView.setOnClickListener {
                    onClickCallback.itemClick(bean)
                }
            }

        }


    }

    private class CategoryTypeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_company_name = view.findViewById<TextView>(R.id.tv_company_name)

    }

    interface OnClickCallback {
        fun itemClick(bean: OrgBean)

    }
}

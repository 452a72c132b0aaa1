/*
 * Lists roles, each with a name, a description and a checkbox showing whether haveRole is set.
 * Tapping a checkbox flips haveRole on that bean in place and then calls onChange, so the caller
 * reads the new selection from the same list objects. setAdapterData swaps in a new list and
 * redraws every row. An empty list shows one no-data placeholder row.
 */
package com.dornevo.opPlatform.personnelManagement.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.personnelManagement.bean.RoleListBean
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

class StationContentAdapter(var data: List<RoleListBean>, val clickCallback: SelChangeCallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    private val normalDataView = 1
    private var noDataView = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        // The view type is no-data only when the list is empty, so role rows and the placeholder
        // never appear together.
        return if (viewType == normalDataView) {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_station_content_item_layout,
                parent,
                false
            )
            ViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_no_data_view, parent, false)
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
            is ViewHolder -> {
                val bean = data[position]
                holder.tv_name.text = bean.name
                holder.tv_explain.text = bean.depict
                // The checkbox is set from the bean on each bind, so a recycled checkbox does not
                // keep the tick of the role it showed before.
                holder.cb_switch.isChecked = bean.haveRole
                holder.cb_switch.setOnClickListener {
                    // The bean changes before onChange runs, so the callback already sees the new
                    // value. For example, a role with haveRole false becomes true, matching the
                    // box the user just ticked.
                    data[position].haveRole = !data[position].haveRole
                    clickCallback.onChange()
                }

            }
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_name = itemView.findViewById<TextView>(R.id.tv_item_name)
        val cb_switch = itemView.findViewById<CheckBox>(R.id.cb_switch)
        val tv_explain = itemView.findViewById<TextView>(R.id.tv_item_explain)

    }

    interface SelChangeCallBack {
        fun onChange()
    }

    fun setAdapterData(newData: List<RoleListBean>) {
        // Only the list reference changes here, so notifyDataSetChanged is needed to make the rows
        // show the new list.
        data = newData
        notifyDataSetChanged()
    }
}

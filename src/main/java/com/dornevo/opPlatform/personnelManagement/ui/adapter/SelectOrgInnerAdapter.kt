/*
 * Lists the people of one group by name and mobile number, and passes the tapped person's bean to
 * innerItemChecked on the callback. Unlike the organisation adapters, it has no placeholder row,
 * so an empty list shows nothing. SelectOrgOutterAdapter builds a fresh instance of this adapter
 * for a group row each time it binds the row or toggles the group.
 */
package com.dornevo.opPlatform.personnelManagement.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean

class SelectOrgInnerAdapter(
    var data: List<MeetingUserBean>,
    val onClickCallback: OnClickCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_select_org_inner_layout,
            parent,
            false
        )
        // Only one layout exists here, so viewType is ignored.
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val bean = data[position]
                holder.nameTv.text = bean.realName
                holder.numberTv.text = bean.mobile

                // Rebinding replaces the listener, which keeps a recycled row tied to the person
                // it currently shows.
                holder.itemView.setOnClickListener {
                    onClickCallback.innerItemChecked(bean)
                }
            }
        }
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameTv = view.findViewById<View>(R.id.tv_item_name) as TextView
        val numberTv = view.findViewById<View>(R.id.tv_item_phoneNumber) as TextView
    }

    interface OnClickCallback {
        fun innerItemChecked(bean: MeetingUserBean)
    }
}

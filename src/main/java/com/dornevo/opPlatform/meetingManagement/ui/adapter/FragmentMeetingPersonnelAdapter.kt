/*
 * Lists meeting attendees, showing organization name, attendee name and a sign-in state icon in
 * each row. When the list is empty, a single placeholder row is shown instead. getItemCount and
 * getItemViewType agree on emptiness, so onBindViewHolder reads data[position] only for a normal
 * row. The Context is cached from the first parent seen in onCreateViewHolder and is later used by
 * Glide to load the state icons.
 */
package com.dornevo.opPlatform.meetingManagement.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talrator.kotlin.extensions.dp2px
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUsersBean
import com.dornevo.opPlatform.order.adapter.viewHolder.NoOrderViewHolder

class FragmentMeetingPersonnelAdapter(var data: MutableList<MeetingUsersBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    private val normalViewType = 1
    private val noDataViewType = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Caches the context for Glide in onBindViewHolder. RecyclerView creates a holder before
        // binding it, so the context is set by the time any row is bound.
        if (context == null) context = parent.context
        if (viewType == noDataViewType) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_order_view, parent, false)
            return NoOrderViewHolder(itemView)
        }
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_meeting_personnel_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Empty data still yields one item, the placeholder. For example, 0 attendees gives 1 and 5
     * attendees gives 5.
     */
    override fun getItemCount() = if (data.isEmpty()) 1 else data.size

    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       if (holder is ViewHolder){
           val info = data[position]
           holder.tv_item_content1.text = info.orgName
           holder.tv_item_content2.text = info.attendUserName

           holder.apply {
               context?.let {
                   val state = info.state
                   // Only state 1 loads the signed-in icon, at 20x20 dp. Null or any other value
                   // loads the not-signed-in icon, at 38x26 dp.
                   if(state!=null&&state==1){
                       Glide.with(it).load(R.drawable.sign_in_icon).override(it.dp2px(20), it.dp2px(20)).into(holder.iv_state_icon)
                   }else{
                       Glide.with(it).load(R.drawable.not_sign_in_icon).override(it.dp2px(38), it.dp2px(26)).into(holder.iv_state_icon)
                   }
               }

           }
       }
    }


    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_state_icon: ImageView = itemView.findViewById(R.id.iv_state_icon)
        val tv_item_content1: TextView = itemView.findViewById(R.id.tv_item_content1)
        val tv_item_content2: TextView = itemView.findViewById(R.id.tv_item_content2)

    }

}

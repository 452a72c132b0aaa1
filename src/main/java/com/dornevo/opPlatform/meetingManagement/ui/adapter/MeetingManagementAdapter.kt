/*
 * Lists meetings, with each row showing topic, convener, address, time range and a status icon.
 * The divider is hidden on the last row, and a click reports the row through OnClickCallback. An
 * empty list shows one no-data placeholder row instead. Item count and view type are both derived
 * from data.isEmpty(), which keeps binding away from data when there is nothing to show. The
 * Context cached in onCreateViewHolder drives all Glide loads during binding.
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
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.meetingManagement.bean.MeetingBean
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

/**
 * 会议管理列表
 */
class MeetingManagementAdapter(
        var data: MutableList<MeetingBean>,
        val onClickCallback: MeetingManagementAdapter.OnClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isFirst: Boolean = true
    private var context: Context? = null
    private val normalViewType = 1
    private val noDataViewType = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Binding dereferences this context with !!, so it relies on a holder being created before
        // any bind.
        if (context == null) context = parent.context
        if (viewType == noDataViewType) {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_data_view, parent, false)
            return NoDataViewHolder(itemView)
        }
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_meeting_list_layout, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Returns 1 for an empty list so the placeholder row still appears.
     */
    override fun getItemCount() = if (data.isEmpty()) 1 else data.size

    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val info = data[position]
            holder.tv_meeting_topic.text = "议题：${info.meetingName}"
            holder.tv_convener.text = "召集人：${info.createUserName}"
            holder.tv_meeting_address.text = "地点：${info.meetingAddress}"
            // Joins startTime with the second element that DateUtil.splitDateStr returns for
            // endTime. A null endTime is passed as an empty string.
            holder.tv_date.text = "${info.startTime}-${DateUtil.splitDateStr(info.endTime?:"").get(1)}"
            val status = info.state
            // Null or out-of-range states clear the image view, so a recycled row does not keep
            // the previous meeting's status icon. States 1 to 4 each load their own drawable.
            if(status==null || status !in 1..4){
                Glide.with(context!!).clear(holder.iv_meeting_status)
            }else if(status==1){
                Glide.with(context!!).load(R.drawable.convoke_meeting_icon).into(holder.iv_meeting_status)
            }else if(status==2){
                Glide.with(context!!).load(R.drawable.during_meeting_icon).into(holder.iv_meeting_status)
            }else if(status==3){
                Glide.with(context!!).load(R.drawable.revocation_meeting_icon).into(holder.iv_meeting_status)
            }else if(status==4){
                Glide.with(context!!).load(R.drawable.finish_meeting_icon).into(holder.iv_meeting_status)
            }

            // For example, with 3 meetings, rows 0 and 1 show the divider and row 2 hides it.
            val lastItem = data.size - 1
            holder.view_line.visibility = if (position != lastItem) View.VISIBLE else View.GONE
            // The listener captures the position and bean at bind time and passes them with the
            // clicked view.
            holder.itemView.setOnClickListener {
                onClickCallback.onItemClick(it, position, info)
            }
        }
    }


    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_meeting_status: ImageView = itemView.findViewById(R.id.iv_meeting_status)
        val tv_meeting_topic: TextView = itemView.findViewById(R.id.tv_meeting_topic)
        val tv_convener: TextView = itemView.findViewById(R.id.tv_convener)
        val tv_meeting_address: TextView = itemView.findViewById(R.id.tv_meeting_address)
        val tv_date: TextView = itemView.findViewById(R.id.tv_date)
        val view_line: View = itemView.findViewById(R.id.view_line)
    }

    /**
     * 用户点击条目回调接口
     */
    interface OnClickCallback {
        /**
         * Receives the clicked row view, its bound position and the meeting shown in that row.
         */
        fun onItemClick(view: View, position: Int,b:MeetingBean)
    }
}

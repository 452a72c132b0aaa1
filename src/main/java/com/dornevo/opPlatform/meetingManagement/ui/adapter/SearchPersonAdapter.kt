/*
 * Shows people found by a search, each row with name, phone and avatar, or one placeholder row
 * when there are no results. Item count and view type are both chosen from whether the whole list
 * is empty, so they always agree. An empty list gives one noDataViewType row, otherwise there is
 * one ContactHolder row per person. Tapping a person row hands that bean to
 * ItemClickListener.personClick, while the placeholder row gets no binding and no click.
 */
package com.dornevo.opPlatform.meetingManagement.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoResultViewHolder

/**
 * 搜索出的人员 列表适配器
 */
class SearchPersonAdapter(
    var data: List<MeetingUserBean>,
    val clickCallable: ItemClickListener,
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemClickListener {
        fun personClick(bean: MeetingUserBean)
    }

    private val normalViewType = 1
    private val noDataViewType = 2

    private class ContactHolder(view: View) : RecyclerView.ViewHolder(view) {
        var contact_name: TextView = view.findViewById<View>(R.id.contact_name) as TextView
        var iv_contactportrait: ImageView = view.findViewById(R.id.iv_contactportrait)
        var iv_contactphone: TextView = view.findViewById(R.id.iv_contactphone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == noDataViewType) {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_result_view, parent, false)
            holder = NoResultViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_person_item, parent, false)
            holder = ContactHolder(view)
        }

        return holder
    }

    override fun getItemCount(): Int {
        // Worked: 0 results give a count of 1 so the placeholder can show; 3 results give 3.
        return if (data.isEmpty()) 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Depends on the list alone, not on position: whenever the list holds people, every
        // position is normalViewType.
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder skips this block because it has no bean, and with an empty list
        // data.get(0) would throw.
        if (holder is ContactHolder) {

            val bean: MeetingUserBean = data.get(position)

            holder.contact_name.text = bean.realName

            holder.iv_contactphone.text = bean.mobile

            // Glide shows contact_person_icon while the avatar loads and keeps it if the load
            // fails.
            Glide.with(holder.iv_contactportrait.context)
                .load(bean.avatar)
                .error(R.drawable.contact_person_icon)
                .placeholder(R.drawable.contact_person_icon)
                .into(holder.iv_contactportrait)

            // The listener captures this row's bean, so a recycled row reports the person it now
            // shows.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    clickCallable.personClick(bean)
                }
            })
        }
    }
}

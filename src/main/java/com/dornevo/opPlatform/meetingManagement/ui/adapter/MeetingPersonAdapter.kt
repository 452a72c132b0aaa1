/*
 * Shows the chosen meeting people as removable rows, each reading orgName-realName. The caller's
 * mutable list is edited in place when a row's delete icon is tapped. The caller's list and the
 * shown rows therefore remain the same object. When a delete leaves the list empty,
 * DeleteClickListener.deleteZeroItem tells the owner.
 */
package com.dornevo.opPlatform.meetingManagement.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean

class MeetingPersonAdapter(
    var data: MutableList<MeetingUserBean>,
    val clickCallback: DeleteClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null

    interface DeleteClickListener {
        fun deleteZeroItem()
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_del_item = itemView.findViewById<ImageView>(R.id.iv_del_item)
        val tv_item_content1 = itemView.findViewById<TextView>(R.id.tv_item_content1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }

        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_meeting_person_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val bean: MeetingUserBean = data.get(position)

            holder.tv_item_content1.text = bean.orgName.plus("-").plus(bean.realName)

            holder.iv_del_item.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Removes the first entry equal to the bean captured at bind time, not the
                    // entry at the tapped index. A full data-set refresh follows, so the remaining
                    // rows rebind with their new positions.
                    data.remove(bean)
                    notifyItemRemoved(position)
                    notifyDataSetChanged()

                    // Fires only on the delete that empties the list, never for an adapter that
                    // starts with no data.
                    if (data.isEmpty()) {
                        clickCallback.deleteZeroItem()
                    }
                }
            })
        }
    }

}

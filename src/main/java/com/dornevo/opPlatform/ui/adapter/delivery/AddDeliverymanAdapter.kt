/*
 * Shows delivery people as rows with a name and a remove icon. Tapping the icon reports the entry
 * to the ItemDelListener, then drops it from data and refreshes the RecyclerView. The adapter
 * changes the list it was given, so whoever holds the same list reference sees the removal as
 * well.
 */
package com.dornevo.opPlatform.ui.adapter.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DeliveryPeopleData

class AddDeliverymanAdapter(var data: MutableList<DeliveryPeopleData>, val listener: ItemDelListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_deliveryman_item, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val b = data[position]
            holder.nameTv.text = b.realName
            // The listener is called before removeAt, so it gets the entry while the entry is
            // still in data.
            holder.delIv.setOnClickListener {
                listener.onItemDel(b)
                data.removeAt(position)
                notifyItemRemoved(position)
                notifyDataSetChanged()
            }
        }
    }

    private class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv:TextView = itemView.findViewById(R.id.tv_username_item)
        val delIv:ImageView = itemView.findViewById(R.id.iv_cancel_item)
    }

    /**
     * Gets the entry whose remove icon was tapped. The adapter removes that entry itself after
     * this call returns.
     */
    interface ItemDelListener {
        fun onItemDel(bean:DeliveryPeopleData)
    }
}

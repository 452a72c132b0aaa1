/*
 * Lists menu entries as rows, each with an icon and a title, and reports a tapped row's position
 * and entry through the callback. The context is taken from the first parent in onCreateViewHolder
 * and later used by Glide during binding.
 */
package com.dornevo.opPlatform.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.user.MenuBean

class HomeStatisticsTypeSubItemAdapter(var data: List<MenuBean>, val callBack: OnClickCallback):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured once in onCreateViewHolder; binding dereferences it with !!, so it relies on
     * creation coming before binding.
     */
    private var context: Context? = null

    interface OnClickCallback{
        fun onItemClick(position: Int, b: MenuBean)
    }

    private class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val iconIv = itemView.findViewById<ImageView>(R.id.iv_item_icon)
        val titleTv = itemView.findViewById<TextView>(R.id.tv_item_title)
        val nextIv = itemView.findViewById<ImageView>(R.id.iv_next)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(context == null)context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_statistics_type_subitem, parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left as they are.
        if(holder is ViewHolder){
            val b = data[position]
            holder.titleTv.text = data[position].name
            // Glide ties the load to the view, so a recycled ImageView's earlier request is
            // replaced by this one.
            Glide.with(context!!).load(b.icon).into(holder.iconIv)
            // The click reports the position and entry captured when this holder was bound.
            holder.itemView.setOnClickListener {
                callBack.onItemClick(position,b)
            }
        }
    }

}

/*
 * Lists engineers by name and phone and passes a tapped phone number to the caller's
 * OnClickCallback. Each row is inflated into a ViewHolder that caches its two TextViews.
 * onBindViewHolder fills those views and attaches a tap handler bound to that row's entry.
 */
package com.dornevo.opPlatform.repair.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.bean.EngineerInfo

class EngineerInfoAdapter(var data: List<EngineerInfo>, val onClickCallback: OnClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   interface OnClickCallback {
       fun onClick(phone: String)
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       val view = LayoutInflater.from(parent.context).inflate(R.layout.repair_item_person, parent, false)
       return ViewHolder(view)
   }

   override fun getItemCount(): Int {
       return data.size
   }

   override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

       val data = this.data.get(position)

       if (holder is ViewHolder) {
           val viewHolder = holder
           viewHolder.tv_name.text = data.realName
           viewHolder.tv_telephone.text = data.phone
           // The listener captures this row's EngineerInfo. Tapping an entry whose phone is null
           // does nothing, so the callback only receives a non-null number.
           viewHolder.tv_telephone.setOnClickListener {
               if (data.phone != null) {
                   onClickCallback.onClick(data.phone!!)
               }
           }
       }
   }

   /**
    * Each position gets its own view type, so holders are never shared between different
    * positions.
    */
   override fun getItemViewType(position: Int): Int {
       return position
   }

   private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
       val tv_name: TextView
       val tv_telephone: TextView

       init {
           tv_name = itemView.findViewById<TextView>(R.id.tv_name)
           tv_telephone = itemView.findViewById<TextView>(R.id.tv_telephone)
       }
   }
}

/*
 * Shows a list of integers as text rows in a RecyclerView and highlights one of them. selectionPos
 * picks the highlighted row, and setCurrentSelectedYear moves it by value and then rebinds every
 * row. onBindViewHolder paints the chosen row blue, with a background that matches its place in
 * the list. The adapter does not act on taps itself: each row passes its view, position and value
 * to the supplied OnClickCallback.
 */
package com.dornevo.opPlatform.ui.adapter.statistic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R

class ChoiceYearRecyclerviewAdapter(var data: MutableList<Int>, val onClickCallback: OnClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, so the first row is highlighted until setCurrentSelectedYear runs; a value of
     * -1 highlights no row.
     */
    var selectionPos: Int = 0
    /**
     * Taken from the first parent seen in onCreateViewHolder and then kept; onBindViewHolder
     * resolves its colours against it.
     */
    var context: Context?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null){
            context= parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_choice_date_duration_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var b=data[position]
        if (holder is ViewHolder) {
            holder.tv_company_name.textSize = 12f
            holder.tv_company_name.text=b.toString()
            // A view is always created before it is bound, so context is already set here. The
            // styling block would be skipped only while context is null.
            context?.let {
                if (selectionPos == position) {
                    // The selected item's background follows its place in the list (first, last, only or middle)
                    if (position == 0) {
                        if (position == (data.size - 1)) {
                            holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                        }else{
                            holder.itemView.setBackgroundResource(R.drawable.popup_top_item_bg)
                        }
                    }else {
                        if (position == (data.size - 1)) {
                            holder.itemView.setBackgroundResource(R.drawable.popup_bottom_item_bg)
                        } else {
                            holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector_)
                        }
                    }
                    holder.tv_company_name.setTextColor(ContextCompat.getColor(it, R.color.color_2873F8))
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector)
                    holder.tv_company_name.setTextColor(ContextCompat.getColor(it, R.color.color_home_content_item))
                }
            }

            holder.itemView.setOnClickListener {
                // position and b are captured when the row is bound. If the list changes without a
                // rebind, the callback reports the values from the last bind.
                onClickCallback.onItemClick(it, position,b)
            }
        }
        holder.itemView.layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView.layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT
        holder.itemView?.tag=position
    }
    fun setCurrentSelectedYear(currentYear:Int){
        // indexOf returns the first match, or -1 when the value is absent, which leaves no row
        // highlighted. For example, data [2021, 2022, 2023] with 2022 gives selectionPos 1, a
        // middle row, so that row gets popup_item_bg_selector_. notifyDataSetChanged then rebinds
        // every row, which clears the old highlight.
        selectionPos=data.indexOf(currentYear)
        notifyDataSetChanged()
    }
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_company_name = itemView.findViewById<TextView>(R.id.tv_company_name)
    }

    interface OnClickCallback {
        fun onItemClick(v: View, position: Int,b:Int)
    }
}

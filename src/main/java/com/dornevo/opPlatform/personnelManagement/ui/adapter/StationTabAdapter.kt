/*
 * Draws a row of tab labels in which at most one tab, the one at checkedPosition, is shown
 * checked. A tap on a tab's view_zw area goes to the callback with the position, the label and
 * that tab's checked state. The adapter never moves the selection itself, so the caller must call
 * setCheck to change it.
 */
package com.dornevo.opPlatform.personnelManagement.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R

class StationTabAdapter(
    var data: List<String>,
    val onClickCallback: OnClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, so no tab starts checked.
     */
    var checkedPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.tab_station_menu_layout,
            parent,
            false
        )
        return ViewHolder(view)
    }

    fun setCheck(position: Int) {

        checkedPosition = position
        // Rebinding all rows clears the old tab and marks the new one. For example, setCheck(2)
        // after tab 0 was checked unticks tab 0 and ticks tab 2.
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val item = data[position]
                // The checked state comes only from checkedPosition, so a recycled row never keeps
                // a stale tick.
                holder.tab_name.isChecked = position == checkedPosition
                holder.tab_name.text = item
                holder.view_zw.setOnClickListener {
                    onClickCallback.onItemClick(
                        it,
                        position,
                        item,
                        holder.tab_name.isChecked
                    )
                }
            }
        }

    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tab_name = itemView.findViewById<CheckBox>(R.id.cb_tab_text)
        val view_zw = itemView.findViewById<View>(R.id.view_zw)
    }

    interface OnClickCallback {
        fun onItemClick(v: View, position: Int, b: String, isChecked: Boolean)

    }
}

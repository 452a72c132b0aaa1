/*
 * Lists OPKindBean names as checkboxes for picking kinds, with each bean's isSelected holding the
 * state of its box. A tap first writes the box's new state into the bean and then passes the view,
 * position and item to OnClickCallback, so the callback already sees the updated flag. The select
 * and unSelect helpers recolor a caller's TextView using the context captured in
 * onCreateViewHolder.
 */
package com.dornevo.opPlatform.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.OPKindBean

class ComplaitTypeRecyclerviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    var context: Context? = null


    var data: List<OPKindBean>
    val onClickCallback: OnClickCallback


    constructor(data: List<OPKindBean>, onClickCallback: OnClickCallback) : super() {
        this.data = data
        this.onClickCallback = onClickCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_complait_type_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selBox: CheckBox

        init {
            selBox = itemView.findViewById(R.id.cb_item_sel)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            val item = data[position]
            holder.selBox.text = item.name
            // Position and item are those of the bind that set this listener.
            holder.selBox.setOnClickListener {
                item.isSelected = holder.selBox.isChecked
                onClickCallback.onClick(it, position, item)
            }
            // Setting isChecked from code does not fire the click listener, so restoring a
            // recycled box here neither writes back nor calls the callback.
            holder.selBox.isChecked = item.isSelected
        }
    }


    /**
     * Until a view has been created the context is null, and these calls leave the color
     * unchanged.
     */
    fun unSelect(tv: TextView) {
        context?.let {
            tv.setTextColor(ContextCompat.getColor(it, R.color.text_color_333333))
        }
    }

    fun select(tv: TextView) {
        context?.let {
            tv.setTextColor(ContextCompat.getColor(it, R.color.color_2873F8))
        }
    }

    interface OnClickCallback {
        fun onClick(view: View, position: Int, b: OPKindBean)
    }
}

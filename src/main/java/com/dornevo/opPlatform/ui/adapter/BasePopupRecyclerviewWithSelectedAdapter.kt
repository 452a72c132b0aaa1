/*
 * Lists popup choices of any PopupBaseBean subtype, shows each one's getDisplayField text, and
 * highlights the row at selectionPos. Each bind attaches a click listener that hands the view,
 * position and bean to onClickCallback. selectionPos affects rows only as they are bound, so a
 * caller that changes it must notify the adapter before the highlight moves. Colors come from the
 * context kept from the first onCreateViewHolder call.
 */
package com.dornevo.opPlatform.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.bean.PopupBaseBean
import com.dornevo.opPlatform.common.R

/**
 * data is read by index on each bind, so changes appear only after the caller notifies the
 * adapter.
 */
class BasePopupRecyclerviewWithSelectedAdapter<T:PopupBaseBean>(var data:List<T>, val onClickCallback: (OnClickCallback<T>)): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null
    /**
     * -1 matches no position, so no row is highlighted until a caller sets an index.
     */
    var selectionPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the first parent's context is kept, and later holders reuse it for color lookups.
        if (context == null){
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.common_item_popup2,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val b = data[position]
            holder.tv_company_name.text = b.getDisplayField()
            // The listener captures position and b from this bind; binding the row again replaces
            // it with fresh values.
            holder.itemView.setOnClickListener {
                onClickCallback.onItemClick(
                    it, position, b
                )
            }
            if (context != null) {
                // The selected row's background depends on where it sits. With 3 items, index 0
                // gets the top shape, index 2 the bottom shape and index 1 the middle selector; a
                // one-item list uses the single shape.
                if (selectionPos == position) {
                    if (position == 0) {
                        if (position == data.size - 1) {
                            holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                        } else {
                            holder.itemView.setBackgroundResource(R.drawable.popup_top_item_bg)
                        }
                    } else {
                        if (position == data.size - 1) {
                            holder.itemView.setBackgroundResource(R.drawable.popup_bottom_item_bg)
                        } else {
                            holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector_)
                        }
                    }
                    holder.tv_company_name.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_2873F8
                        )
                    )
                } else {
                    // Every unselected row gets the plain selector and gray text, which also
                    // clears a highlight left on a recycled view.
                    holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector)
                    holder.tv_company_name.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_666666
                        )
                    )
                }
            }
        }
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The tag is stored, but this adapter's click listener uses the captured position instead.
        holder.itemView.tag = position
    }


    /**
     * 自义义viewholder
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 声明即时初始化
        val tv_company_name: TextView = itemView.findViewById(R.id.tv_company_name)
    }

    interface OnClickCallback <T: PopupBaseBean>{
        fun onItemClick(v: View, position: Int, b: T)
    }
}

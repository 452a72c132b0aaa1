/*
 * Shows each string as a button and hands the tapped button view, its position and its string to
 * the callback. After each bind, the holder's layout params are set to full width and wrapped
 * height, and the position is stored as the item view's tag.
 */
package com.dornevo.opPlatform.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R

/**
 * The data list is fixed for this adapter instance, since the property cannot be reassigned.
 */
class TestDialogRecyclerviewAdapter(val data: List<String>, val onClickCallback: OnClickCallback):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnClickCallback{
        fun onItemClick(view: View,position: Int,b: String)
    }

    private class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val btn_test_content = itemView.findViewById<Button>(R.id.btn_test_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_test_dialog, parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            val b = data[position]
            holder.btn_test_content.text = b
            // The listener sits on the button, not the row, so only taps on the button reach the
            // callback.
            holder.btn_test_content.setOnClickListener{
                onClickCallback.onItemClick(it, position, b)
            }
        }
        // Runs for every holder, even outside the type check; it expects layout params to exist,
        // which inflating with the parent supplies.
        val params = holder.itemView.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The tag keeps the bind-time position until this holder is bound again.
        holder.itemView?.tag = position
    }

}

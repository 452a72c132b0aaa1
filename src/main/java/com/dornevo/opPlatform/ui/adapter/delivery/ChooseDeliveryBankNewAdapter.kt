/*
 * Shows SubDeptInfo entries as a list of check boxes labelled with orgName. Each entry's isChecked
 * field holds the row's state. Binding copies that field into the box, and a click copies the
 * box's new state back into the entry before calling OnClickCallback. Each row is also set to full
 * width and content height, and is tagged with its position.
 */
package com.dornevo.opPlatform.ui.adapter.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.SubDeptInfo

class ChooseDeliveryBankNewAdapter(var data: MutableList<SubDeptInfo>, val onClickCallback: OnClickCallback)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_choose_delivery_department, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val b = data[position]
            holder.cb_department_item.text = b.orgName
            // The entry's stored flag is applied on every bind, so the box shows the entry's state
            // whenever the row is drawn again.
            holder.cb_department_item.isChecked = b.isChecked
            holder.cb_department_item.setOnClickListener { view ->
                b.isChecked = holder.cb_department_item.isChecked
                onClickCallback?.onItemChecked(view, position, b, holder.cb_department_item.isChecked)
            }
        }

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        holder.itemView.tag = position
    }

    /**
     * Each position counts as its own view type, so a holder is only handed back to the position
     * it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cb_department_item: CheckBox = itemView.findViewById(R.id.cb_department_item)
    }

    interface OnClickCallback {
        fun onItemChecked(view: View, position: Int, b: SubDeptInfo, isChecked: Boolean)

    }
}

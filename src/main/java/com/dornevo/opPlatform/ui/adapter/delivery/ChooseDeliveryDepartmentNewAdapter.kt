/*
 * Shows SubDeptInfo entries as check boxes with their orgName and keeps their state in each
 * entry's isChecked field. Binding copies the stored state into the box, and a click writes the
 * box's new state back to the entry and then tells OnClickCallback the position and result. Rows
 * are laid out full width by content height and carry their position as the view tag.
 */
package com.dornevo.opPlatform.ui.adapter.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.SubDeptInfo

class ChooseDeliveryDepartmentNewAdapter(var data: MutableList<SubDeptInfo>, val onClickCallback: OnClickCallback)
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
            // The stored flag is applied on every bind, so a redrawn row matches its entry.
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
     * Returning the position as the type means a holder is only reused for that same position.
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

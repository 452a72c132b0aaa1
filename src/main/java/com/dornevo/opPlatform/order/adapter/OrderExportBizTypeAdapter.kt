/*
 * Shows BizData entries as checkbox rows labelled with bizName and passes each click on a row's
 * view_zw area to the caller's OnClickCallback. Which row looks checked depends only on
 * checkedPosition, which is read on every bind. A click does not change checkedPosition, so the
 * caller must set it and refresh the list, or call clearCheck. Position 0 is selected
 * automatically the first time it is bound.
 */
package com.dornevo.opPlatform.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.order.R
import com.dornevo.opPlatform.order.bean.BizData

class OrderExportBizTypeAdapter(var data: List<BizData>, val onClickCallback: OnClickCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A value of -1 means no row is checked; any other value is compared with the position being
     * bound.
     */
    var checkedPosition = -1
    /**
     * Becomes false after position 0 is bound the first time, so later binds and clearCheck never
     * select the first row again.
     */
    private var firstSelect = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_choice_biz_type_item, parent, false
            )
        )
    }

    fun clearCheck() {
        checkedPosition = -1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val b = data[position]
            holder.cb_bank_name.isChecked = position == checkedPosition
            // The first item is shown checked the first time it is bound
            if (position == 0 && firstSelect) {
                firstSelect = false
                checkedPosition = 0
                holder.cb_bank_name.isChecked = true
            }
            holder.cb_bank_name.text = b.bizName
            holder.view_zw.setOnClickListener {
                // isChecked is the state shown before this click, and position is the value
                // captured when the row was bound.
                onClickCallback.onItemClick(it, position, b, holder.cb_bank_name.isChecked)
            }
        }
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cb_bank_name = view.findViewById<CheckBox>(R.id.cb_bank_name)
        val view_zw = view.findViewById<View>(R.id.view_zw)
    }

    interface OnClickCallback {
        fun onItemClick(v: View, position: Int, b: BizData, isChecked: Boolean)
    }
}

/*
 * Shows BaseFilterBean entries as checkbox rows labelled by getShowProperty, with at most one row
 * checked: the one at checkedPosition. A click on a row's view_zw area goes to OnClickCallback
 * along with the item and its current checked state. The adapter never changes checkedPosition
 * itself, so the caller updates it and refreshes the list.
 */
package com.dornevo.opPlatform.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.bean.res.BaseFilterBean
import com.dornevo.opPlatform.order.R

class OrderFilterAdapter(var data: List<BaseFilterBean>, val onClickCallback: OnClickCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A value of -1 means no row is checked; clearCheck resets it to -1 and rebinds every row.
     */
    var checkedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_order_filter_item, parent, false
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
            holder.cb_bank_name.text = b.getShowProperty()
            holder.view_zw.setOnClickListener {
                // position is the value captured when this row was bound, and isChecked is the
                // state before the click.
                onClickCallback.onItemClick(it, position, b, holder.cb_bank_name.isChecked)
            }
        }
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cb_bank_name = view.findViewById<CheckBox>(R.id.cb_bank_name)
        val view_zw = view.findViewById<View>(R.id.view_zw)
    }

    interface OnClickCallback {
        fun onItemClick(v: View, position: Int, b: BaseFilterBean, isChecked: Boolean)
    }
}

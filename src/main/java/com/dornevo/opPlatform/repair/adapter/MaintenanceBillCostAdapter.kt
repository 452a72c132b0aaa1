/*
 * Displays bill cost lines backed by a mutable list of CostBean, each line with an item name, a
 * formatted cost and a delete icon. addData appends a bean and redraws the list. Deletion is not
 * done here: the adapter reports the bean and its position to the ItemDelListener, and the caller
 * changes the list.
 */
package com.dornevo.opPlatform.repair.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.bean.CostBean

class MaintenanceBillCostAdapter(var data: MutableList<CostBean>, val listener: ItemDelListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemDelListener {
        fun onItemDel(bean: CostBean, position: Int)
    }

    /**
     * Inserting at index data.size appends, so a list of 2 gets the new bean at index 2.
     * notifyDataSetChanged then rebinds every row.
     */
    fun addData(bean: CostBean) {
        this.data.add(this.data.size, bean)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_maintenance_bill_cost, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // A TextWatcher kept in a field's tag is detached before the text is replaced, so
            // setting the values below does not fire it.
            if (holder.projectEt.tag is TextWatcher) {
                holder.projectEt.removeTextChangedListener(holder.projectEt.tag as TextWatcher)
            }
            if (holder.moneyEt.tag is TextWatcher) {
                holder.moneyEt.removeTextChangedListener(holder.moneyEt.tag as TextWatcher)
            }

            holder.projectEt.text = this.data[position].itemName
            holder.moneyEt.text = this.data[position].cost.toDouble().getFormatPrice()
            // The lambda uses the position from this bind. After the list changes, the row has to
            // be rebound before that position matches again.
            holder.delIv.setOnClickListener { listener.onItemDel(this.data[position], position) }
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val projectEt: TextView = itemView.findViewById<TextView>(R.id.et_maintenance_project)
        val moneyEt: TextView = itemView.findViewById<TextView>(R.id.et_maintenance_money)
        val delIv: ImageView = itemView.findViewById<ImageView>(R.id.iv_del)
    }

}

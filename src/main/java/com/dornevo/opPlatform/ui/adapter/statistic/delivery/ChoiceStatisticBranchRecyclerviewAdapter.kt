/*
 * Lists branch records by orgName in a RecyclerView, with at most one highlighted row.
 * selectionPos starts at -1, so no row is highlighted. setSelectPosition changes it but does not
 * notify the adapter, so the caller must refresh the list before the new highlight appears. The
 * highlighted row gets blue text and a background chosen by its place in the list, while other
 * rows get a transparent background. A tap passes the row's view, position and record to
 * OnClickCallback.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.StatisticsDeliveryBranchDataBean

class ChoiceStatisticBranchRecyclerviewAdapter(var data: MutableList<StatisticsDeliveryBranchDataBean>, val onClickCallback: OnClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context?=null
    /**
     * -1 matches no position, so no row is highlighted until setSelectPosition is given a valid
     * index.
     */
    var selectionPos: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null){
            context= parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_companyinfo_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var b=data[position]
        if (holder is ViewHolder) {
            holder.tv_company_name.text = b.orgName
            // onCreateViewHolder always sets context before any bind. If context were null, the
            // row would keep whatever colours its recycled view last had.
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
                    holder.itemView.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
                    holder.tv_company_name.setTextColor(ContextCompat.getColor(it, R.color.color_home_content_item))
                }
            }

            holder.itemView.setOnClickListener {
                // The callback gets the record that was captured at bind time, not one looked up
                // again by position.
                onClickCallback.onItemClick(it, position,b)
            }
        }
        holder.itemView.layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView.layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT
        holder.itemView?.tag=position
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_company_name = itemView.findViewById<TextView>(R.id.tv_company_name)
    }

    interface OnClickCallback {
        fun onItemClick(v: View, position: Int,b: StatisticsDeliveryBranchDataBean)
    }
    fun setSelectPosition(position: Int){
        // There is no bounds check, so a value outside 0 until data.size simply matches no row.
        // For example, with 3 records, 2 highlights the last row with popup_bottom_item_bg.
        selectionPos=position
    }
}

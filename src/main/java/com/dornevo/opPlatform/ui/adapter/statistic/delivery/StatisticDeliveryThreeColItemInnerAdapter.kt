/*
 * Lists goods detail rows in three columns: the goods name, the quantity as text and the cost
 * formatted as a price. Each bind reads the item at its position from data, which is a var so the
 * list can be replaced before the adapter is notified.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.GoodsDetailBean
import com.dornevo.opPlatform.common.tools.RegexUtils

class StatisticDeliveryThreeColItemInnerAdapter(var data: List<GoodsDetailBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnClickCallback {
        fun onItemClick(view: View, pos: Int, outerPos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_statistic_deliery_three_col_inner_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val data = data[position]
            holder.tv_form_content_1.text = data.goodsName
            // goodsNum is turned into text with toString before it is shown.
            holder.tv_form_content_2.text = data.goodsNum.toString()
            holder.tv_form_content_3.text = if (data.goodsCost == null) ""
            else RegexUtils.formatPrice(data.goodsCost?.toDouble())
        }
        // Each row view is tagged with its adapter position.
        holder.itemView?.tag = position
    }

    /**
     * Finds the three text cells and the CheckBox once, when the holder is created, so binding
     * doesn't search the layout again.
     */
    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_form_content_1: TextView = view.findViewById(R.id.tv_form_content_1)
        val tv_form_content_2: TextView = view.findViewById(R.id.tv_form_content_2)
        val tv_form_content_3: TextView = view.findViewById(R.id.tv_form_content_3)
        val image_operation: CheckBox = view.findViewById(R.id.image_operation)
    }

}

/*
 * Binds delivery goods detail records into three-column rows showing joint, num and a formatted
 * price. The adapter has no selection or click handling and only reads the list it was given. If
 * data is replaced, the caller must notify the adapter before the rows change.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DeliveryGoodsDetailData
import com.dornevo.opPlatform.common.tools.RegexUtils

class StatisticDeliveryProvinceInnerAdapter(var data: List<DeliveryGoodsDetailData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_statistic_deliery_three_col_inner_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // This local shadows the adapter's data list for the rest of the block, so data below
            // refers to the single record.
            val data = data[position]
            holder.tv_form_content_1.text = data.joint
            holder.tv_form_content_2.text = data.num
            // A null price shows as an empty cell and is never passed to RegexUtils.formatPrice.
            holder.tv_form_content_3.text = if (data.price == null) "" else RegexUtils.formatPrice(data.price?.toDouble())
        }
        // The tag holds the bound position. It is set even when the holder is not this adapter's
        // ViewHolder.
        holder.itemView?.tag=position
    }

    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_form_content_1 = view.findViewById<TextView>(R.id.tv_form_content_1)
        val tv_form_content_2 = view.findViewById<TextView>(R.id.tv_form_content_2)
        val tv_form_content_3 = view.findViewById<TextView>(R.id.tv_form_content_3)
        val image_operation=view.findViewById<CheckBox>(R.id.image_operation)
    }

    interface OnClickCallback {
        fun onItemClick(v: View, position: Int,b: Int)
    }
}

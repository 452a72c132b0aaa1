/*
 * Displays GoodsDetailInfo entries as plain rows, each with a name built from splicingFields and
 * an inventory count. There is no click handling or selection state. Because data is a public var,
 * the list can be swapped and the adapter then notified to refresh.
 */
package com.dornevo.opPlatform.goods_management.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_receive.bean.GoodsDetailInfo

class GoodsManagerListAdapter(
    var data: MutableList<GoodsDetailInfo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_storage_detail_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders of this adapter's own ViewHolder type are filled in, and any others are
        // left untouched.
        if (holder is ViewHolder) {
            val goodsDetailInfo = data[position]
            holder.nameTv.text = goodsDetailInfo.splicingFields.toString()
            holder.numberTv.text = goodsDetailInfo.inventoryNum.toString()
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTv: TextView = itemView.findViewById(R.id.tv_name_item)
        var numberTv: TextView = itemView.findViewById(R.id.tv_number_item)
    }
}

/*
 * Lists the goods of one dispatch group as name/unit text beside the quantity, one row per
 * GoodsInfo. DispatchListAdapter creates one of these for each group row it binds.
 */
package com.dornevo.opPlatform.ui.adapter.goodsDispatch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.GoodsInfo

class DispatchListItemAdapter(
    val data: List<GoodsInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_dispatch_list_item_content, parent, false)
        return ContentViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ContentViewHolder) {
            val goodsInfo = data.get(position)
            // Joins the name and unit with a slash, so a goods name "Salt" with unit "kg" shows as
            // "Salt/kg". A null part prints as the text "null" in the template.
            holder.nameTv.text = "${goodsInfo?.goodsName}/${goodsInfo?.unit}"
            // The quantity is shown as the plain toString of num, with no formatting.
            holder.numberTv.text = goodsInfo.num.toString()
        }
    }

    private class ContentViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var nameTv: TextView = item.findViewById<TextView>(R.id.tv_item_name)
        var numberTv: TextView = item.findViewById<TextView>(R.id.tv_item_number)
    }
}

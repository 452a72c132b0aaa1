/*
 * Shows GoodsDetail entries by detailsCategoryName as a single-selection list. The row at
 * currentPosition is drawn larger and in the highlight colour. The selection changes either
 * through setCurrPosition or through a row tap. Both redraw the whole list, so the old and new
 * rows update together.
 */
package com.dornevo.opPlatform.goods_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_receive.bean.GoodsDetail

class GoodsManagerDetailTypeAdapter(
    var data: MutableList<GoodsDetail>,
    val listener: TypeClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    /**
     * Starts at 0, so the first row is highlighted before any tap. A value outside the data range
     * highlights no row.
     */
    private var currentPosition = 0

    fun setCurrPosition(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_goods_manager_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val goodsDetail = data[position]
            holder.nameTv.text = goodsDetail.detailsCategoryName
            // Size and colour are set in both branches because reused holders keep the previous
            // row's styling.
            if (currentPosition == position) {
                holder.nameTv.textSize = 14f
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.color_2873F8)
                    holder.nameTv.setTextColor(color)
                }
            } else {
                holder.nameTv.textSize = 12f
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.text_color_333333)
                    holder.nameTv.setTextColor(color)
                }
            }
            holder.itemView.setOnClickListener {
                // The selection is updated and redrawn before the listener is told, so the
                // callback runs with the new row already highlighted.
                currentPosition = position
                notifyDataSetChanged()
                listener.onTypeClick(position, goodsDetail)
            }
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTv: TextView = itemView.findViewById(R.id.tv_type_name)
    }

    interface TypeClickListener {
        fun onTypeClick(position: Int, b: GoodsDetail)
    }
}

/*
 * Shows GoodsType entries by categoryName as a single-selection list. The row at currentPosition
 * gets 14sp text in the highlight colour, and every other row gets 12sp text in the normal text
 * colour. The selected index moves through setCurrPosition or a row tap, and both call
 * notifyDataSetChanged so the previously selected row is restyled too.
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
import com.dornevo.opPlatform.goods_receive.bean.GoodsType

class GoodsManagerTypeAdapter(
    var data: MutableList<GoodsType>,
    val listener: TypeClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Taken from each parent in onCreateViewHolder and used only to resolve colours. If it is
     * null, binding leaves the text colour unchanged.
     */
    var context: Context? = null
    private var currentPosition = 0

    /**
     * Lets the owner choose the highlighted category, for example to restore a selection. The
     * listener is not called from here.
     */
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
            val goodsType = data[position]
            holder.nameTv.text = goodsType.categoryName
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
            // The tapped position is stored and the list redrawn before onTypeClick, so the
            // callback sees the new highlight already in place.
            holder.itemView.setOnClickListener {
                currentPosition = position
                notifyDataSetChanged()
                listener.onTypeClick(position, goodsType)
            }
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTv: TextView = itemView.findViewById(R.id.tv_type_name)
    }

    interface TypeClickListener {
        fun onTypeClick(position: Int, b: GoodsType)
    }
}

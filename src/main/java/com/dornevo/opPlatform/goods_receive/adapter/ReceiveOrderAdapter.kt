/*
 * Shows the first-level goods categories as a one-column menu of names, and reports row taps
 * through OnClickCallback. currentPosition holds the highlighted index, which the caller sets
 * through setCurrentPosition. The row whose position equals it gets color_2873F8 and every other
 * row gets text_color_333333. The Context for the color lookup is taken from the first parent
 * passed to onCreateViewHolder.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_receive.bean.GoodsType

// 物品领用左侧一级分类列表
class ReceiveOrderAdapter(
    private var data: MutableList<GoodsType>,
    private val callback: OnClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first onCreateViewHolder, and until then binding skips the color step.
     */
    private var context: Context? = null
    /**
     * Starts at 0, so the first category is highlighted until the caller changes it.
     */
    private var currentPosition = 0

    fun setData(list: MutableList<GoodsType>) {
        data = list
    }

    /**
     * Only stores the index, and row colors change when rows are rebound.
     */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_receive_left_menu_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val bean = data[position]
            holder.nameTv.text = bean.categoryName
            context?.let {
                // Both colors are set on every bind, so a recycled row drops its old highlight.
                // With currentPosition 2, row 2 is blue and rows 0, 1 and 3 get the 333333 color.
                val color = if (currentPosition == position) R.color.color_2873F8 else R.color.text_color_333333
                holder.nameTv.setTextColor(ContextCompat.getColor(it, color))
            }
            holder.itemView.setOnClickListener {
                callback.leftMenuClick(bean, position)
            }
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTv: TextView = itemView.findViewById(R.id.tv_item_name)
    }

    interface OnClickCallback {
        fun leftMenuClick(bean: GoodsType, position: Int)
    }
}

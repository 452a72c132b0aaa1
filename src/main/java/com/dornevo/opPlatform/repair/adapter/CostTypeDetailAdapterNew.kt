/*
 * Shows a read-only list of cost entries, one row per CostContent, each with a description, a
 * formatted total price and an optional count. onCreateViewHolder inflates a row and caches its
 * three TextViews in ViewHolder. onBindViewHolder then fills those views from the entry at the
 * bound position.
 */
package com.dornevo.opPlatform.repair.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.bean.CostContent

class CostTypeDetailAdapterNew(var data: List<CostContent>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val mOnClickCallback: Nothing? = null

    interface OnClickCallback {
        fun onClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_costtype_detail_item, parent, false)
        val listener = ClickListener()
        view.setOnClickListener(listener)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Nullable fields are tolerated here: a null description shows as empty text, and a null
     * sumPrice leaves the price text null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = this.data.get(position)
        if (holder is ViewHolder) {
            val viewHolder = holder
            viewHolder.tv_goosname.text = data.description.orEmpty()
            viewHolder.tv_goodsmoney.text = data.sumPrice?.toDouble()?.getFormatPrice()
            // The count view is hidden when number is null and shown otherwise, so number 3 shows
            // "3". Both branches set visibility because a holder can be bound again after showing
            // the other case.
            var count = data.number
            if (count == null) {
                viewHolder.tv_cost_count.visibility = View.GONE
            } else {
                viewHolder.tv_cost_count.text = count.toString()
                viewHolder.tv_cost_count.visibility = View.VISIBLE
            }

        }
        // Each bind forces wrap-content height and stores the row's position in the item view's
        // tag.
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView.tag = position
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ClickListener : View.OnClickListener {

        override fun onClick(v: View) {

        }
    }


    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_goosname: TextView
        val tv_goodsmoney: TextView
        val tv_cost_count: TextView

        init {
            tv_goosname = itemView.findViewById<TextView>(R.id.tv_goosname)
            tv_goodsmoney = itemView.findViewById<TextView>(R.id.tv_goodsmoney)
            tv_cost_count = itemView.findViewById<TextView>(R.id.tv_cost_count)
        }
    }
}

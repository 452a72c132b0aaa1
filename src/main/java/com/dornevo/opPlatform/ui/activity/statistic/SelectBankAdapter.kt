/*
 * Lists SelectBankDataCode.Bean labels for one level of a multi-level picker, with the level fixed
 * at construction and used only to pick background colors and whether the marker view appears.
 * Selection is stored in each bean's isSelected flag, and currentPosition remembers which index
 * this adapter last marked. A row tap does not change selection; it passes level, bean, this
 * adapter and position to selectBankCallBack, which can then call updateTabItem to move the flag
 * and redraw.
 */
package com.dornevo.opPlatform.ui.activity.statistic

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.SelectBankDataCode

/**
 * 选择银行层级Adapter
 *
 * */
class SelectBankAdapter(private val level: Int,var data: List<SelectBankDataCode.Bean>,private val selectBankCallBack: ((Int, SelectBankDataCode.Bean,RecyclerView.Adapter<RecyclerView.ViewHolder>,Int) -> Unit)) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
     /**
      * -1 means this adapter has marked nothing yet; getItem maps it to no item, so the first
      * updateTabItem only sets the new flag.
      */
     var currentPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_select_bank1_item, parent, false)
        return ViewHolder(
            inflate
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val bean = data.get(position)
            holder.tvTitle.text = bean.label
            // The text color follows the bean's own flag, whether updateTabItem set it or it
            // arrived already set in data.
            holder.tvTitle.setTextColor(Color.parseColor(if (bean.isSelected) "#2873F8" else "#333333"))
            holder.itemView.setOnClickListener {
                selectBankCallBack.invoke(level,bean,this,position)
            }
            // At level 3, or any level other than 1, 2 or 4, both states use white, so only the
            // text color differs; level 1 is white when selected and color_EDF1F4 otherwise.
            if (bean.isSelected) {
                holder.viewTag.visibility = if (level == 1) View.VISIBLE else View.GONE
                holder.tvTitle.setBackgroundResource(if (level == 1) R.color.white else if (level == 2 || level == 4) R.color.color_EDF1F4 else R.color.white)
            } else {
                holder.tvTitle.setBackgroundResource(if (level == 1) R.color.color_EDF1F4 else if (level == 2 || level == 4) R.color.color_FAFCFE else R.color.white)
                holder.viewTag.visibility = View.GONE
            }
        }
        holder.itemView.tag = position

    }

    /**
     * Example: with currentPosition 2, updateTabItem(5) clears item 2, sets item 5 and stores 5,
     * and a repeated updateTabItem(5) does nothing. notifyDataSetChanged rebinds every row so that
     * both changed rows are redrawn.
     */
    fun updateTabItem(position: Int) {
        if(currentPosition != position){
            getItem(currentPosition)?.isSelected = false
            getItem(position)?.isSelected = true
            currentPosition = position
            notifyDataSetChanged()
        }

    }
    /**
     * Returns null for -1 or for an index at or past the end, so updateTabItem skips a stored
     * position that no longer fits a shorter replacement list.
     */
    private fun getItem(position: Int): SelectBankDataCode.Bean?{
        return if(position >= data.size || position == -1) null else data[position]
    }

    /**
     * One view type per position keeps each holder at a single position, while onCreateViewHolder
     * inflates the same layout for every type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView
        val viewTag: View

        init {
            tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
            viewTag = itemView.findViewById<View>(R.id.view_tag)
        }
    }
}

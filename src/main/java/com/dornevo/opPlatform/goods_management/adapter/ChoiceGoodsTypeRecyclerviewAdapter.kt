/*
 * Shows GoodsType category names as a popup-style list with at most one highlighted row, the one
 * at selectionPos, and sends row taps to the OnClickCallback. selectionPos is only changed by
 * callers, so the highlight follows it after the rows are rebound. The selected row's background
 * is chosen by its place in the list, giving the first and last rows their own shapes.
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

class ChoiceGoodsTypeRecyclerviewAdapter(var data : MutableList<GoodsType>, val onClickCallback: OnClickCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context:Context? = null
    /**
     * -1 matches no position, so no row is highlighted until a caller sets one.
     */
    var selectionPos = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The context from the first inflation is kept and reused.
        if (context == null) {
            context = parent.context
        }

        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_choice_goods_detail_type_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if(holder is ViewHolder) {
            holder.tv_company_name.text = item.categoryName
            // Colours are only applied once a context exists, which is set when the first row is
            // created.
            context?.let {
                if (selectionPos == position) {

                    // Single row: single shape; first of several: top shape; last: bottom shape;
                    // otherwise middle shape. E.g. with 4 rows and selectionPos 0 the top shape is
                    // chosen.
                    if(position == 0){
                        if (position == data.size -1){
                            holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                        }else{
                            holder.itemView.setBackgroundResource(R.drawable.popup_top_item_bg)
                        }

                    }else{
                        if (position == data.size -1){
                            holder.itemView.setBackgroundResource(R.drawable.popup_bottom_item_bg)
                        }else{
                            holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector_)
                        }
                    }

                    holder.tv_company_name.setTextColor(ContextCompat.getColor(it,R.color.color_2873F8))
                } else {
                    // Resetting styling here keeps a recycled row from showing a stale highlight.
                    holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector)
                    holder.tv_company_name.setTextColor(ContextCompat.getColor(it,R.color.color_home_content_item))
                }
            }
            holder.itemView.setOnClickListener {
                // The tap carries the position and GoodsType bound to this row.
                onClickCallback.onItemClick(it,position,item)
            }
        }
        // Row width is set to the parent's and height to the content on every bind.
        val layoutParams = holder.itemView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The bound position is stored as the row's tag.
        holder.itemView?.setTag(position)
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tv_company_name = itemView.findViewById<TextView>(R.id.tv_company_name)

    }

    /**
     * Implemented by the host to receive the tapped category row.
     */
    interface OnClickCallback{
        fun onItemClick(view:View,position:Int,b: GoodsType)
    }
}

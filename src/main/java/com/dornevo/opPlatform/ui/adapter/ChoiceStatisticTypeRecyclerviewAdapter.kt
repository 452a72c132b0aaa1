/*
 * Shows CateBean category names as rows of a RecyclerView picker and passes each tap, with its
 * position and bean, to OnClickCallback. The row at selectionPos gets blue text and its own
 * background. Because that index is only read during binding, a caller that changes it has to
 * rebind the rows concerned. The first onCreateViewHolder stores the context, and each bind then
 * uses it to resolve colors.
 */
package com.dornevo.opPlatform.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.CateBean

class ChoiceStatisticTypeRecyclerviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only assigned if still null, so it keeps the first parent's context; a bind with it null
     * leaves colors and backgrounds untouched.
     */
    var context: Context? = null

    var data: List<CateBean>
    val onClickCallback: OnClickCallback

    /**
     * Highlighted index; -1 is no row, and this class never writes it.
     */
    var selectionPos: Int = -1

    constructor(data: List<CateBean>, onClickCallback: OnClickCallback) : super() {
        this.data = data
        this.onClickCallback = onClickCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_companyinfo_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_company_name: TextView

        init {
            tv_company_name = itemView.findViewById(R.id.tv_company_name)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = data.get(position)

        if (holder is ViewHolder) {
            holder.tv_company_name.text = item.categoryName
            context?.let {
                // In the selected row, position 0 and the last position both use
                // popup_single_item_bg, and any other position uses popup_item_bg_selector_; with
                // three rows and selectionPos 1, row 1 gets popup_item_bg_selector_, while a
                // one-row list with selectionPos 0 gets popup_single_item_bg.
                if (selectionPos == position) {
                    if (position==0){
                        if (position==data.size-1){
                            holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                        }else{
                            holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                        }
                    }else{
                        if (position==data.size-1){
                            holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                        }else{
                            holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector_)
                        }
                    }
                    holder.tv_company_name.setTextColor(ContextCompat.getColor(it, R.color.color_2873F8))
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector)
                    holder.tv_company_name.setTextColor(ContextCompat.getColor(it, R.color.color_home_content_item))
                }
            }
            // Each bind replaces the listener, so a recycled view reports the position and item it
            // was last bound to.
            holder?.itemView?.setOnClickListener {
                onClickCallback.onItemClick(it, position, item)
            }
        }
        // Overrides the inflated params on each bind: match the parent's width and wrap the row's
        // height.
        var layoutParams = holder.itemView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        holder?.itemView?.apply {
            // Keeps the view's tag equal to the position of its latest bind.
            tag = position
        }
    }

    interface OnClickCallback {
        fun onItemClick(view: View, position: Int, b: CateBean)
    }
}

/*
 * Binds repair companies into popup list rows and keeps one selected position, styling the
 * selected row by where it sits in the list. bindItemData fills the name, wires the click that
 * moves the selection, and picks the background and text colour, while getViewBinding supplies the
 * row binding.
 */
package com.dornevo.opPlatform.repair.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.getColorX
import com.dornevo.opPlatform.common.R
import com.dornevo.opPlatform.common.databinding.CommonItemPopup2Binding
import com.dornevo.opPlatform.repair.bean.RepairCompanyBean

/**
 * 选择维修商公司
 */
class ChooseCompanyAdapter(val context: Context,
                           val onClickCallback: (position: Int, b: RepairCompanyBean)->Unit) : BaseRecyclerViewAdapter2<RepairCompanyBean, CommonItemPopup2Binding>(context) {
    /**
     * A value of -1 means no row is selected, so every row starts with the unselected style.
     */
    var selectionPos = -1

    override fun bindItemData(holder: ViewBindingHolder<CommonItemPopup2Binding>, bean: RepairCompanyBean, position: Int) {
        holder.binding.tvCompanyName.text=bean.getDisplayField()

        holder.binding.root.setOnClickListener {
            // Selection is stored before the full redraw, so every row is repainted, including the
            // one losing selection. The callback runs last, with the new selection already in
            // place.
            selectionPos=position
            notifyDataSetChanged()
            onClickCallback.invoke(position,bean)
        }

        // The selected background depends on position: with three rows, selecting 0 gives the top
        // drawable, 2 gives the bottom one and 1 gives the middle one, while a list of one row
        // uses the single drawable.
        if (selectionPos == position) {
            if (position == 0) {
                if (position == (getItemCount() - 1)) {
                    holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.popup_top_item_bg)
                }
            } else {
                if (position == (getItemCount() - 1)) {
                    holder.itemView.setBackgroundResource(R.drawable.popup_bottom_item_bg)
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector_)
                }
            }
            holder.binding.tvCompanyName.setTextColor(context.getColorX(R.color.color_2873F8))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector)
            holder.binding.tvCompanyName.setTextColor(context.getColorX(R.color.color_666666))
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): CommonItemPopup2Binding {
        return CommonItemPopup2Binding.inflate(inflater, parent, false)
    }
}

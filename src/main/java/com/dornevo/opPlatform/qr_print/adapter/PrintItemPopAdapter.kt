/*
 * Shows PrintItemPopBean entries as rows with an icon and a name. Taps are reported to
 * ItemClickCallback by position only, so the caller must map that index back to its own data.
 */
package com.dornevo.opPlatform.qr_print.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.qr_print.R
import com.dornevo.opPlatform.qr_print.bean.PrintItemPopBean
import com.dornevo.opPlatform.qr_print.databinding.AdapterItemPopLayoutBinding

class PrintItemPopAdapter(
    mContext: Context,
    data: MutableList<PrintItemPopBean>,
    private val clickCallback: ItemClickCallback
) : BaseRecyclerViewAdapter2<PrintItemPopBean, AdapterItemPopLayoutBinding>(data, mContext) {
    override fun bindItemData(
        holder: ViewBindingHolder<AdapterItemPopLayoutBinding>,
        bean: PrintItemPopBean,
        position: Int
    ) {
        // An entry whose img is null falls back to icon_item_del, so entries without their own
        // icon still show that drawable.
        holder.binding.ivItemIcon.setImageResource(bean.img ?: R.drawable.icon_item_del)
        holder.binding.tvItemName.text = bean.name

        holder.itemView.setOnClickListener {
            clickCallback.onPopItem(position)
        }
    }

    /**
     * Only the tapped row's index is passed, not the bean, so the implementer must look the entry
     * up itself.
     */
    interface ItemClickCallback {
        fun onPopItem(position: Int)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterItemPopLayoutBinding {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        return AdapterItemPopLayoutBinding.inflate(inflater, parent, false)
    }

}

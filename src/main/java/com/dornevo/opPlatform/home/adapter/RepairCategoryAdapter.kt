/*
 * Shows menu entries as view-binding cells with a name and an icon, and hands the tapped entry to
 * a lambda given at construction. The default lambda does nothing, so callers that omit it get
 * cells that ignore taps.
 */
package com.dornevo.opPlatform.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.load
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.databinding.AdapterRepairCategoryItemBinding

class RepairCategoryAdapter (
    mContext: Context,
    private val onClickCallback: (MenuBean) -> Unit = {}
) :BaseRecyclerViewAdapter2<MenuBean, AdapterRepairCategoryItemBinding>(mContext) {
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterRepairCategoryItemBinding {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        return AdapterRepairCategoryItemBinding.inflate(inflater,parent,false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<AdapterRepairCategoryItemBinding>,
        mData: MenuBean,
        position: Int
    ) {
        holder.binding.tvName.text = mData.name
        holder.binding.ivIcon.load(mData.icon)
        // The entry is captured at bind time, so a recycled row reports the item it was last bound
        // to.
        holder.itemView.throttleClick {
            onClickCallback(mData)
        }
    }


}

/*
 * Shows inspect project entries, each with a checkbox tied to the item's isSolve flag, where 1
 * means checked and 0 means unchecked. After each tap it tells onClickCallback whether every item
 * is solved. isAllSelect sets every item to the same flag and redraws the list.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_inspect.bean.InspectProjectInfo
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemErrorBinding

class InspectExceptionAdapter(
    mContext: Context,
    private val onClickCallback: (Boolean) -> Unit = { }
) :
    BaseRecyclerViewAdapter2<InspectProjectInfo, InspectItemErrorBinding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemErrorBinding {
        return InspectItemErrorBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemErrorBinding>,
        mData: InspectProjectInfo,
        position: Int
    ) {
        holder.binding.apply {
            tvName.text = mData.proName
            // Any isSolve other than 1 shows as unchecked, yet the all-solved test below counts
            // any non-zero value as solved.
            cb.isChecked = mData.isSolve == 1
            cb.setOnClickListener {
                // Writes the new state back into the item so it survives rebinding.
                mData.isSolve = if (cb.isChecked) 1 else 0
                // Reports whether every item is now marked as solved
                onClickCallback(dataSource.all { it.isSolve != 0 })
            }
        }
    }

    // Does not call onClickCallback, so the caller has to update its own all-selected state.
    fun isAllSelect(isAllSelect: Boolean) {
        for (data in dataSource) {
            data.isSolve = if (isAllSelect) 1 else 0
        }
        notifyDataSetChanged()
    }
}

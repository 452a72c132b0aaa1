/*
 * Shows a row of selectable string filters in which at most one is selected at a time. Tapping a
 * row selects it, and tapping it again clears the selection. reset() clears it from outside.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.common.databinding.CommonItemSelectButtonBinding

class InspectFilterStateAdapter(
    mContext: Context,
) : BaseRecyclerViewAdapter2<String, CommonItemSelectButtonBinding>(mContext) {

    /**
     * -1 means no filter is selected. The setter stores the value as given and does not redraw.
     */
    private var _selectIndex: Int = -1
    var selectIndex: Int
        get() {
            return _selectIndex
        }
        set(value) {
            _selectIndex = value
        }

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CommonItemSelectButtonBinding {
        return CommonItemSelectButtonBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<CommonItemSelectButtonBinding>,
        mData: String,
        position: Int
    ) {
        holder.binding.tvName.apply {
            text = mData
            isSelected = position == _selectIndex

            throttleClick {
                // Tapping the selected row sets -1; tapping any other row moves the selection
                // there. With row 2 selected, tapping 2 gives -1 and tapping 4 gives 4.
                _selectIndex = if (_selectIndex == position) -1 else position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears the selection and redraws, so no row stays marked as selected.
     */
    fun reset() {
        _selectIndex = -1
        notifyDataSetChanged()
    }
}

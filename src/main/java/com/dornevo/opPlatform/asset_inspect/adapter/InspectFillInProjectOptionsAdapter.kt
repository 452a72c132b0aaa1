/*
 * Shows a list of string options as radio buttons where exactly one row is checked, starting with
 * row 0. The selectIndex setter and the click callback both convert between a row position and an
 * outside value with the same swap: row 0 maps to 1, and any other row maps to 0. A click stores
 * the tapped row, reports its swapped value, then redraws every row so that only that row stays
 * checked.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemFillInProjectOptionsBinding

class InspectFillInProjectOptionsAdapter(
    mContext: Context,
    private val onClickCallback: (Int) -> Unit = {},
) : BaseRecyclerViewAdapter2<String, InspectItemFillInProjectOptionsBinding>(mContext) {

    // Row position of the checked radio button. It starts at 0, so the first option is checked
    // before any input.
    private var _selectIndex: Int = 0
    var selectIndex: Int
        get() {
            return _selectIndex
        }
        set(value) {
            // Swaps the caller's value into a row: 0 selects row 1, and any other value, including
            // 1 or -1, selects row 0. The getter returns the stored row position without swapping
            // it back. No redraw happens here, so set this before the rows are bound.
            _selectIndex = if (value == 0) 1 else 0
        }


    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemFillInProjectOptionsBinding {
        return InspectItemFillInProjectOptionsBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemFillInProjectOptionsBinding>,
        mData: String,
        position: Int
    ) {
        holder.binding.radioButton.apply {
            this.text = mData
            // Each rebind recomputes the checked state from _selectIndex, which clears stale
            // checks on recycled holders.
            this.isChecked = position == _selectIndex

            this.setOnClickListener {
                _selectIndex = position
                // Reports the swapped value, not the position: tapping row 0 sends 1, and tapping
                // row 1 sends 0.
                onClickCallback.invoke(if (position == 0) 1 else 0)
                // Redraws every row so the previously checked button is unchecked.
                notifyDataSetChanged()
            }
        }
    }
}

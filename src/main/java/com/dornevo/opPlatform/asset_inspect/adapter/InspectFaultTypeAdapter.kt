/*
 * Shows fault types as a row of select buttons where at most one is picked at a time. A single
 * index holds the selection: clicks toggle it and setFaultType sets it from a category name. Both
 * then redraw every row, so the old and new buttons update together.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.bean.FaultType
import com.dornevo.opPlatform.common.databinding.CommonItemSelectButtonBinding

class InspectFaultTypeAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<FaultType, CommonItemSelectButtonBinding>(mContext) {


    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CommonItemSelectButtonBinding =
        CommonItemSelectButtonBinding.inflate(inflater, parent, false)


    /**
     * -1 means nothing is selected; any other value is a position in mDatas.
     */
    private var _selectIndex = -1
    val selectIndex get() = _selectIndex

    override fun bindItemData(
        holder: ViewBindingHolder<CommonItemSelectButtonBinding>,
        mData: FaultType,
        position: Int
    ) {
        holder.binding.run {
            tvName.text = mData.categoryName
            tvName.isSelected = position == _selectIndex
            tvName.throttleClick {
                // Clicking the selected item again clears the selection
                _selectIndex = if (_selectIndex == position) -1 else position
                notifyDataSetChanged()
            }
        }
    }

    fun setFaultType(faultType: String){
        // If several items share the name, the last match wins; with no match the previous
        // selection stays.
        mDatas.forEachIndexed { index, item ->
            if (item.categoryName == faultType){
                _selectIndex = index
            }
        }
        notifyDataSetChanged()
    }
}

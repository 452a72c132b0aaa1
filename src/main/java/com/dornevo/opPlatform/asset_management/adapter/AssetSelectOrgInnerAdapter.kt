/*
 * Lists the organisations under one region as tappable names and marks the one at childPos as
 * selected. The outer region adapter builds this adapter and passes the region's position as
 * parentPos. A tap then reports both the region row and the organisation row to the shared
 * OnItemClick listener. Each bind first rewrites _selectIndex from childPos and then compares it
 * with the row position. A tap sets the index to the tapped row and rebinds every row.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ThrottleClickListener
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_management.bean.ListDataBean
import com.dornevo.opPlatform.asset_management.databinding.AdapterAssetNameItemBinding

// 内部adapter
class AssetSelectOrgInnerAdapter(
    mContext: Context,
    var datas: List<ListDataBean>,
    val parentPos: Int,
    private val childPos: Int,
    val clickListener: OnItemClick? = null
) : BaseRecyclerViewAdapter2<ListDataBean, AdapterAssetNameItemBinding>(datas, mContext) {


    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = AdapterAssetNameItemBinding.inflate(inflater, parent, false)

    /**
     * Readable from outside only through selectIndex. The value -1 means no row is marked.
     */
    private var _selectIndex = -1
    val selectIndex
        get() = _selectIndex

    override fun bindItemData(
        holder: ViewBindingHolder<AdapterAssetNameItemBinding>,
        bean: ListDataBean,
        position: Int
    ) {
        // 每次绑定时恢复为外部传入的选中位置
        _selectIndex = childPos
        holder.binding.apply {
            tvNameItem.text = bean.orgName
            tvNameItem.isSelected = position == _selectIndex

            tvNameItem.setOnClickListener(object : ThrottleClickListener() {
                override fun doClick(v: View) {
                    _selectIndex = position
                    // The listener is optional. When it is null, a tap only changes the local
                    // index and rebinds the rows.
                    clickListener?.itemClick(parentPos, position, bean)
                    notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Called for a tapped organisation. parentPos is the region row and pos is the organisation
     * row within that region.
     */
    interface OnItemClick {
        fun itemClick(parentPos: Int, pos: Int, bean: ListDataBean)
    }
}

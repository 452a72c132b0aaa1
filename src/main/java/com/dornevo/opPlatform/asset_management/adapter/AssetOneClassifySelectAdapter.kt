/*
 * Shows one tab for each first-level classify entry and highlights at most one of them. The
 * selected row is stored as a position in selectIndex, where -1 means no row is selected. Both
 * setSelectionPosition and a tap on a row write that position and then rebind every row, so the
 * highlight moves without the caller touching any views. A tap also passes the position and its
 * bean to onClickCallback before the rebind.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ThrottleClickListener
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_management.bean.AssetClassifyDataBean
import com.dornevo.opPlatform.asset_management.databinding.ClassifyTabLayoutBinding

/**
 * @description:
 * 1级类别选择Adapter
 */
class AssetOneClassifySelectAdapter(
    mContext: Context,
    private val onClickCallback: (Int, AssetClassifyDataBean) -> Unit = { _, _ -> }
) : BaseRecyclerViewAdapter2<AssetClassifyDataBean, ClassifyTabLayoutBinding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ClassifyTabLayoutBinding =
        ClassifyTabLayoutBinding.inflate(inflater, parent, false)

    // Position of the highlighted tab. The value -1 matches no row, so no tab is highlighted until
    // a position is set.
    private var selectIndex = -1

    // 外部设置选择的位置
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionPosition(position: Int) {
        selectIndex = position
        notifyDataSetChanged()
    }

    override fun bindItemData(
        holder: ViewBindingHolder<ClassifyTabLayoutBinding>,
        mData: AssetClassifyDataBean,
        position: Int
    ) {
        holder.binding.tvTabText.text = mData.label
        // isSelected drives the view's selected state. For example, with selectIndex 2 only row 2
        // shows as selected after the rebind.
        holder.binding.tvTabText.isSelected = position == selectIndex
        holder.itemView.setOnClickListener(object : ThrottleClickListener() {
            override fun doClick(v: View) {
                selectIndex = position
                onClickCallback(position, mData)
                notifyDataSetChanged()
            }
        })
    }
}

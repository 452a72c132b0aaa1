/*
 * Shows second-level and lower classify entries as a vertical menu in which at most one item is
 * highlighted. The chosen row is kept as a position in selectIndex, and setSelectionPosition can
 * set it from outside. Tapping the highlighted row clears the selection, while tapping any other
 * row moves it there. In both cases the callback receives the new position and bean, or -1 and
 * null when cleared, and all rows are rebound. clearAll also resets the selection, so an old index
 * cannot highlight a row in new data.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ThrottleClickListener
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.bean.AssetClassifyDataBean
import com.dornevo.opPlatform.asset_management.databinding.ClassifyItemMiddleMenuBinding

/**
 * @description:
 * 2 & 3+ 类别选择
 */
class AssetThreeClassifySelectAdapter(
    mContext: Context,
    private val onClickCallback: (Int, AssetClassifyDataBean?) -> Unit = { _, _ -> }
) : BaseRecyclerViewAdapter2<AssetClassifyDataBean, ClassifyItemMiddleMenuBinding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ClassifyItemMiddleMenuBinding =
        ClassifyItemMiddleMenuBinding.inflate(inflater, parent, false)


    private var selectIndex = -1

    // Resets the selection before the base class empties the data, so a new list starts with no
    // row highlighted.
    override fun clearAll() {
        selectIndex = -1
        super.clearAll()
    }

    // 外部设置选择的位置
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionPosition(position: Int) {
        selectIndex = position
        notifyDataSetChanged()
    }

    override fun bindItemData(
        holder: ViewBindingHolder<ClassifyItemMiddleMenuBinding>,
        mData: AssetClassifyDataBean,
        position: Int
    ) {
        holder.binding.tvName.text = mData.label
        holder.binding.tvName.isSelected = position == selectIndex
        // The selected row gets text size 16 and every other row gets 14. TextView reads these
        // values as sp.
        holder.binding.tvName.textSize = if (position == selectIndex) 16f else 14f
        // A color value of 0 is fully transparent, which removes any highlight left on a recycled
        // view.
        holder.itemView
            .setBackgroundColor(
                if (position == selectIndex) {
                    // 颜色
                    ContextCompat.getColor(mContext, R.color.color_EDF1F4)
                } else 0
            )

        holder.itemView.setOnClickListener(object : ThrottleClickListener() {
            override fun doClick(v: View) {
                // Tapping the selected row again clears it. For example, with selectIndex 2,
                // tapping row 2 sets -1 and calls back (-1, null). Tapping row 4 instead sets 4
                // and calls back (4, bean).
                if (selectIndex == position) {
                    selectIndex = -1
                    onClickCallback(-1, null)
                } else {
                    selectIndex = position
                    onClickCallback(position, mData)
                }
                notifyDataSetChanged()
            }
        })
    }
}

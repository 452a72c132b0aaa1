/*
 * Lists asset change records. Each row shows a 1-based number, a type label, the formatted time
 * and the handling user, plus a flex-wrapped nested list with one tag per changed attribute. The
 * nested adapter and layout manager are created anew on every bind.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.formatDate
import com.dornevo.opPlatform.asset_inspect.adapter.InspectInfoProjectAdapter
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord
import com.dornevo.opPlatform.asset_management.databinding.AssetChangeRecordItemBinding

class ChangeRecordAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<AssetChangeRecord, AssetChangeRecordItemBinding>(mContext) {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): AssetChangeRecordItemBinding =
        AssetChangeRecordItemBinding.inflate(inflater, parent, false)


    override fun bindItemData(
        holder: ViewBindingHolder<AssetChangeRecordItemBinding>,
        mData: AssetChangeRecord,
        position: Int
    ) {
        holder.binding.apply {
            // Position 0 is shown as "1".
            tvNumber.text = (position + 1).toString()
            // Only changeType 0 gives 普通变更; any other value falls to 巡检变更.
            tvChangeName.text = if (mData.changeType == 0) "普通变更" else "巡检变更"
            tvHandleTime.text = mData.changeTime.formatDate
            tvHandleUserName.text = mData.changeUserName
            // Forward touches so the item itself receives them
            rvProject.setOnTouchListener { _, event -> holder.itemView.onTouchEvent(event) }
            // A fresh adapter per bind keeps a recycled row from showing the previous record's
            // tags.
            val otherAdapter = InspectInfoProjectAdapter(mContext)
            rvProject.apply {
                layoutManager = FlexboxLayoutManager(mContext)
                adapter = otherAdapter
                // The nested list does not scroll by itself, so scrolling stays with the outer
                // list.
                isNestedScrollingEnabled = false
            }
            // Each change value becomes its attribute followed by 变更; for example, an attribute 位置
            // gives the tag 位置变更.
            otherAdapter.insertData(mData.valuesList?.map { "${it.changeAttr}变更" }, true)
        }
    }

}

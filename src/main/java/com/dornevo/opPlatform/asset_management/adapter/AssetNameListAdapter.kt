/*
 * Lists asset names as single-choice rows. The highlighted row is the one whose clsId, converted
 * to a string, equals the stored clsId. A tap stores that row's id, reports the row to
 * clickListener and then redraws all rows. setSelPosition sets the stored id from outside and
 * redraws, without calling back.
 */
package com.dornevo.opPlatform.asset_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ThrottleClickListener
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_management.bean.AssetNameDataBean
import com.dornevo.opPlatform.asset_management.databinding.AdapterAssetNameItemBinding

class AssetNameListAdapter(mContext: Context, val clickListener: OnItemClick) :
    BaseRecyclerViewAdapter2<AssetNameDataBean, AdapterAssetNameItemBinding>(
        mContext
    ) {
    private var clsId = ""
    fun setSelPosition(position: String) {
        this.clsId = position
        notifyDataSetChanged()
    }

    override fun bindItemData(
        viewHolder: ViewBindingHolder<AdapterAssetNameItemBinding>,
        bean: AssetNameDataBean,
        position: Int
    ) {
        with(viewHolder.binding) {
            tvNameItem.text = bean.clsName
            // Matching by id instead of by index keeps the highlight on the same asset name even
            // if the rows are reordered or reloaded.
            tvNameItem.isSelected = bean.clsId.toString() == clsId
            tvNameItem.setOnClickListener(object : ThrottleClickListener() {
                override fun doClick(v: View) {
                    // Tapping a row that is already selected keeps it selected and still fires the
                    // callback.
                    clsId = bean.clsId.toString()
                    clickListener.itemClick(position,bean)
                    notifyDataSetChanged()
                }
            })
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterAssetNameItemBinding {
        return AdapterAssetNameItemBinding.inflate(inflater, parent, false)
    }


    interface OnItemClick {
        fun itemClick(position: Int, bean: AssetNameDataBean)
    }
}

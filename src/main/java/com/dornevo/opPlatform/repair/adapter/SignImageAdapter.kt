/*
 * Shows signature images on top of BaseRecyclerViewAdapter2, whose dataSource list holds the
 * items; it calls getViewBinding to create each row and bindItemData to fill it. Each row loads
 * the image's local path into ivAdd and reports taps, with position, bean and view, to
 * onClickCallback, which does nothing by default.
 */
package com.dornevo.opPlatform.repair.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.load
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.repair.databinding.ItemSignPictureBinding

class SignImageAdapter(
    mContext: Context,
    private var limitSize: Int = 3,
    private val onClickCallback: (position: Int, bean: ImageBean, view: View) -> Unit = { _, _, _ -> },
    ) :
    BaseRecyclerViewAdapter2<ImageBean, ItemSignPictureBinding>(mContext) {

    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemSignPictureBinding {
        return ItemSignPictureBinding.inflate(inflater, parent, false)
    }

    // Replaces the whole list rather than appending: the old items are cleared first, and then
    // every row is redrawn.
    fun addData(list: MutableList<ImageBean>) {
        dataSource.clear()
        dataSource.addAll(list)
        notifyDataSetChanged()
    }

    override fun bindItemData(
        holder: ViewBindingHolder<ItemSignPictureBinding>,
        mData: ImageBean,
        position: Int
    ) {
            holder.binding.ivAdd.load(mData.localPath)
            // The position given to the callback is the one captured when this row was bound.
            holder.binding.ivAdd.setOnClickListener { onClickCallback(position, mData, it) }
    }

}

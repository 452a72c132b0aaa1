/*
 * Fills each check-item row of an inspection record and numbers it by its list position. The
 * before and after inspection text appears only for abnormal items. When imgs is not empty, the
 * row shows a nested picture list, and each bind builds a new PictureAdapter from the comma-split
 * image string.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.dornevo.opPlatform.asset_inspect.bean.InspectProjectInfo
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemRecordProjectBinding

class InspectRecordProjectAdapter(mContext: Context) :
        BaseRecyclerViewAdapter2<InspectProjectInfo, InspectItemRecordProjectBinding>(mContext) {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): InspectItemRecordProjectBinding {
        return InspectItemRecordProjectBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(holder: ViewBindingHolder<InspectItemRecordProjectBinding>, mData: InspectProjectInfo, position: Int) {
        val binding = holder.binding
        // Position is zero-based, so the first row reads "1. " followed by proName.
        binding.tvProjectName.text = "${position + 1}. ${mData.proName}"

        // Only isNormal 0 shows the before/after group, and every other value hides it.
        if (mData.isNormal == 0) {
            binding.groupLocation.setVisible()
            binding.tvBeforeInspect.text = mData.inspeBefore
            binding.tvAfterInspect.text = mData.inspeAfter
        } else {
            binding.groupLocation.setGone()
        }

        // TextUtils.isEmpty is true for both null and an empty string, and either one hides the
        // picture group.
        if (TextUtils.isEmpty(mData.imgs)) {
            binding.groupPicture.setGone()
        } else {
            binding.groupPicture.setVisible()
            // Splits on commas, so "a.jpg,b.jpg" gives two entries. A trailing comma would add an
            // empty entry.
            val imgList = mData.imgs?.split(",")?.toList()
            val pictureAdapter = PictureAdapter(mContext)
            // Nested scrolling is turned off so the inner picture list does not scroll on its own
            // inside the outer list.
            binding.rvPicture.isNestedScrollingEnabled = false
            binding.rvPicture.adapter = pictureAdapter
            pictureAdapter.insertData(imgList, true)
        }

    }
}

/*
 * Shows a list of image URLs as rounded thumbnails and opens the shared photo viewer on tap. Each
 * row loads its own string with a corner radius of 10. Its click handler rebuilds an ImageBean
 * list from the adapter's dataSource at click time, not at bind time.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.talrator.utils.routerUtils.RouterCommonUtils
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.loadRoundCornerImage
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemPictureBinding
import com.dornevo.opPlatform.bean.ImageBean

class PictureAdapter(mContext: Context) : BaseRecyclerViewAdapter2<String, InspectItemPictureBinding>(mContext) {
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): InspectItemPictureBinding {
        return InspectItemPictureBinding.inflate(inflater, parent, false)
    }


    override fun bindItemData(holder: ViewBindingHolder<InspectItemPictureBinding>, mData: String, position: Int) {
        holder.binding.picture.apply {
            loadRoundCornerImage(mData, 10)
            // Open the photo viewer with every image of the adapter, starting at the clicked one
            throttleClick {
                val bundle = Bundle()
                val list = arrayListOf<ImageBean>()
                dataSource.forEach {
                    list.add(ImageBean(it))
                }
                bundle.putParcelableArrayList("imageList", list)
                // The bundle holding imageList is sent under the extra key images. The position
                // extra is this row's index in that list, captured when the row was bound, so the
                // viewer opens at the tapped picture.
                RouterCommonUtils.getARouter("/commonModule/activity/photo").withBundle("images", bundle).withInt("position", position).navigation()
            }
        }
    }

}

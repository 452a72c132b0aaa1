/*
 * Renders each InspectProject as a row that shows only its proName. Nothing here reacts to taps or
 * tracks selection.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_inspect.bean.InspectProject
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemSelectTaskBinding

class SelectInspectProjectAdapter(mContext: Context): BaseRecyclerViewAdapter2<InspectProject,InspectItemSelectTaskBinding>(mContext) {
    override fun bindItemData(holder: ViewBindingHolder<InspectItemSelectTaskBinding>, mData: InspectProject, position: Int) {
        holder.binding.apply {
            tvTaskName.text = mData.proName
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): InspectItemSelectTaskBinding {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return InspectItemSelectTaskBinding.inflate(inflater,parent,false)
    }
}

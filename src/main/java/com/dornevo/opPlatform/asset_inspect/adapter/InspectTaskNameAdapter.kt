/*
 * Binds a list of ProjectName items to rows that show only each item's task name. Inflation and
 * data handling come from the base adapter, and no click handling is attached here.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_inspect.bean.ProjectName
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemSelectTaskBinding

class InspectTaskNameAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<ProjectName, InspectItemSelectTaskBinding>(mContext){


    /**
     * attachToParent is false because the RecyclerView attaches each row view itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): InspectItemSelectTaskBinding = InspectItemSelectTaskBinding.inflate(inflater, parent,false)

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemSelectTaskBinding>,
        mData: ProjectName,
        position: Int
    ) {
        holder.binding.tvTaskName.text = mData.taskName

    }
}

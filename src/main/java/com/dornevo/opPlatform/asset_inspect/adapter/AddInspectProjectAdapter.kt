/*
 * Lists chosen inspect projects by name, each with a delete icon that can be hidden for all rows
 * at once through isShow. Tapping an icon removes that row's item through delDate and then redraws
 * the whole list.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.extensions.visible
import com.dornevo.opPlatform.asset_inspect.bean.InspectProject
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemSelectProjectBinding

class AddInspectProjectAdapter(mContext: Context) :
    BaseRecyclerViewAdapter2<InspectProject, InspectItemSelectProjectBinding>(mContext) {

    /**
     * Applied to every row's delete icon at bind time, and starts true so the icons show until
     * isShow(false) is called.
     */
    private var isShow = true
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): InspectItemSelectProjectBinding {
        return  InspectItemSelectProjectBinding.inflate(inflater,parent,false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemSelectProjectBinding>,
        mData: InspectProject,
        position: Int
    ) {
        holder.binding.apply {
            tvProjectName.text = mData.proName
            ivDel.visible(isShow)
            // Uses the position captured at bind time; notifyDataSetChanged rebinds every row, so
            // later taps get the updated positions.
            ivDel.throttleClick {
                delDate(position)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Rebinds all rows so the new flag also reaches rows already on screen.
     */
    fun isShow(isShow : Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()
    }
}

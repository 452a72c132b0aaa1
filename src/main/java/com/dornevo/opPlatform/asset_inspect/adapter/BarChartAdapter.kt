/*
 * Draws each engineer-performance entry as a progress bar labelled with dayTime. All bars share
 * one scale, maxValue, which setMaxValue updates before redrawing every row.
 */
package com.dornevo.opPlatform.asset_inspect.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.asset_inspect.bean.EngineerPerformance
import com.dornevo.opPlatform.asset_inspect.databinding.InspectItemBarChartBinding

class BarChartAdapter(mContext :Context) :BaseRecyclerViewAdapter2<EngineerPerformance,InspectItemBarChartBinding>(mContext) {

    /**
     * Shared scale for every bar, starting at 0.0 until setMaxValue is called.
     */
    private var maxValue = 0.0
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): InspectItemBarChartBinding=InspectItemBarChartBinding.inflate(inflater,parent,false)

    fun getMax() = maxValue
    fun setMaxValue(maxValue : Double) {
        this.maxValue = maxValue
        notifyDataSetChanged()
    }

    override fun bindItemData(
        holder: ViewBindingHolder<InspectItemBarChartBinding>,
        mData: EngineerPerformance,
        position: Int
    ) {
        holder.binding.apply {
            tvName.text = mData.dayTime
            // toInt truncates, so a max of 12.9 becomes 12 and an eInsEquDay of 3.7 becomes 3.
            progressBar.max = maxValue.toInt()
            // Example: eInsEquDay 3.0 and aInsEquDay 2.0 give progress 3 and secondaryProgress 5,
            // so the second value fills the span from 3 to 5.
            progressBar.progress = mData.eInsEquDay.toInt()
            // Secondary bar stacks the second value on top of the first
            progressBar.secondaryProgress = mData.eInsEquDay.toInt() +mData.aInsEquDay.toInt()
        }
    }
}

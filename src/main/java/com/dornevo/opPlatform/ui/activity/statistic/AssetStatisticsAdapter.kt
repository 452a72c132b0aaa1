/*
 * Shows a list of AssetStatistBean entries, one row per entry, each row filling a NameNumView with
 * the entry's catgName and goodsCount. The caller supplies the list and an OnClickCallback, and
 * each bind attaches a listener that hands back the tapped view, the row position and the entry.
 * Rows read data on every bind, so a caller that replaces data must also notify the adapter.
 */
package com.dornevo.opPlatform.ui.activity.statistic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.AssetStatistBean
import com.dornevo.opPlatform.ui.weight.NameNumView

class AssetStatisticsAdapter(var data: List<AssetStatistBean>,val onClickCallback: OnClickCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_asset_statistics_item, parent, false)
        return ViewHolder(
            inflate
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val bean = data.get(position)
            holder.viewNameNum.setNameText(bean.catgName)
            holder.viewNameNum.setNumText(bean.goodsCount)
            holder.itemView.setOnClickListener {
                // position is captured when the row is bound, so the callback reports the index
                // the row had at its last bind.
                onClickCallback.onClick(it,position,bean)                }
        }
        // The tag is set for every holder, even one that is not this adapter's ViewHolder.
        holder.itemView.tag = position

    }

    /**
     * Each position reports its own view type, so a holder is reused only at the same position;
     * onCreateViewHolder ignores the value and always inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }



    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewNameNum: NameNumView

        init {
            viewNameNum = itemView.findViewById(R.id.view_name_num)
        }
    }
    interface OnClickCallback {
        fun onClick(view: View, position: Int,b: AssetStatistBean)
    }
}

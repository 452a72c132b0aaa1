/*
 * Renders fixed-asset records as numbered rows, each showing code, name, spec/model and install
 * position from GoodsInstcDataCode.Bean, plus a usage label and two status badges.
 * onCreateViewHolder inflates one layout, and ViewHolder looks up its eight TextViews once, so
 * onBindViewHolder only writes text, colors and visibility. The usage label is always shown, while
 * each badge is shown for flag value 0 or 1 and hidden for anything else. Taps go to the supplied
 * OnClickCallback with the view, position and bean.
 */
package com.dornevo.opPlatform.ui.activity.statistic

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.GoodsInstcDataCode

class FixedAssetsListAdapter(var data: List<GoodsInstcDataCode.Bean>, val onClickCallback: OnClickCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_fixed_assets_list_item, parent, false)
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
            // The shown number is 1-based: position 0 shows 1 and position 9 shows 10.
            holder.tvIndex.text = (position + 1).toString()
            holder.tvGoodsCode.text = bean.instcCode
            holder.tvGoodsName.text = bean.clsName
            holder.tvGoodsType.text = bean.specsModel
            holder.tvGoodsLocation.text = bean.installPos
            // isUsage 1, 2 and 0 each select their own label; any other value, such as 3 or -1,
            // falls through to the last label.
            holder.tvInUse.text =
                if (bean.isUsage == 1) "在用" else if (bean.isUsage == 2) "闲置" else if (bean.isUsage == 0) "报废" else "未知"
            // Each visible branch sets visibility, text, text color and background together, so a
            // row rebound with the other flag value never keeps the previous badge style.
            when (bean.isOverWarranty) {
                0 -> {
                    holder.tvOutOfWarranty.visibility = View.VISIBLE
                    holder.tvOutOfWarranty.text = "在保"
                    holder.tvOutOfWarranty.setTextColor(Color.parseColor("#ff2873f8"))
                    holder.tvOutOfWarranty.setBackgroundResource(R.drawable.bg_rectangle_edf3fe_corner5)
                }
                1 -> {
                    holder.tvOutOfWarranty.visibility = View.VISIBLE
                    holder.tvOutOfWarranty.text = "过保"
                    holder.tvOutOfWarranty.setTextColor(Color.parseColor("#ffd73f49"))
                    holder.tvOutOfWarranty.setBackgroundResource(R.drawable.bg_rectangle_fdf5f5_corner5)
                }
                else -> {
                    // Only visibility changes here; the old text and style stay on the hidden view
                    // until a later bind shows it again and overwrites them.
                    holder.tvOutOfWarranty.visibility = View.GONE
                }
            }
            // The scrap badge follows the warranty badge's pattern and reuses its two color and
            // background pairs: 0 takes the pair used for warranty value 0, and 1 takes the pair
            // used for warranty value 1.
            when (bean.isScrap) {
                0 -> {
                    holder.tvOutLifeExpired.visibility = View.VISIBLE
                    holder.tvOutLifeExpired.text = "未满报废期"
                    holder.tvOutLifeExpired.setTextColor(Color.parseColor("#ff2873f8"))
                    holder.tvOutLifeExpired.setBackgroundResource(R.drawable.bg_rectangle_edf3fe_corner5)
                }
                1 -> {
                    holder.tvOutLifeExpired.visibility = View.VISIBLE
                    holder.tvOutLifeExpired.text = "已满报废期"
                    holder.tvOutLifeExpired.setTextColor(Color.parseColor("#ffd73f49"))
                    holder.tvOutLifeExpired.setBackgroundResource(R.drawable.bg_rectangle_fdf5f5_corner5)
                }
                else -> {
                    holder.tvOutLifeExpired.visibility = View.GONE
                }
            }
            holder.itemView.setOnClickListener {
                // position is the index at bind time, not at click time.
                onClickCallback.onClick(it,position,bean)                }
        }
        holder.itemView.tag = position

    }

    /**
     * A distinct view type per position means a holder is never reused for a different position;
     * the layout inflated is the same either way.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Public, unlike the holders in the other two adapters. Each findViewById runs once per
     * holder, when the holder is built.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvIndex: TextView
        val tvGoodsCode: TextView
        val tvGoodsName: TextView
        val tvGoodsType: TextView
        val tvGoodsLocation: TextView
        val tvInUse: TextView
        val tvOutOfWarranty: TextView
        val tvOutLifeExpired: TextView

        init {
            tvIndex = itemView.findViewById(R.id.tv_index)
            tvGoodsCode = itemView.findViewById(R.id.tv_goods_code)
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name)
            tvGoodsType = itemView.findViewById(R.id.tv_goods_type)
            tvGoodsLocation = itemView.findViewById(R.id.tv_goods_location)
            tvInUse = itemView.findViewById(R.id.tv_in_use)
            tvOutOfWarranty = itemView.findViewById(R.id.tv_out_of_warranty)
            tvOutLifeExpired = itemView.findViewById(R.id.tv_out_life_expired)
        }
    }
    /**
     * Receives the tapped row view, its bind-time position and the bean shown in that row.
     */
    interface OnClickCallback {
        fun onClick(view: View, position: Int,b: GoodsInstcDataCode.Bean)
    }
}

/*
 * Binds each Goods in data to a row showing its name, formatted price, stock count, picture and a
 * selection checkbox. The checkbox is hidden when type is 0 and shown for any other value. Its
 * checked state depends on whether choiceIdList holds the item's getSingleId value, so the caller
 * keeps the selection in that list and rebinds to show it. Checkbox and picture taps are passed to
 * OnClickCallback rather than handled here.
 */
package com.dornevo.opPlatform.goods_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talrator.kotlin.extensions.loadHolder
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.goods_receive.bean.Goods

class GoodsManagerContentAdapter(
    var data: MutableList<Goods>,
    var type: Int,
    var choiceIdList: MutableList<String>,
    val onClickCallBack: OnClickCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent in onCreateViewHolder and reused for colour lookups while
     * binding.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_goods_manager_content, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val goodsManager = data[position]
            // The tag joins categoryId, detailsCategoryId and id with no separator, so 3, 7 and 12
            // give "3712".
            holder.selCb.tag = "${goodsManager.categoryId}${goodsManager.detailsCategoryId}${goodsManager.id}"
            // type 0 shows no checkbox
            if (type == 0) {
                holder.selCb.visibility = View.GONE
            } else {
                holder.selCb.visibility = View.VISIBLE
            }
            holder.nameTv.text = goodsManager.splicingFields
            holder.priceTv.text = RegexUtils.formatPrice(goodsManager.goodsPrice?.toDouble() ?: 0.0)
            // A null stock count shows an empty string rather than the text "null".
            holder.stockTv.text = goodsManager.inventoryNum?.toString()?:""

            // Both branches set a colour because recycled rows keep their last one. Nulls count as
            // 0: a stock of 3 against a threshold of 5 turns red, while a missing stock and a
            // missing threshold compare 0 < 0 and keep the normal colour.
            context?.let {
                if ((goodsManager.inventoryNum?:0) < (goodsManager.inventoryThreshold?:0)){
                    holder.stockTv.setTextColor(ContextCompat.getColor(it,R.color.red))
                }else{
                    holder.stockTv.setTextColor(ContextCompat.getColor(it,R.color.color_home_content_item))
                }
            }

            holder.selCb.isChecked = choiceIdList.contains(goodsManager.getSingleId())
            // The CheckBox toggles itself before this listener runs, so isChecked is the new state
            // passed to the callback.
            holder.selCb.setOnClickListener {
                onClickCallBack.onItemChecked(position, goodsManager, holder.selCb.isChecked)
            }

            holder.iv_goods_picture.loadHolder(goodsManager.goodsImage,R.drawable.goods_picture_default_icon)
            // The image view itself is passed so the callback can work with the view that was
            // tapped.
            holder.iv_goods_picture.throttleClick {
                onClickCallBack.goodsPictureClick(holder.iv_goods_picture,position,goodsManager)
            }

        }
    }

    interface OnClickCallback {
        fun onItemChecked(position: Int, b: Goods, isChecked: Boolean)
        fun goodsPictureClick(v: View,position:Int,b: Goods)
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTv: TextView = itemView.findViewById(R.id.tv_goods_name_item)
        var priceTv: TextView = itemView.findViewById(R.id.tv_goods_price_item)
        var stockTv: TextView = itemView.findViewById(R.id.tv_goods_stock_item)
        var selCb: CheckBox = itemView.findViewById(R.id.cb_check_box)
        var iv_goods_picture:ImageView = itemView.findViewById(R.id.iv_goods_picture)
    }
}

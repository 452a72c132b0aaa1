/*
 * Shows goods as rows of name text, stock count, picture and an add button, and hands taps back to
 * the caller's AddClickListener. onBindViewHolder reads the current list by index. Each bound row
 * gets a plain add tap and a throttled picture tap, and both pass the row's position and Goods
 * item.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrator.kotlin.extensions.loadHolder
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_receive.bean.Goods

// 物品领用物品列表（名称、库存、图片、添加数量）
class ReceiveContentListAdapter(
    private var data: MutableList<Goods>,
    private val callBack: AddClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the list reference changes, and no notify method is called here, so rows show the new
     * list once RecyclerView rebinds them.
     */
    fun setData(list: MutableList<Goods>) {
        data = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_receive_content_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check matches the only holder type onCreateViewHolder returns.
        if (holder is ViewHolder) {
            val bean = data[position]
            holder.nameTv.text = bean.splicingFields
            // A null stock shows as "库存 0", and inventoryNum 12 shows "库存 12".
            holder.stockTv.text = "库存 ${bean.inventoryNum ?: 0}"
            holder.addTv.setOnClickListener {
                // The position is the one captured at bind time.
                callBack.addClick(position, bean)
            }
            holder.pictureIv.loadHolder(bean.goodsImage, R.drawable.goods_picture_default_icon)
            // Unlike the add tap, this tap goes through throttleClick and also hands over the
            // ImageView itself.
            holder.pictureIv.throttleClick {
                callBack.goodsPictureClick(holder.pictureIv, position, bean)
            }
        }
    }

    /**
     * The four views are looked up once per holder, so binding only sets text, images and
     * listeners.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var addTv: TextView = itemView.findViewById(R.id.iv_add_numbers)
        var pictureIv: ImageView = itemView.findViewById(R.id.iv_goods_picture)
        var nameTv: TextView = itemView.findViewById(R.id.tv_item_name)
        var stockTv: TextView = itemView.findViewById(R.id.tv_stock)
    }

    interface AddClickListener {
        fun addClick(position: Int, bean: Goods)

        fun goodsPictureClick(v: View, position: Int, bean: Goods)
    }
}

/*
 * Lists Goods rows and passes every tap back to the OnClickCallback given at construction.
 * onCreateViewHolder inflates a row and stores the parent's context. onBindViewHolder fills the
 * type, name, price, quantity and threshold text and the picture from data[position], then wires
 * the delete, picture and row taps. data is read at bind time, so changes to the list show only
 * after the adapter is notified.
 */
package com.dornevo.opPlatform.goods_management.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrator.kotlin.extensions.load
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_receive.bean.Goods

class AddGoodsRecyclerAdapter(var data : MutableList<Goods>,val onClickCallback: OnClickCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context:Context? = null
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context

        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_add_goods_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder check lets rows of any other holder type skip filling, while the tag below is
        // still set.
        val good = data[position]
        if(holder is ViewHolder) {
            holder.tv_goods_type.text = good.categoryName+"-"+good.detailsCategoryName

            // Only non-empty parts are joined, and each part after the name gets a '-' prefix,
            // e.g. name "Pipe", empty brand and model "A1" give "Pipe-A1".
            val sb = StringBuffer()
            if (!TextUtils.isEmpty(good.goodsName)){
                sb.append("${good.goodsName}")
            }
            if (!TextUtils.isEmpty(good.goodsBrand)){
                sb.append("-${good.goodsBrand}")
            }
            if (!TextUtils.isEmpty(good.goodsModel)){
                sb.append("-${good.goodsModel}")
            }
            if (!TextUtils.isEmpty(good.goodsSpec)){
                sb.append("-${good.goodsSpec}")
            }
            if (!TextUtils.isEmpty(good.unit)){
                sb.append("-${good.unit}")
            }
            holder.tv_goods_name.text = sb.toString()

            //单价
            holder.tv_goods_price.text = "单价 ${good.goodsPrice}"
            holder.tv_goods_num.text = "数量 ${good.inventoryNum}"
            // A null threshold prints an empty string, so only the label shows.
            holder.tv_goods_threshold.text = "库存预警值 ${good.inventoryThreshold?:""}"


            // 删除
            holder.image_del.setOnClickListener {
                // The position and Goods are the ones captured when this row was bound.
                onClickCallback.delItemClick(it,position,good)
            }

            holder.iv_goods_picture.throttleClick {
                // The picture view itself is passed, not the clicked view, so the host can act on
                // that image.
                onClickCallback.goodsPictureClick(holder.iv_goods_picture,position,good)
            }

            // Both branches set an image, so a recycled row never keeps the previous item's
            // picture; a null or empty goodsImage falls back to the default icon.
            if (good.goodsImage != null && good.goodsImage!!.isNotEmpty()){
                holder.iv_goods_picture.load(good.goodsImage)
            }else{
                holder.iv_goods_picture.setImageResource(R.drawable.goods_picture_default_icon)
            }

            // 条目点击
            holder.itemView.throttleClick {
                onClickCallback.onItemClick(holder.itemView,position,good)
            }

        }
        // Each bind tags the row with its bound position.
        holder.itemView?.setTag(position)
    }

    /**
     * Looks up the row's child views once at creation, so binding does not search the layout
     * again.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image_del = itemView.findViewById<ImageView>(R.id.image_del)
        //类型-品类
        val tv_goods_type = itemView.findViewById<TextView>(R.id.tv_goods_type)
        //物料名称-品牌-型号
        val tv_goods_name = itemView.findViewById<TextView>(R.id.tv_goods_name)
        //单价
        val tv_goods_price = itemView.findViewById<TextView>(R.id.tv_goods_price)
        //商品数量
        val tv_goods_num = itemView.findViewById<TextView>(R.id.tv_goods_num)
        //库存预警值
        val tv_goods_threshold = itemView.findViewById<TextView>(R.id.tv_goods_threshold)

        val iv_goods_picture = itemView.findViewById<ImageView>(R.id.iv_goods_picture)

    }

    /**
     * The host implements all three; each receives the view, the bound position and the Goods item
     * of that row.
     */
    interface OnClickCallback{
        //删除当前条目
        fun delItemClick(view:View,position:Int,b:Goods)

        //当前条目点击事件
        fun onItemClick(view:View,position:Int,b:Goods)

        //商品图片
        fun goodsPictureClick(view:View,position:Int,b:Goods)

    }
}

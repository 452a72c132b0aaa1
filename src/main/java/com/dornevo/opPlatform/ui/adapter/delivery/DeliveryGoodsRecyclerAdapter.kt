/*
 * Shows GoodsDataBean rows whose name, quantity, unit and price fields are filled from each entry
 * and disabled on every bind, so the list is display only. The single action is the delete icon,
 * which passes the view, position and entry to OnClickCallback. The adapter does not change data
 * on its own. Each row is also set to full width by content height and tagged with its position.
 */
package com.dornevo.opPlatform.ui.adapter.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.GoodsDataBean
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.service.tools.delDotZero

class DeliveryGoodsRecyclerAdapter(var data: MutableList<GoodsDataBean>, val onClickCallback: OnClickCallback)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_delivery_goods_recycler_item, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val b = data[position]
            holder.et_goods_name.isEnabled = false
            holder.et_num.isEnabled = false
            holder.et_price.isEnabled = false
            holder.et_unit.isEnabled = false
            // Clearing the hint means an empty price field shows no placeholder text.
            holder.et_price.hint = ""
            holder.et_goods_name.setText(b.goodsName)
            holder.et_num.setText(b.num.toString())
            holder.et_unit.setText(b.unit)
            holder.et_price.setText(RegexUtils.formatPrice(b.price?.delDotZero()?.toDouble() ?: 0.0))

            // Only the callback is told about the tap; removing the row from data and notifying
            // the adapter is up to the callback.
            holder.image_del.setOnClickListener { view ->
                onClickCallback.delGoods(view, position, b)
            }
        }


        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        holder.itemView.tag = position
    }

    /**
     * Each position is reported as its own view type, so a holder is never reused for a different
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image_del = itemView.findViewById<ImageView>(R.id.image_del)
        val et_goods_name = itemView.findViewById<EditText>(R.id.et_goods_name)
        val et_num = itemView.findViewById<EditText>(R.id.et_num)
        val et_unit = itemView.findViewById<EditText>(R.id.et_unit)
        val et_price = itemView.findViewById<EditText>(R.id.et_price)

    }

    interface OnClickCallback {
        fun delGoods(view: View, position: Int, b: GoodsDataBean)

    }
}

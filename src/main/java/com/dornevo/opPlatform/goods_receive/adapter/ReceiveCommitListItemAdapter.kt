/*
 * Lists the goods of one category on the commit screen, each row with its name, requested
 * quantity, optional stock, and plus, minus and delete buttons. The quantity box is disabled, so
 * the buttons are the only controls that change the count. Each step writes the new needNum string
 * back into data and reports it through listener, together with the parent position p. Deleting is
 * handed to listener.delItem, and sizeIsZero follows only when data is empty after that call.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.AddBean
import com.dornevo.opPlatform.common.config.Config

class ReceiveCommitListItemAdapter(
    var data: MutableList<AddBean>,
    val listener: SubItemSizeChangeListener,
    var p: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private var isChange = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_goods_receive_commit_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder){
            val item = data[position]
            holder.nameTv.text = item.splicingFields
            isChange = false
            holder.numEt.setText(item.needNum)
            isChange = true


            // The upper bound is the stock figure when present, otherwise Config.goodsMaxCount.
            // For example, with inventoryNum 5 and a box showing 5, pressing plus shows the limit
            // toast instead of incrementing.
            val maxNumber = item.inventoryNum ?: Config.goodsMaxCount

            holder.numEt.isEnabled = false



            if (item.inventoryNum == null) {
                holder.tv_stock.visibility = View.GONE
            } else {
                holder.tv_stock.visibility = View.VISIBLE
                holder.tv_stock.text = "库存 " + item.inventoryNum
            }

            holder.addIv.setOnClickListener {
                // Works from the text in the box rather than from the bean, and ignores the press
                // while the box is empty.
                if (holder.numEt.text.toString().isEmpty()) return@setOnClickListener
                if (holder.numEt.text.toString().toInt() < maxNumber) {
                    isChange = false
                    holder.numEt.setText((holder.numEt.text.toString().toInt() + 1).toString())
                    isChange = true
                    // position is captured at bind time, so the row written is the one this holder
                    // was last bound to.
                    data[position].needNum = holder.numEt.text.toString()

                    listener.changeNumber(p, data[position])
                } else {
                    Toast.makeText(it.context, "数量超限~", Toast.LENGTH_SHORT).show()
                }
            }
            holder.subIv.setOnClickListener {
                if (holder.numEt.text.toString().isEmpty()) return@setOnClickListener
                // The lower bound is 1. At 1 the press does nothing, which leaves removing a row
                // to the delete button.
                if (holder.numEt.text.toString().toInt() > 1) {
                    isChange = false
                    holder.numEt.setText((holder.numEt.text.toString().toInt() - 1).toString())
                    isChange = true
                    data[position].needNum = holder.numEt.text.toString()

                    listener.changeNumber(p,data[position])
                }
            }
            holder.delIv.setOnClickListener {
                listener.delItem(p,item)

                if (data.size == 0){
                    listener.sizeIsZero(p, item)
                }
            }
        }
    }

    interface SubItemSizeChangeListener{
        fun sizeIsZero(parentPos : Int , bean: AddBean)
        fun changeNumber(parentPos: Int, bean: AddBean)
        fun delItem(parentPos: Int, bean: AddBean)
    }


    private class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        var nameTv : TextView = itemView.findViewById(R.id.tv_sel_goods_name)
        var numEt : EditText = itemView.findViewById(R.id.et_goods_num)
        var addIv : ImageView = itemView.findViewById(R.id.iv_add)
        var subIv : ImageView = itemView.findViewById(R.id.iv_sub)
        var delIv : ImageView = itemView.findViewById(R.id.iv_del_item)
        var tv_stock:TextView = itemView.findViewById(R.id.tv_stock)
    }
}

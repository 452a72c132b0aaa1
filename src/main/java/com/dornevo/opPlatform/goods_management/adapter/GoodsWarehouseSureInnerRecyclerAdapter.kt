/*
 * Binds a list of goods to rows with a name, a price, an editable quantity field and a delete
 * icon. Quantity edits are written into the matching Goods' inputNum and reported through
 * textChangeListener. Delete taps go to delItemClick, and the adapter never removes items itself.
 * A per-holder TextWatcher kept in the EditText's tag, together with the isChange flag, stops
 * programmatic text updates from being reported as user edits.
 */
package com.dornevo.opPlatform.goods_management.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_receive.bean.Goods

import java.util.ArrayList

class GoodsWarehouseSureInnerRecyclerAdapter(
    var data: ArrayList<Goods>,
    val onClickCallback: OnClickCallback

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null
    /**
     * While this is true the quantity watcher ignores changes; it is raised around the setText in
     * onBindViewHolder so that filling a recycled field is not taken as user input.
     */
    private var isChange: Boolean = true


    /**
     * 删除/数量改变回调
     */
    interface OnClickCallback{
        fun delItemClick(position:Int,b: Goods)

        /**
         * 数量改变
         */
        fun textChangeListener(position:Int,b: Goods)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_goods_warehouse_sure_inner_item, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val b = data[position]

            // A recycled holder still carries the watcher of the row it showed before; removing it
            // stops that watcher from writing into the old position.
            if (holder.et_count.tag is TextWatcher) {
                holder.et_count.removeTextChangedListener(holder.et_count.tag as TextWatcher)
            }
            val tw: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (isChange) return
                    val text = s.toString()
                    val len = s.toString().length
                    // For "05" the leading zero is stripped from the field; text still holds "05",
                    // but toIntOrNull parses that as 5 either way.
                    if (len > 1 && text.startsWith("0")) {// 处理 01 02的情况
                        s?.replace(0, 1, "")
                    }
                    val number =
                        if(text.isEmpty()){
                            null
                        }else{
                            text.toIntOrNull()
                        }
                    data[position].inputNum = number
                    onClickCallback.textChangeListener(position, b)
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            holder.et_count.addTextChangedListener(tw)
            // The tag keeps this watcher so that the next bind of this holder can remove it.
            holder.et_count.tag = tw
            isChange = true
            holder.et_count.setText(b.inputNum?.let { "$it" } ?: "")
            isChange = false

            holder.tv_goods_name.text = b.splicingFields
            holder.tv_goods_price.text = b.goodsPrice
            // 删除
            holder.image_del.setOnClickListener {
                LogUtil.d(TConfig.ECHO, "del $position")
                onClickCallback.delItemClick(position, b)
            }
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_goods_name: TextView =
            itemView.findViewById<TextView>(com.dornevo.opPlatform.asset_management.R.id.tv_goods_name)
        val tv_goods_price: TextView =
            itemView.findViewById<TextView>(R.id.tv_goods_price)
        val et_count: EditText =
            itemView.findViewById<EditText>(R.id.et_count)
        val image_del: ImageView =
            itemView.findViewById<ImageView>(R.id.image_del)
    }
}

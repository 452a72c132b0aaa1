/*
 * Shows goods search results, with a single placeholder row when the list is empty. getItemCount
 * and getItemViewType both check data.isEmpty(). An empty list gives one item of type noDataView,
 * which onCreateViewHolder inflates as NoResultViewHolder; otherwise each row is bound from data.
 * The showAdd flag decides how a row reports selection: through an add control limited by stock,
 * or through a tap on the whole row. Both paths, and taps on the image, report to the host through
 * AddClickListener.
 */
package com.dornevo.opPlatform.goods_receive.adapter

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
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoResultViewHolder

class ReceiveSearchResultAdapter(
    var data: List<Goods>,
    val callBack: AddClickListener,
    val showAdd: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder. Only normalDataView is
     * matched explicitly, so any other type inflates the no-result layout.
     */
    private  var noDataView : Int = 0
    private val normalDataView : Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType==normalDataView) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_search_result_item, parent, false)
            ViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_no_result_view, parent, false)
            NoResultViewHolder(view)
        }

    }

    override fun getItemCount(): Int {
        // An empty list still reports one item so that the placeholder row is drawn; 0 goods gives
        // a count of 1, and 3 goods gives 3.
        return if (data.isEmpty()) {
            1
        }else{
            data.size
        }
    }
    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) {
            noDataView
        }else{
            normalDataView
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder holder fails this check, so nothing is bound for it and data is never
        // indexed while it is empty.
        if (holder is ViewHolder) {
            val bean = data[position]

            holder.nameTv.text = bean.splicingFields
            holder.contentTv.text = "${bean.categoryName}-${bean.detailsCategoryName}"

            if (showAdd) {
                holder.addIv.visibility = View.VISIBLE
                // With no stock figure, add stays enabled. With a stock figure, the label is shown
                // and add is enabled only above zero; for example, inventoryNum 0 shows the label
                // but disables add.
                if (bean.inventoryNum == null) {
                    holder.tv_stock.visibility = View.GONE
                    holder.addIv.isEnabled = true
                } else {
                    holder.tv_stock.visibility = View.VISIBLE
                    holder.tv_stock.text = "库存 ${bean.inventoryNum}"
                    holder.addIv.isEnabled = (bean.inventoryNum ?: 0) > 0
                }
                // Listeners are set on every bind and replace the one left by the item this holder
                // showed before.
                holder.addIv.setOnClickListener {
                    callBack.addClick(position, bean)
                }
            } else {
                holder.addIv.visibility = View.GONE
                holder.tv_stock.visibility = View.GONE
                // In this mode the whole row is the selection target and fires the same addClick
                // callback.
                holder.itemView.setOnClickListener {
                    callBack.addClick(position, bean)
                }
            }
            // A null or empty image path falls back to the default drawable, which also replaces
            // any image left on a recycled row.
            if (!bean.goodsImage.isNullOrEmpty()) {
                holder.iv_item_icon.load(bean.goodsImage)
            } else {
                holder.iv_item_icon.setImageResource(R.drawable.goods_picture_default_icon)
            }
            holder.iv_item_icon.throttleClick {
                // The callback gets the ImageView itself, along with the position captured at bind
                // time and the bound item.
                callBack.goodsPictureClick(holder.iv_item_icon, position, bean)
            }
        }
    }


    /**
     * Looks up the row's child views once, at inflation, so binding does not search the view
     * hierarchy again.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var nameTv: TextView = itemView.findViewById<TextView>(R.id.tv_title_name)
        var contentTv: TextView = itemView.findViewById<TextView>(R.id.tv_content)
        var addIv: TextView = itemView.findViewById(R.id.iv_add_numbers)
        var tv_stock: TextView = itemView.findViewById(R.id.tv_stock)
        var iv_item_icon: ImageView = itemView.findViewById(R.id.iv_item_icon)
    }


    /**
     * Implemented by the host; each callback receives the position captured at bind time and the
     * Goods bound to that row.
     */
    interface AddClickListener {
        fun addClick(position: Int, bean: Goods)

        fun goodsPictureClick(v: View, position: Int, bean: Goods)
    }

}

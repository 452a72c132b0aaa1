/*
 * Shows groups of goods, each row being a header line plus a nested vertical list of that group's
 * goods. Every row hands its goods to a GoodsWarehouseSureInnerRecyclerAdapter that it reuses
 * across binds and passes the same click callback, so all inner rows report to one listener. The
 * Context saved when the first holder is created is what the nested-list setup uses.
 */
package com.dornevo.opPlatform.goods_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.req.ShowOrderBean
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.goods_receive.bean.Goods

class GoodsWarehouseSureOuterRecyclerAdapter(
    var data: List<ShowOrderBean>,
    val onClickCallback: GoodsWarehouseSureInnerRecyclerAdapter.OnClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedPosition = -1
    /**
     * Stays null until the first holder is created; while null, onBindViewHolder skips
     * initRecycler.
     */
    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_goods_warehouse_sure_outer_item, parent, false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val bean = data[position]
            holder.recycler_goods.apply {
                // Lets the outer list handle scrolling instead of the nested list scrolling on its
                // own.
                isNestedScrollingEnabled = false
                this@GoodsWarehouseSureOuterRecyclerAdapter.context?.let { initRecycler(it, holder.recycler_goods) }
                // For example, typeName "Milk" and detailTypeName "Fresh" show as "Milk-Fresh".
                holder.tv_type_name.text = bean.typeName + "-" + bean.detailTypeName
                // The cast requires goodsItem to be an ArrayList at runtime; any other list type
                // throws ClassCastException.
                val list = bean.goodsItem as ArrayList<Goods>

                // A recycled holder keeps its inner adapter, so only the first bind creates one;
                // later binds swap in the new group's goods and redraw the whole inner list.
                if (holder.recycler_goods.adapter == null) {
                    val adapter = GoodsWarehouseSureInnerRecyclerAdapter(list, onClickCallback)
                    holder.recycler_goods.adapter = adapter
                } else {
                    (holder.recycler_goods.adapter as GoodsWarehouseSureInnerRecyclerAdapter).apply {
                        this.data = list
                        notifyDataSetChanged()
                    }
                }
            }
        }
        holder.itemView.tag = position
    }

    private fun initRecycler(context: Context, recyclerGoods: RecyclerView) {
        // The null check runs this setup once per nested list, so rebinding a recycled holder
        // never stacks a second divider.
        if (recyclerGoods.layoutManager == null) {
            recyclerGoods.layoutManager = LinearLayoutManager(context)
            recyclerGoods.addItemDecoration(
                LinearDividerItemDecoration(
                    context,
                    RecyclerView.VERTICAL,
                    context.resources.getDimension(R.dimen.adapter_warehousing_sure_goods_inner_divider_height).toInt(),
                    ContextCompat.getColor(context, R.color.transparent),
                    false,
                    true
                )
            )
        }
    }


    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_type_name: TextView = itemView.findViewById(R.id.tv_type_name)
        val recycler_goods: RecyclerView = itemView.findViewById(R.id.recycler_goods)
    }
}

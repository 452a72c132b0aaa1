/*
 * Shows a list of delivery-statistics rows, each with a category name, a count, a formatted cost
 * and a nested list of goods that can be expanded. The set of expanded rows lives in
 * expandedItems. When a holder is reused, onBindViewHolder sets its checkbox and inner list from
 * that set. A click on a row flips its state, updates the set and refills the inner adapter. The
 * inner RecyclerView of each holder is set up on its first bind and only refilled on later binds.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DetailBean
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.RegexUtils
import java.util.Collections
import java.util.IdentityHashMap

/**
 *  类描述：订单统计
 */
class StatisticDeliveryThreeColItemOuterAdapter(var data: List<DetailBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent seen in onCreateViewHolder, and used while binding to build the
     * inner list's layout manager and divider.
     */
    private var context: Context? = null

    /**
     * Rows the user has expanded, kept per item so that a reused holder shows its own row's state.
     */
    private val expandedItems: MutableSet<DetailBean> =
        Collections.newSetFromMap(IdentityHashMap<DetailBean, Boolean>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_statistic_deliery_three_col_outer_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            val data = this.data[position]

            holder.tv_form_content_1.text = data.detailCategoryName
            holder.tv_form_content_2.text = data?.num.toString()
            // A null cost shows an empty cell, and formatPrice is not called.
            holder.tv_form_content_3.text =
                if (data.cost == null) "" else RegexUtils.formatPrice(data?.cost?.toDouble())
            holder.recycler_goods_list.isNestedScrollingEnabled = false

            // innerData may be null, and every use of it below falls back to an empty list.
            val innerData = data?.goodsDetail

            // 点击切换明细列表的展开与收起
            holder.con_content.setOnClickListener(object : View.OnClickListener {

                override fun onClick(p0: View?) {

                    // The checkbox shows the expanded or collapsed state for this row. A click
                    // on the row flips it.
                    val showOrHideFlag = !holder.image_operation.isChecked

                    holder.image_operation.isChecked = showOrHideFlag
                    // The set is keyed by the row object captured at bind, so the state follows
                    // the row, not the holder. Because the keys compare by identity, replacing
                    // data with new objects shows every row collapsed again.
                    if (showOrHideFlag) expandedItems.add(data) else expandedItems.remove(data)

                    // A collapsed row gives the inner adapter an empty list instead of hiding the
                    // view, so the nested list shrinks to no items.
                    val data = if (holder.image_operation.isChecked) {
                        innerData
                    } else
                        listOf()

                    // The inner adapter was installed when this holder was first bound, so it is
                    // already present by the time the row can be clicked.
                    val innerAdapter =
                        holder.recycler_goods_list.adapter as StatisticDeliveryThreeColItemInnerAdapter
                    (innerAdapter)?.data = data ?: listOf()
                    (innerAdapter)?.notifyDataSetChanged()
                }
            })

            // The checkbox is set on bind from the state stored for this row.
            holder.image_operation.isChecked = data in expandedItems
            // Example: a row found in expandedItems binds with its goodsDetail, and any other row
            // binds with an empty list.
            val innerData1 = if (holder.image_operation.isChecked) {
                innerData
            } else
                listOf()

            holder.recycler_goods_list.let { innerList ->
                if (innerList.itemDecorationCount > 0) {

                    val innerAdapter =
                        innerList.adapter as StatisticDeliveryThreeColItemInnerAdapter

                    innerAdapter.data = innerData1 ?: listOf()
                    innerAdapter.notifyDataSetChanged()

                } else {
                    context?.let {

                        holder.recycler_goods_list.layoutManager = LinearLayoutManager(it)

                        holder.recycler_goods_list.addItemDecoration(
                            LinearDividerItemDecoration(
                                it,
                                RecyclerView.VERTICAL,
                                it.resources.getDimension(R.dimen.adapter_statistic_delivery_goods_divider_height)
                                    .toInt(),
                                ContextCompat.getColor(it, R.color.transparent),
                                false, true
                            )
                        )

                    }

                    // On first bind, a new inner adapter is created with this row's current list.
                    holder.recycler_goods_list.adapter =
                        StatisticDeliveryThreeColItemInnerAdapter(innerData1 ?: listOf())
                }
            }
        }

        // The position is stored on every holder, whether or not it is a ViewHolder.
        holder.itemView.tag = position

    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_form_content_1: TextView = view.findViewById(R.id.tv_form_content_1)
        val tv_form_content_2: TextView = view.findViewById(R.id.tv_form_content_2)
        val tv_form_content_3: TextView = view.findViewById(R.id.tv_form_content_3)
        val image_operation: CheckBox = view.findViewById(R.id.image_operation)
        val con_content: ConstraintLayout = view.findViewById(R.id.con_content)
        val recycler_goods_list: RecyclerView = view.findViewById(R.id.recycler_goods_list)
    }

    interface OnClickCallback {
        fun onItemClick(v: View, position: Int, viewId: Int)
    }

}

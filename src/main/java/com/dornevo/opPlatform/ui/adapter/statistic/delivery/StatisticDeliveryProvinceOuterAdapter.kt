/*
 * Shows delivery rows with the org name, count and formatted price, each with a nested goods list
 * that opens and closes when the row is tapped. Open rows are kept by adapter position in a set,
 * so a recycled view takes back its row's state on bind. Each holder's nested RecyclerView is set
 * up once with a layout manager, a divider and an inner adapter. Later binds only swap that inner
 * adapter's list and refresh it.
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
import com.dornevo.opPlatform.bean.res.DeliveryGoodsListData
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.RegexUtils

/**
 * data is read by position in getItemCount and every bind, so a new list only shows after the
 * adapter is notified.
 */
class StatisticDeliveryProvinceOuterAdapter(var data: List<DeliveryGoodsListData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent in onCreateViewHolder, so it is set before any bind uses it to
     * build the nested list's layout manager and divider.
     */
    private var context: Context? = null

    // Positions whose goods list is currently expanded.
    private val expandedPositions = mutableSetOf<Int>()

    interface OnClickCallback {
        fun onItemClick(view: View, pos: Int, outerPos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null)
            context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_statistic_deliery_three_col_outer_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            val data = data[position]
            holder.apply {
                tv_form_content_1.text = data.orgName
                tv_form_content_2.text = data.num
                tv_form_content_3.text = if (data.price == null) ""
                else RegexUtils.formatPrice(data.price?.toDouble())

                recycler_goods_list.isNestedScrollingEnabled = false
                val innerData = data.shengGoodsVoList

                // Toggle the expanded state and show or hide the inner goods list
                con_content.setOnClickListener {
                    // Flips the CheckBox by hand and records the new state for this position. For
                    // example, tapping a closed row at position 3 adds 3 to the set and fills the
                    // inner adapter, and a null goods list falls back to empty.
                    val revertState = !image_operation.isChecked
                    image_operation.isChecked = revertState
                    if (revertState) expandedPositions.add(position) else expandedPositions.remove(position)
                    val list = if (image_operation.isChecked) innerData else listOf()
                    (recycler_goods_list.adapter as StatisticDeliveryProvinceInnerAdapter).let {
                        it.data = list ?: listOf()
                        it.notifyDataSetChanged()
                    }
                }
                // The CheckBox takes the recorded state of this position when the row is bound, and
                // the first content shown follows it.
                image_operation.isChecked = position in expandedPositions
                var firstData = if (image_operation.isChecked) innerData else listOf()

                // A decoration is only added in the else branch, so a count above zero marks a
                // holder whose nested list is already set up. That holder keeps its adapter and
                // gets no second divider.
                if (recycler_goods_list.itemDecorationCount > 0) {
                    (recycler_goods_list.adapter as StatisticDeliveryProvinceInnerAdapter)
                        .let {
                            it.data = firstData ?: listOf()
                            it.notifyDataSetChanged()
                        }
                } else {
                    context?.let { context ->
                        recycler_goods_list.layoutManager = LinearLayoutManager(context)
                        recycler_goods_list.addItemDecoration(
                            LinearDividerItemDecoration(
                                context,
                                RecyclerView.VERTICAL,
                                context.resources.getDimension(R.dimen.adapter_statistic_delivery_goods_divider_height)
                                    .toInt(),
                                ContextCompat.getColor(context, R.color.transparent),
                                false,
                                true
                            )
                        )
                    }

                    // Made once per holder; the casts in the click listener and in the branch
                    // above depend on this adapter type.
                    recycler_goods_list.adapter =
                        StatisticDeliveryProvinceInnerAdapter(firstData ?: listOf())
                }

            }
        }
        // Every holder gets its position as the row view's tag, even one that isn't this
        // ViewHolder.
        holder.itemView?.tag = position

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_form_content_1: TextView = view.findViewById(R.id.tv_form_content_1)
        val tv_form_content_2: TextView = view.findViewById(R.id.tv_form_content_2)
        val tv_form_content_3: TextView = view.findViewById(R.id.tv_form_content_3)
        val image_operation: CheckBox = view.findViewById(R.id.image_operation)
        val con_content: ConstraintLayout =
            view.findViewById(R.id.con_content)
        val recycler_goods_list: RecyclerView = view.findViewById(R.id.recycler_goods_list)
    }

}

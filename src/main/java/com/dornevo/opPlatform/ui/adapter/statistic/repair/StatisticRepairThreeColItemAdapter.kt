/*
 * Shows a list of BankBaseBean items in three columns (a label, a count and a cost) plus an
 * operation icon. Which fields fill the columns depends on each item's concrete subtype.
 * onBindViewHolder hands each row to setItemInfo, which matches the subtype and writes into the
 * shared ViewHolder views. When an icon is pressed, onClickCallback receives the tapped view, the
 * row position and the item.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.repair

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.BankBaseBean
import com.dornevo.opPlatform.bean.res.BankBean
import com.dornevo.opPlatform.bean.res.BankCostBean
import com.dornevo.opPlatform.bean.res.BankDeptData
import com.dornevo.opPlatform.bean.res.DeptBean
import com.dornevo.opPlatform.bean.res.OrgListBean
import com.dornevo.opPlatform.bean.res.ReceiveDeptBean
import com.dornevo.opPlatform.common.tools.RegexUtils

class StatisticRepairThreeColItemAdapter(
    var data: List<BankBaseBean>,
    val canOperate: Boolean,
    val onClickCallback: OnClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the clicked icon view, the row position captured at bind time, and the item.
     */
    interface OnClickCallback {
        fun onItemClick(v: View, position: Int, b: BankBaseBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_statistic_repair_three_col_item, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            setItemInfo(data[position], holder, position)
        }
        // Stores the bound position on the row view as its tag; this runs for any holder, outside
        // the type check above.
        holder.itemView.tag = position
    }

    /**
     * Each branch writes column 1 from the item's label field (bank name, repair department,
     * repair type, category name or organisation name), column 2 from its count (orderNum or num)
     * and column 3 from its cost. An item of any other BankBaseBean subtype matches no branch, so
     * the row keeps whatever text and icon state its recycled holder last had.
     */
    private fun setItemInfo(item: BankBaseBean, holder: ViewHolder, position: Int) {
        when (item) {
            is BankBean -> {
                holder.tv_form_content_1.text = item.bankName
                holder.tv_form_content_2.text = item.orderNum.toString()
                // When cost is null its toString is "null" and the cell is left empty; otherwise
                // it is passed to RegexUtils.formatPrice, with 0.0 used if the safe call still
                // yields null.
                holder.tv_form_content_3.text = if (item.cost.toString() == "null") {
                    ""
                } else {
                    RegexUtils.formatPrice(item.cost?.toDouble() ?: 0.0)
                }
                holder.image_operation.visibility = View.VISIBLE
                // The click passes the position and item from this bind; v is the clicked icon
                // view, which Android supplies to onClick, hence the !!.
                holder.image_operation.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onClickCallback.onItemClick(v!!, position, item)
                    }
                })
            }
            is BankDeptData -> {
                holder.tv_form_content_1.text = item.repairDept
                holder.tv_form_content_2.text = item.orderNum.toString()
                holder.tv_form_content_3.text = if (item.cost.toString() == "null") {
                    ""
                } else {
                    RegexUtils.formatPrice(item.cost?.toDouble() ?: 0.0)
                }
                holder.image_operation.visibility = View.VISIBLE
                holder.image_operation.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onClickCallback.onItemClick(v!!, position, item)
                    }
                })
            }
            is DeptBean -> {
                holder.tv_form_content_1.text = item.repairType
                holder.tv_form_content_2.text = item.orderNum.toString()
                holder.tv_form_content_3.text = if (item.cost.toString() == "null") {
                    ""
                } else {
                    RegexUtils.formatPrice(item.cost?.toDouble() ?: 0.0)
                }
                // DeptBean rows get no listener here; INVISIBLE hides the icon but keeps its space
                // in the layout, unlike GONE.
                holder.image_operation.visibility = View.INVISIBLE
            }
            is ReceiveDeptBean -> {
                // ReceiveDeptBean, OrgListBean and BankCostBean take their count from num rather
                // than orderNum.
                holder.tv_form_content_1.text = item.categoryName
                holder.tv_form_content_2.text = item.num.toString()
                holder.tv_form_content_3.text = if (item.cost.toString() == "null") {
                    ""
                } else {
                    RegexUtils.formatPrice(item.cost?.toDouble() ?: 0.0)
                }
                holder.image_operation.visibility = View.VISIBLE
                holder.image_operation.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onClickCallback.onItemClick(v!!, position, item)
                    }
                })
            }
            is OrgListBean -> {
                holder.tv_form_content_1.text = item.orgName
                holder.tv_form_content_2.text = item.num.toString()
                holder.tv_form_content_3.text = if (item.cost.toString() == "null") {
                    ""
                } else {
                    RegexUtils.formatPrice(item.cost?.toDouble() ?: 0.0)
                }
                holder.image_operation.visibility = View.VISIBLE
                holder.image_operation.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onClickCallback.onItemClick(v!!, position, item)
                    }
                })
            }
            is BankCostBean -> {
                // BankCostBean fills the columns from the same fields as OrgListBean: orgName, num
                // and cost.
                holder.tv_form_content_1.text = item.orgName
                holder.tv_form_content_2.text = item.num.toString()
                holder.tv_form_content_3.text = if (item.cost.toString() == "null") {
                    ""
                } else {
                    RegexUtils.formatPrice(item.cost?.toDouble() ?: 0.0)
                }
                holder.image_operation.visibility = View.VISIBLE
                holder.image_operation.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onClickCallback.onItemClick(v!!, position, item)
                    }
                })
            }
        }
    }


    /**
     * Looks up the four views once when the holder is created, so each rebind only updates their
     * contents.
     */
    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_form_content_1 = view.findViewById<TextView>(R.id.tv_form_content_1)
        val tv_form_content_2 = view.findViewById<TextView>(R.id.tv_form_content_2)
        val tv_form_content_3 = view.findViewById<TextView>(R.id.tv_form_content_3)
        val image_operation = view.findViewById<ImageView>(R.id.image_operation)
    }
}

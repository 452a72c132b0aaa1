/*
 * Shows per-company expense rows with an organization name, order count, cost and average time,
 * and lets rows be opened in StatisticsOperationMaintenanceCompanyColActivity. setBankCode and
 * setCompanyCode store values that onBindViewHolder and the click handler read. bankCode decides
 * at bind time whether a row gets a click handler. It must therefore be set before rows are bound,
 * or be followed by a rebind.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.delivery

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DeptData
import com.dornevo.opPlatform.ui.activity.statistic.StatisticsOperationMaintenanceCompanyColActivity

/**
 *  类描述：运维公司费用
 */
class StatisticsMaintenanceCompanyExpensesAdapter(var data: List<DeptData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null

    /**
     * While this is empty, rows with orders can be opened. Any non-empty value turns drilling down
     * off for all rows.
     */
    private var bankCode:String = ""

    /**
     * Read when a row is clicked, not when it is bound, so a later setCompanyCode reaches rows
     * that are already bound.
     */
    private var companyCode:String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_statistics_maintenance_company_expenses, parent, false)

        return ViewHolder(view)
    }

    fun setBankCode(bankCode: String){

        this.bankCode = bankCode

    }


    fun setCompanyCode(companyCode:String){

        this.companyCode = companyCode

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder) {
            val data = this.data[position]

            holder.tv_form_content_1.text = data?.orgName
            holder.tv_form_content_2.text = data?.orderNum.toString()
            holder.tv_form_content_3.text = data?.cost
            holder.tv_form_content_4.text = data?.avgTime

            // 运维公司
            if (data?.orderNum!! > 0 && TextUtils.isEmpty(bankCode)) {
                holder.image_operation.visibility = View.VISIBLE

                holder.con_content.throttleClick {
                    val mContext = it.context
                    mContext.startActivity(
                        Intent(mContext, StatisticsOperationMaintenanceCompanyColActivity::class.java)
                            .apply {
                                // The clicked row's orgCode is passed on as the next screen's
                                // bankCode.
                                putExtra("bankCode",data.orgCode)
                                putExtra("companyCode",companyCode)
                            }
                    )
                }
            } else {
                // INVISIBLE keeps the indicator's space in the layout.
                holder.image_operation.visibility = View.INVISIBLE
                // The listener is cleared because a recycled holder may still carry the click
                // handler of a row bound earlier.
                holder.con_content.setOnClickListener(null)
            }
        }

        // The row position is stored as the item view's tag for every holder.
        holder.itemView.tag = position

    }


    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_form_content_1: TextView = view.findViewById(R.id.tv_form_content_1)
        val tv_form_content_2: TextView = view.findViewById(R.id.tv_form_content_2)
        val tv_form_content_3: TextView = view.findViewById(R.id.tv_form_content_3)
        val tv_form_content_4: TextView = view.findViewById(R.id.tv_form_content_4)
        val image_operation: CheckBox = view.findViewById(R.id.image_operation)
        val con_content: LinearLayout = view.findViewById(R.id.con_content)
        val recycler_goods_list: RecyclerView = view.findViewById(R.id.recycler_goods_list)
    }

    interface OnClickCallback {
        fun onItemClick(v: View, position: Int, viewId: Int)
    }

}

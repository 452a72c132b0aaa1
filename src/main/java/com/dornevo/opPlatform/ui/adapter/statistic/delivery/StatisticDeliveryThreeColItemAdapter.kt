/*
 * Fills a flat three-column list from BankDeptListDataBean items, putting joint, num and price
 * straight into the three text cells with no formatting or null check of its own. Views come from
 * adapter_statistic_deliery_three_col_item, and each row view is tagged with its position.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.BankDeptListDataBean

class StatisticDeliveryThreeColItemAdapter(var data: List<BankDeptListDataBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null

    interface OnClickCallback {
        fun onItemClick(view: View, pos: Int, outerPos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null)
            context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_statistic_deliery_three_col_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The fields are assigned as they are, so the cells show exactly what the bean holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val data = data[position]
            holder.tv_form_content_1.text = data.joint
            holder.tv_form_content_2.text = data.num
            holder.tv_form_content_3.text = data.price
        }
        // The tag is set even when the holder is not this adapter's ViewHolder.
        holder.itemView?.tag = position
    }

    /**
     * Private, so only this adapter creates and reads it. onCreateViewHolder returns it as the
     * base RecyclerView.ViewHolder type.
     */
    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_form_content_1: TextView =
            view.findViewById(R.id.tv_form_content_1)
        val tv_form_content_2: TextView =
            view.findViewById(R.id.tv_form_content_2)
        val tv_form_content_3: TextView =
            view.findViewById(R.id.tv_form_content_3)
        val image_operation: CheckBox =
            view.findViewById(R.id.image_operation)
    }
}

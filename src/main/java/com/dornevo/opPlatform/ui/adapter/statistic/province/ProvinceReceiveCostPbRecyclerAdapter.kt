/*
 * Shows each ReceiveCostSubData as a row with the organisation name, its formatted cost and a
 * progress bar sized against a shared maximum. setProgress stores that maximum, and every later
 * bind reads it, so set it before rows are bound or before setAdapterList is called.
 * setAdapterList swaps the list and redraws all rows. Row taps go to the OnClickCallback with the
 * view, position and bean.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.province

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ReceiveCostSubData
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.RegexUtils

import java.math.BigDecimal

class ProvinceReceiveCostPbRecyclerAdapter(
    var data: List<ReceiveCostSubData>,
    val onClickCallback: OnClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    /**
     * Holds the maximum used to size every bar. It is set only through setProgress and is 0.0
     * until then.
     */
    private var maxProgress: Double = 0.0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_province_pb_item, parent, false)
        return ViewHolder(view)
    }

    fun setProgress(maxProgress: Double) {
        this.maxProgress = maxProgress

    }

    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val bean = data[position]
                // ProgressBar takes Int values, so costs are scaled by 100 only while the scaled
                // maximum still fits in an Int. Example: a maximum of 3e7 gives 3e9, which is
                // above Int.MAX_VALUE. A cost of 1.5e7 then maps to 1.5e7 / 3e7 * 10,000,000 =
                // 5,000,000 out of 10,000,000, which is half a bar.
                if (maxProgress * 100 > Int.MAX_VALUE) {
                    // Scale to a fixed max so the progress value fits into an Int
                    val p = (BigDecimal(bean.cost).toDouble() / maxProgress * 10000000).toInt()
                    val maxP = 10000000
                    holder.pb.max = maxP
                    holder.pb.progress = p
                    LogUtil.d(TConfig.ECHO, "大于Int型的最大值 " + position + "    maxP:" + maxP + "    progress:" + p)
                } else {
                    // Example: a maximum of 5000.0 gives a bar max of 500000. A cost of 1234.56 is
                    // cut to 1234 by toInt, then times 100 gives a progress of 123400.
                    holder.pb.max = (maxProgress * 100).toInt()
                    val p = BigDecimal(bean.cost).toInt() * 100
                    holder.pb.progress = p
                }
                holder.tv_bank_name.text = bean.orgName+"-"
                holder.tv_num.text = RegexUtils.formatPrice(bean.cost?.toDouble() ?: 0.0).toString()

                holder.itemView.setOnClickListener {
                    onClickCallback?.onItemClick(it, position, bean)
                }

            }
        }
        holder.itemView?.tag = position
    }

    fun setAdapterList(list: List<ReceiveCostSubData>) {
        this.data = list
        // notifyDataSetChanged rebinds every row, so the new list is drawn with whatever
        // maxProgress is current.
        notifyDataSetChanged();
    }


    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pb: ProgressBar = itemView.findViewById(R.id.pb)
        val tv_bank_name = view.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_bank_name)
        val tv_num = view.findViewById<TextView>(R.id.tv_num)
    }

    interface OnClickCallback {
        fun onItemClick(view: View, position: Int, bean: ReceiveCostSubData)
    }
}

/*
 * Shows a ranking list as rows of a rank and name plus two figure columns, or one placeholder row
 * when the list is empty. getItemCount and getItemViewType both test data.isEmpty(), so the count
 * of one and the placeholder type always go together. onBindViewHolder fills only item rows and
 * leaves the placeholder as inflated.
 */
package com.dornevo.opPlatform.daily.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.bean.RankingListBean
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

/**
 * 银行统计适配器
 */
class BankStatisticsAdapter(var data: List<RankingListBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val normalViewType = 1
    private val noDataViewType = 2

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val content1: TextView = itemView.findViewById(R.id.tv_item_content1)
        val content2: TextView = itemView.findViewById(R.id.tv_item_content2)
        val content3: TextView = itemView.findViewById(R.id.tv_item_content3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == noDataViewType) {
            val view= LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_data_view,parent,false)
            NoDataViewHolder(view)
        } else{
            val view= LayoutInflater.from(parent.context).inflate(R.layout.adapter_bank_statistics_item,parent,false)
            ViewHolder(view)
        }
    }


    /**
     * An empty list still reports one item, so the no-data row has a slot to appear in.
     */
    override fun getItemCount() = if (data.isEmpty()) 1 else data.size

    /**
     * The type depends only on whether the list is empty, never on position, so all rows share one
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) {
            noDataViewType
        } else {
            normalViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            val bankStatistics = data[position]
            // realName is shown when present and orgName only when realName is null; rank 2 with a
            // null realName and orgName "A" shows "2  A".
            holder.content1.text = "${bankStatistics.rank}  ${bankStatistics.realName ?:bankStatistics.orgName}"
            // The text is num followed by unit, where a null unit adds nothing; when unit2 is
            // non-empty, num2 and unit2 follow after three spaces, so num 3, unit "kg", num2 4 and
            // unit2 "t" give "3kg   4t".
            holder.content2.text = if (TextUtils.isEmpty(bankStatistics.unit2)) "${bankStatistics.num}${bankStatistics.unit ?: ""}" else "${bankStatistics.num}${bankStatistics.unit ?: ""}   ${bankStatistics.num2}${bankStatistics.unit2}"
            // Built the same way as content2, but from the totals sumNum and sumNum2.
            holder.content3.text = if (TextUtils.isEmpty(bankStatistics.unit2)) "${bankStatistics.sumNum}${bankStatistics.unit ?: ""}" else "${bankStatistics.sumNum}${bankStatistics.unit ?: ""}   ${bankStatistics.sumNum2}${bankStatistics.unit2}"
        }
    }

}

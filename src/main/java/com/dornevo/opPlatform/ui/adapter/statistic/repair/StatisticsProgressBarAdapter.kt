/*
 * Draws two progress bars per data entry, all scaled to one shared maximum, and reports taps
 * through a listener. Each entry holds two values, at indexes 0 and 1. Every entry except the last
 * becomes one item.
 */
package com.dornevo.opPlatform.ui.adapter.statistic.repair

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R

class StatisticsProgressBarAdapter(
    var data: List<List<Double>>,
    val clickListener: BarClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_statistics_bar_item,parent,false)
        val myHolder = MyHolder(view)
        val parentWidth = parent.width
        val param = myHolder.itemView.layoutParams
        // Each item takes a quarter of the parent's width, so four items fill the row; a 1080 px
        // parent gives 270 px items.
        param.width = parentWidth/4
        return myHolder
    }

    // The last entry is not shown as a bar; it only supplies the bar maximum
    override fun getItemCount(): Int {
        return data.size -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is MyHolder) {
            // The larger of the last entry's two values becomes the maximum for every bar, so all
            // bars share one scale. For example, a last entry of [80.0, 120.0] gives 120.
            val maxValue = if (data[data.size - 1][0] > data[data.size - 1][1]) data[data.size - 1][0] else data[data.size - 1][1]
            holder.bar1.max = maxValue.toInt()
            holder.bar2.max = maxValue.toInt()
            // toInt truncates the value, so 99.7 shows as 99 out of the maximum.
            holder.bar1.progress = data[position][0].toInt()
            holder.bar2.progress = data[position][1].toInt()
            holder.labelTv.text = "第${position+1}季度"
            // A tap on either bar sends the same label and both values of this entry.
            holder.bar1.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    clickListener.onBarClick("第${position+1}季度",data[position][0],data[position][1])
                }
            })
            holder.bar2.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    clickListener.onBarClick("第${position+1}季度",data[position][0],data[position][1])
                }
            })
        }
    }

    class MyHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val bar1: ProgressBar = itemView.findViewById(R.id.pb1)
        val bar2: ProgressBar = itemView.findViewById(R.id.pb2)
        val labelTv: TextView = itemView.findViewById(R.id.tv_quarter_name)
    }

    interface BarClickListener {
        /**
         * selectValue is the entry's index 0 value and lastValue is its index 1 value.
         */
        fun onBarClick(title: String,selectValue: Double,lastValue: Double)
    }
}

/*
 * Offers a small fixed menu of date ranges and highlights the chosen one. The caller picks which
 * preset list to show through one of the refresh methods, each of which swaps data and redraws
 * every row. The selection is a plain index that is not reset when the list is swapped. Rows pick
 * a rounded background for the selected row according to its position, and a tap hands the row's
 * view, index and bean to onClickCallback.
 */
package com.dornevo.opPlatform.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.common.R

class ChoiceDateDurationRecyclerviewAdapter(val onClickCallback: (OnClickCallback)):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    /**
     * It starts at 0, so the first row is highlighted before any choice is made. An index past the
     * end of the current list highlights nothing.
     */
    var selectionPos: Int = 0
    /**
     * The list is empty until a refresh method runs, so getItemCount returns 0 and no rows appear.
     */
    var data:List<DateDurationBean> = listOf()
    /**
     * Each preset pairs a display label with an integer, and the refresh methods below choose
     * which list is shown.
     */
    private val sixDateDurations =
        listOf(DateDurationBean("本月", 1), DateDurationBean("近三个月", 3), DateDurationBean("近半年", 6),
            DateDurationBean("近一年", 12))

    private val threeDateDurations =
        listOf(DateDurationBean("本月", 1), DateDurationBean("上月", 2), DateDurationBean("近三个月", 3))

    private val threeOrderDurations =
        listOf(DateDurationBean("本月", 1), DateDurationBean("本季", 2), DateDurationBean("本年", 3))
    /**
     * This list holds five entries. The first carries 5, so index order differs from the integers
     * 1 to 4 on the later entries.
     */
    private val fourDateDurations =
        listOf(DateDurationBean("本年", 5), DateDurationBean("第一季度", 1), DateDurationBean("第二季度", 2),
            DateDurationBean("第三季度", 3),DateDurationBean("第四季度", 4))

    /**
     * It uses the same labels as threeOrderDurations, but with the integers 1, 3 and 12 instead of
     * 1, 2 and 3.
     */
    private val dailyThreeOrderDurations =
        listOf(DateDurationBean("本月", 1), DateDurationBean("本季", 3), DateDurationBean("本年", 12))

    /**
     * Each refresh swaps in a preset and redraws every row. selectionPos is kept, so it points at
     * the same index in the new list.
     */
    fun refreshSixDataAdapter(){
        data = sixDateDurations!!
        notifyDataSetChanged()
    }

    fun refreshThreeDataAdapter(){
        data = threeDateDurations!!
        notifyDataSetChanged()
    }

    fun refreshFourDataAdapter(){
        data = fourDateDurations!!
        notifyDataSetChanged()
    }

    fun refreshThreeOrderDataAdapter(){
        data = threeOrderDurations!!
        notifyDataSetChanged()
    }

    fun refreshDailyThreeOrderDataAdapter(){
        data = dailyThreeOrderDurations!!
        notifyDataSetChanged()
    }

    /**
     * This does not notify the adapter, so the highlight moves only when rows are next bound, for
     * example by a refresh.
     */
    fun setSelPosition(position: Int) {
        selectionPos = position
    }

    /**
     * Only fourDateDurations is searched. The first bean whose dateType equals type becomes the
     * selection, and the rows redraw at once; if none matches, neither the selection nor the rows
     * change. The index lines up with the displayed rows after refreshFourDataAdapter.
     */
    fun setSelPositionByType(type: Int) {
        for (index in fourDateDurations.indices) {
            if (fourDateDurations[index].dateType==type){
                selectionPos=index
                notifyDataSetChanged()
                break
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null){
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_choice_date_duration_item,
            parent,
            false
        )
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return data!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val b = data!![position]
        if (holder is ViewHolder) {
            holder.tv_company_name.text = b.durationName
            if (context != null) {
                // With the five-row quarter list shown, selectionPos 0 gives row 0 the top shape
                // and selectionPos 4 gives the bottom shape; a one-row list would use the single
                // shape.
                if (selectionPos == position) {
                    if (position == 0) {
                        if (position == data!!.size - 1) {
                            holder.itemView.setBackgroundResource(R.drawable.popup_single_item_bg)
                        } else {
                            holder.itemView.setBackgroundResource(R.drawable.popup_top_item_bg)
                        }
                    } else {
                        if (position == data!!.size - 1) {
                            holder.itemView.setBackgroundResource(R.drawable.popup_bottom_item_bg)
                        } else {
                            holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector_)
                        }
                    }
                    holder.tv_company_name.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_2873F8
                        )
                    )
                } else {
                    // Unselected rows reset the background and gray text, clearing any highlight a
                    // recycled view carried.
                    holder.itemView.setBackgroundResource(R.drawable.popup_item_bg_selector)
                    holder.tv_company_name.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_666666
                        )
                    )
                }
            }
            // position and b are captured at bind time, so the callback gets the values from the
            // row's last bind.
            holder.itemView.setOnClickListener { onClickCallback.onItemClick(it, position,b) }
        }

        val layoutParams = holder!!.itemView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The tag mirrors the bound position, but this adapter's listener does not read it.
        holder!!.itemView.tag = position
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 声明即时初始化
        val tv_company_name: TextView = itemView.findViewById(R.id.tv_company_name)
    }

    interface OnClickCallback{
        fun onItemClick(view: View, position: Int,b: DateDurationBean)
    }
}

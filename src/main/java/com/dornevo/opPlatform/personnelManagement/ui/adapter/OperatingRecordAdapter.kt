/*
 * Feeds a RecyclerView with operation records, showing a single placeholder row when the list is
 * empty and otherwise one row per record laid out by the record's type. getItemCount and
 * getItemViewType both read data on every call, so they always agree on empty versus filled, and
 * onCreateViewHolder picks the layout from that view type. onBindViewHolder fills only record
 * rows: it sets a 1-based serial number, chooses labels, visibilities and a Glide icon by type,
 * and sends taps to the supplied callback.
 */
package com.dornevo.opPlatform.personnelManagement.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.order.adapter.viewHolder.NoOrderViewHolder
import com.dornevo.opPlatform.personnelManagement.bean.OperateRecordDataBean

/**
 * data is a public var, and count and view type are read from it on demand, so assigning a new
 * list needs a RecyclerView notify call before the rows change.
 */
class OperatingRecordAdapter(var data: List<OperateRecordDataBean>, val onClickCallback: OnClickCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Saved from the first parent seen in onCreateViewHolder and used for Glide in
     * onBindViewHolder, which only runs on holders already created, so the !! calls there find it
     * set.
     */
    private var context: Context? = null
    private val normalViewType = 1
    private val noDataViewType = 2

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }

        // The placeholder uses the no-data layout and NoOrderViewHolder, which onBindViewHolder
        // never fills.
        if (viewType == noDataViewType) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_no_data_view, parent, false)
            return NoOrderViewHolder(itemView)
        }

        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_record_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the placeholder can appear: size 0 gives 1, size
        // 3 gives 3.
        return if (data.isEmpty()) 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on emptiness, not position, so either every row is a record or the
        // single row is the placeholder.
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders fail this check, so data[position] is only read when the list has
        // items.
        if (holder is ViewHolder) {
            val item = data[position]

            // Serial numbers are 1-based, so position 0 shows "1".
            holder.tv_serial.text = (position + 1).toString()

            // Every branch sets the visibility of group, tv_more, tv_bank_value2 and
            // tv_phone_number2, because a recycled holder keeps whatever the record it showed
            // before left there.
            when (item.type) {
                //调离人员与接替人员
                1 -> {
                    holder.group.visibility = View.VISIBLE
                    holder.tv_more.visibility = View.GONE
                    holder.tv_bank_value2.visibility = View.VISIBLE
                    holder.tv_phone_number2.visibility = View.VISIBLE

                    holder.tv_label1.text = "调离人员"
                    holder.tv_value1.text = item.user1Name
                    holder.tv_phone_number1.text = item.mobile1
                    holder.tv_bank_value1.text = item.orgName1

                    holder.tv_label2.text = "接替人员"
                    holder.tv_value2.text = item.user2Name
                    holder.tv_phone_number2.text = item.mobile2
                    holder.tv_bank_value2.text = item.orgName2
                    Glide.with(context!!)
                        .load(R.drawable.exchange_item_icon)
                        .into(holder.iv_type)
                }

                //调离人员与调入机构
                2 -> {
                    // Same first person as type 1, but the second half shows only an organization
                    // name, so tv_bank_value2 and tv_phone_number2 are hidden and tv_more is
                    // shown.
                    holder.group.visibility = View.VISIBLE
                    holder.tv_bank_value2.visibility = View.GONE
                    holder.tv_more.visibility = View.VISIBLE
                    holder.tv_phone_number2.visibility = View.GONE

                    holder.tv_label1.text = "调离人员"
                    holder.tv_value1.text = item.user1Name
                    holder.tv_phone_number1.text = item.mobile1
                    holder.tv_bank_value1.text = item.orgName1

                    holder.tv_label2.text = "调入机构"
                    holder.tv_value2.text = item.orgName2
                    Glide.with(context!!)
                        .load(R.drawable.exchange_item_icon)
                        .into(holder.iv_type)
                }

                //新增人员
                3 -> {
                    // Types 3, 4 and 5 hide the group and never set tv_label2 or tv_value2,
                    // filling only the first person's fields. They differ in the icon and in
                    // tv_more, which only type 4 hides.
                    holder.group.visibility = View.GONE
                    holder.tv_bank_value2.visibility = View.GONE
                    holder.tv_more.visibility = View.VISIBLE
                    holder.tv_phone_number2.visibility = View.VISIBLE

                    holder.tv_label1.text = "新增人员"
                    holder.tv_value1.text = item.user1Name
                    holder.tv_phone_number1.text = item.mobile1
                    holder.tv_bank_value1.text = item.orgName1
                    Glide.with(context!!)
                        .load(R.drawable.add_item_icon)
                        .into(holder.iv_type)
                }

                //删除人员
                4 -> {
                    holder.group.visibility = View.GONE
                    holder.tv_bank_value2.visibility = View.GONE
                    holder.tv_more.visibility = View.GONE
                    holder.tv_phone_number2.visibility = View.VISIBLE

                    holder.tv_label1.text = "删除人员"
                    holder.tv_value1.text = item.user1Name
                    holder.tv_phone_number1.text = item.mobile1
                    holder.tv_bank_value1.text = item.orgName1
                    Glide.with(context!!)
                        .load(R.drawable.delete_item_icon)
                        .into(holder.iv_type)
                }

                //配置数据
                5 -> {
                    holder.group.visibility = View.GONE
                    holder.tv_bank_value2.visibility = View.GONE
                    holder.tv_more.visibility = View.VISIBLE
                    holder.tv_phone_number2.visibility = View.VISIBLE

                    holder.tv_label1.text = "配置人员"
                    holder.tv_value1.text = item.user1Name
                    holder.tv_phone_number1.text = item.mobile1
                    holder.tv_bank_value1.text = item.orgName1
                    Glide.with(context!!)
                        .load(R.drawable.allocation_item_icon)
                        .into(holder.iv_type)
                }
            }

            holder.tv_date.text = item.handleTime
            holder.tv_operater.text = "操作人：${item.handleName}"

            // The listener is set again on each bind, so the callback gets this bind's position
            // and item rather than those of the record the recycled view held before.
            holder.itemView.setOnClickListener {
                onClickCallback.onItemClick(it, position, item)
            }

        }
    }


    /**
     * Each view is looked up once per holder. tv_more's id comes from the login package's R class,
     * not the app R used for the other ids.
     */
    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_type: ImageView = itemView.findViewById(R.id.iv_item_type)
        val tv_serial: TextView = itemView.findViewById(R.id.tv_number)
        val tv_label1: TextView = itemView.findViewById(R.id.tv_content_label1)
        val tv_value1: TextView = itemView.findViewById(R.id.tv_content_value1)
        val tv_phone_number1: TextView = itemView.findViewById(R.id.tv_phone_number1)
        val tv_bank_value1: TextView = itemView.findViewById(R.id.tv_bank_value1)
        val tv_label2: TextView = itemView.findViewById(R.id.tv_content_label2)
        val tv_value2: TextView = itemView.findViewById(R.id.tv_content_value2)
        val tv_phone_number2: TextView = itemView.findViewById(R.id.tv_phone_number2)
        val tv_bank_value2: TextView = itemView.findViewById(R.id.tv_bank_value2)
        val tv_date: TextView = itemView.findViewById(R.id.tv_date)
        val tv_operater: TextView = itemView.findViewById(R.id.tv_operate)
        val tv_more: TextView = itemView.findViewById(com.dornevo.opPlatform.login.R.id.tv_more)
        val group: Group = itemView.findViewById(R.id.group)
    }

    /**
     * Only record rows get a click listener, so taps on the placeholder row never reach this
     * callback.
     */
    interface OnClickCallback {
        fun onItemClick(
            view: View,
            position: Int,
            record: OperateRecordDataBean
        )
    }
}

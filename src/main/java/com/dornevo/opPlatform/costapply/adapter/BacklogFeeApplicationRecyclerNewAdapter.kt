/*
 * Shows a list of cost applications as cards, or a single placeholder row when the list is empty.
 * The view type chosen for a position decides which holder is inflated, and only the card holder
 * gets bound with data. Each card's action buttons depend on the item's nodeMark. Every tap goes
 * back to the screen through OnClickCallback, and the adapter itself never changes the list.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.order.bean.CostApplyData
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

/**
 * data is a var, so the owner can swap in a new list. It must then notify the adapter itself,
 * because nothing here does.
 */
class BacklogFeeApplicationRecyclerNewAdapter(var data: List<CostApplyData>, val onClickCallback: OnClickCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val normalViewType = 1
    private val noDataViewType = 2


    var isFirst: Boolean = true

    /**
     * Receives every user action from a card. Each method gets the item that was bound to that
     * card. Only onItemClick also gets the tapped view and its position.
     */
    interface OnClickCallback {
        fun onItemClick(view: View, position: Int, b: CostApplyData)
        fun confirmClick(b: CostApplyData)
        fun agreeClick(b: CostApplyData)
        fun iKnowClick(b: CostApplyData)
        fun rejectedClick(b: CostApplyData)
        fun shareConfirmClick(b: CostApplyData)
        fun changePlanClick(b: CostApplyData)
        fun financeRejectedClick(b: CostApplyData)

    }


    /**
     * Picks the layout from viewType. Any value other than noDataViewType gets the card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == noDataViewType) {
                val noDataView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_data_view, parent, false)
                NoDataViewHolder(noDataView)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_backlog_fee_application_new_item, parent, false)
                ViewHolder(view)
            }

    /**
     * An empty list still reports one row, which is the placeholder. For example, 0 items gives a
     * count of 1, while 3 items gives 3.
     */
    override fun getItemCount(): Int {
        return if (data.isEmpty()) 1 else data.size
    }

    /**
     * Returns the same type for every position, because the type depends only on whether the list
     * is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    /**
     * Only card holders read data. The placeholder holder skips this block, which keeps
     * data[position] from being read on an empty list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val b = data[position]
            // A null urge makes the equality check false, so the hint stays hidden unless urge is
            // exactly 1.
            if (b.urge != null && b.urge == 1) {
                holder.tv_urge_tips.visibility = View.VISIBLE
            } else {
                holder.tv_urge_tips.visibility = View.GONE
            }
            holder.tv_bank_name.text = b.orgAbbr
            holder.tv_status.text = b.stateName
            holder.tv_left_label1.text = "申请科目：${b.subjectName}"
            // apply type 3 is a shared-cost application
            if (b.applyType == 3) {
                //分摊总金额
                if (b.shareInfo != null) {
                    // If shareInfo exists but its shareCost is null, the label shows 0.0
                    // formatted.
                    holder.tv_left_label2.text = "分摊金额：" + RegexUtils.formatPrice(b.shareInfo?.shareCost ?: 0.0)
                } else {
                    holder.tv_left_label2.text = "分摊金额：" + RegexUtils.formatPrice(b.applyCost)
                }
            } else {
                //申请金额
                holder.tv_left_label2.text = "申请金额：" + RegexUtils.formatPrice(b.applyCost)
            }
            // Clears the text rather than hiding the view, so a recycled card can't keep an older
            // item's quarter remainder.
            if (b.remainCost == null) {
                holder.tv_right_label2.text = ""
            } else {
                //季度剩余
                holder.tv_right_label2.text = "季度剩余：" + RegexUtils.formatPrice(b.remainCost ?: 0.0)
            }
            holder.tv_date.text = b.createTime
            holder.tv_repair_id.text = b.applyId
            // The listener captures the position and item from this bind, not a value looked up at
            // tap time.
            holder.itemView.setOnClickListener { view -> onClickCallback.onItemClick(view, position, b) }
            // Serial numbers are 1-based: position 0 shows 1.
            holder.tv_serial.text = (position + 1).toString()
            setBtnView(b, holder)
        }
        // Runs for both holder types, so the placeholder is tagged 0.
        holder.itemView?.tag = position
    }

    /**
     * Sets both buttons' visibility and listeners from nodeMark. Every branch sets visibility for
     * both buttons, because recycled holders keep state from earlier items.
     */
    private fun setBtnView(b: CostApplyData, holder: ViewHolder) {
        // An unmatched or null nodeMark falls through to else, which hides both buttons.
        when (b.nodeMark) {
            "NodeRejected" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "我知道了"
                holder.tv_btn_right.setOnClickListener { onClickCallback.iKnowClick(b) }
                holder.tv_btn_left.visibility = View.GONE
                // Replaces any listener left by an earlier item on a reused card.
                holder.tv_btn_left.setOnClickListener { }
            }
            "SecUpdconfirm", "SecConfirm", "FirUpdconfirm", "FirConfirm" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "确认"
                holder.tv_btn_right.setOnClickListener { onClickCallback.confirmClick(b) }
                holder.tv_btn_left.visibility = View.GONE
                holder.tv_btn_left.setOnClickListener { }
            }
            "SecDealWith" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "同意"
                holder.tv_btn_right.setOnClickListener { onClickCallback.agreeClick(b) }
                holder.tv_btn_left.visibility = View.VISIBLE
                // The left button's text is never set in this adapter. Its label comes from
                // whatever the view already holds.
                holder.tv_btn_left.setOnClickListener {
                    onClickCallback.rejectedClick(b)
                }
            }
            "FirSecondDealWith" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "同意"
                holder.tv_btn_right.setOnClickListener { onClickCallback.agreeClick(b) }
                holder.tv_btn_left.visibility = View.GONE
                holder.tv_btn_left.setOnClickListener { }
            }
            "FirDealWith" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "申请变更"
                // Although the label differs, this button reports through agreeClick, the same as
                // SecDealWith.
                holder.tv_btn_right.setOnClickListener { onClickCallback.agreeClick(b) }
                holder.tv_btn_left.visibility = View.VISIBLE
                holder.tv_btn_left.setOnClickListener {
                    onClickCallback.rejectedClick(b)
                }
            }
            "SecNodeShare" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "确认"
                holder.tv_btn_right.setOnClickListener { onClickCallback.shareConfirmClick(b) }
                holder.tv_btn_left.visibility = View.GONE
                holder.tv_btn_left.setOnClickListener { }
            }
            "FirChangePlan" -> {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.text = "变更计划"
                holder.tv_btn_right.setOnClickListener { onClickCallback.changePlanClick(b) }
                holder.tv_btn_left.visibility = View.VISIBLE
                // FirChangePlan is the one branch whose left button goes to financeRejectedClick
                // instead of rejectedClick.
                holder.tv_btn_left.setOnClickListener { onClickCallback.financeRejectedClick(b) }
            }
            else -> {
                holder.tv_btn_right.visibility = View.GONE
                holder.tv_btn_left.visibility = View.GONE
            }
        }
    }


    /**
     * Looks up every card view once, when the holder is created, so binding does no further
     * lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_serial = itemView.findViewById<TextView>(R.id.tv_serial)
        val tv_bank_name = itemView.findViewById<TextView>(R.id.tv_bank_name)
        val tv_status = itemView.findViewById<TextView>(R.id.tv_status)
        val tv_left_label2 = itemView.findViewById<TextView>(R.id.tv_left_label2)
        val tv_right_label2 = itemView.findViewById<TextView>(R.id.tv_right_label2)
        val tv_left_label1 = itemView.findViewById<TextView>(R.id.tv_left_label1)
        val tv_date = itemView.findViewById<TextView>(R.id.tv_date)
        val tv_repair_id = itemView.findViewById<TextView>(R.id.tv_repair_id)
        val tv_btn_right = itemView.findViewById<TextView>(R.id.tv_btn_right)
        val tv_btn_left = itemView.findViewById<TextView>(R.id.tv_btn_left)
        val tv_urge_tips = itemView.findViewById<TextView>(R.id.tv_urge_tips)
    }

}

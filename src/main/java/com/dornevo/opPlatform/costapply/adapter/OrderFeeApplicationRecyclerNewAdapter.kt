/*
 * Binds a list of cost application records to RecyclerView rows, and shows a single placeholder
 * row when the list is empty. onBindViewHolder fills the fields that every record row shares, then
 * hands off to one of three row styles. The adapter-wide state string picks that style, and the
 * style decides which amount label and which buttons appear. userId and canModify gate the action
 * buttons, and every click is reported through the OnClickCallback passed in, so the hosting
 * screen decides what a click does. data and state are read only at bind time, so changing them
 * has no visible effect until the owner calls one of the RecyclerView notify methods.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.order.adapter.viewHolder.NoOrderViewHolder
import com.dornevo.opPlatform.order.bean.CostApplyData

/**
 * userId is compared with each record's replaceUser to decide whether the withdraw and urge
 * buttons show, canModify controls the modify button on completed rows, and state selects the row
 * style for all rows at once.
 */
class OrderFeeApplicationRecyclerNewAdapter(
    var userId: Int,
    var canModify: Boolean,
    var state: String,
    var data: List<CostApplyData>,
    val onClickCallback: OnClickCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * The two view type codes only need to differ: getItemViewType returns one of them and
     * onCreateViewHolder branches on it.
     */
    private val normalViewType = 1
    private val noDataViewType = 2

    /**
     * Holds one record row's views, looked up once at creation so each rebind reuses them; a
     * missing ID in the item layout would fail here, because every property is non-null.
     */
    private class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val tv_serial: TextView = itemView.findViewById(R.id.tv_serial)
        val tv_bank_name: TextView = itemView.findViewById(R.id.tv_bank_name)
        val tv_status: TextView = itemView.findViewById(R.id.tv_status)
        val tv_label1: TextView = itemView.findViewById(R.id.tv_label1)
        val tv_label2: TextView = itemView.findViewById(R.id.tv_label2)
        val tv_date: TextView = itemView.findViewById(R.id.tv_date)
        val tv_repair_id: TextView = itemView.findViewById(R.id.tv_repair_id)
        val tv_top_btn_right: TextView = itemView.findViewById(R.id.tv_top_btn_right)

        //审批
        val con_approval: ConstraintLayout = itemView.findViewById(R.id.con_approval)
        val tv_name1: TextView = itemView.findViewById(R.id.tv_name1)
        val tv_approval1: TextView = itemView.findViewById(R.id.tv_approval1)
        val tv_name2: TextView = itemView.findViewById(R.id.tv_name2)
        val tv_approval2: TextView = itemView.findViewById(R.id.tv_approval2)

        //按钮
        val tv_btn_right: TextView = itemView.findViewById(R.id.tv_btn_right)
        val tv_btn_left: TextView = itemView.findViewById(R.id.tv_btn_left)

    }

    /**
     * Only the empty-list type gets the placeholder layout; any other type value falls back to a
     * record row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == noDataViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_no_order_view, parent, false)
            NoOrderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_order_fee_application_new_item, parent, false)

            ViewHolder(view)
        }
    }

    /**
     * An empty list still reports one item so the placeholder can appear: a list of 3 gives 3, and
     * an empty list gives 1.
     */
    override fun getItemCount(): Int {
        return if (data.isEmpty()) 1 else data.size
    }

    /**
     * Every position gets the same type, because the list is either empty, with one placeholder,
     * or made up entirely of records.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isEmpty()) noDataViewType else normalViewType
    }

    /**
     * Placeholder holders skip the record branch and only receive the height and tag settings at
     * the end.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val b = data[position]
            // The listener captures this bind's position and record, so rebinding a recycled
            // holder replaces it.
            holder.itemView.setOnClickListener {
                onClickCallback.onItemClick(it, position, b)
            }

            holder.tv_status.text = b.stateName

            holder.tv_label1.text = "申请科目：${b.subjectName}"


            holder.tv_bank_name.text = b.orgAbbr
            holder.tv_date.text = b.createTime
            holder.tv_repair_id.text = b.applyId
            // The serial number is one-based, so position 0 shows 1.
            holder.tv_serial.text = "${position + 1}"

            // A state other than these three leaves the amount label and buttons as the recycled
            // view last had them.
            when (state) {
                "未完成" -> {
                    setUnFinishView(holder, b, position)
                }
                "已完成" -> {
                    setFinishView(holder, b, position)
                }
                "已中止" -> {
                    setCancelView(holder, b, position)
                }
            }
        }

        // Makes the row wrap its content; inflating with the parent gives the row its layout
        // params.
        holder.itemView.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        //在下面设置我们封装的视图的tag

        holder.itemView?.tag = position

    }

    /**
     * Terminated rows hide the modify button, the approval block and the left button. For
     * applyType 3 the label shows shareInfo's share cost when shareInfo is present, otherwise
     * actualCost when state is 6, otherwise applyCost. Other types show actualCost under the 入账金额
     * label when state is 6, and applyCost under the 申请金额 label otherwise.
     */
    private fun setCancelView(holder: ViewHolder, b: CostApplyData, position: Int) {
        holder.tv_top_btn_right.visibility = View.GONE
        holder.con_approval.visibility = View.GONE
        if (b.applyType == 3) {
            //申请金额就是分摊金额
            if (b.shareInfo != null) {
                holder.tv_label2.text = "分摊金额：${RegexUtils.formatPrice(b.shareInfo?.shareCost ?: 0.00)}"
            } else {
                if (b.state == 6) {
                    holder.tv_label2.text =
                        "分摊金额：${RegexUtils.formatPrice(b.actualCost ?: 0.00)}"
                } else {
                    holder.tv_label2.text =
                        "分摊金额：${RegexUtils.formatPrice(b.applyCost)}"
                }

            }

        } else {
            if (b.state == 6) {
                holder.tv_label2.text =
                    "入账金额：${RegexUtils.formatPrice(b.actualCost ?: 0.00)}"
            } else {
                holder.tv_label2.text =
                    "申请金额：${RegexUtils.formatPrice(b.applyCost)}"
            }
        }
        holder.tv_btn_left.visibility = View.GONE
    }

    /**
     * Unlike terminated rows, completed rows never fall back to applyCost: a null actualCost shows
     * as 0.00. The modify button appears only when canModify is true.
     */
    private fun setFinishView(holder: ViewHolder, b: CostApplyData, position: Int) {
        holder.con_approval.visibility = View.GONE
        if (b.applyType == 3) {
            if (b.shareInfo != null) {
                holder.tv_label2.text = "分摊金额：${RegexUtils.formatPrice(b.shareInfo?.shareCost ?: 0.00)}"
            } else {
                if (b.actualCost == null) {
                    holder.tv_label2.text = "分摊金额：0.00"
                } else {
                    holder.tv_label2.text =
                        "分摊金额：${RegexUtils.formatPrice(b.actualCost ?: 0.00)}"
                }
            }
        } else {
            holder.tv_label2.text =
                "入账金额：${RegexUtils.formatPrice(b.actualCost ?: 0.00)}"
        }
        if (canModify) {
            holder.tv_top_btn_right.visibility = View.VISIBLE
            holder.tv_top_btn_right.setOnClickListener {
                onClickCallback.onModifyClick(b)
            }
        } else {
            holder.tv_top_btn_right.visibility = View.GONE
        }

        holder.tv_btn_left.visibility = View.GONE
    }

    /**
     * Unfinished rows show the applied amount for types other than 3, the first two approval
     * entries when a record list exists, and the withdraw and urge buttons only for records whose
     * replaceUser is this user.
     */
    private fun setUnFinishView(holder: ViewHolder, b: CostApplyData, position: Int) {
        holder.tv_top_btn_right.visibility = View.GONE
        holder.con_approval.visibility = View.VISIBLE
        // 申请金额/分摊金额
        if (b.applyType == 3) {
            if (b.shareInfo != null) {
                holder.tv_label2.text =
                    "分摊金额：${RegexUtils.formatPrice(b.shareInfo?.shareCost ?: 0.00)}"
            } else {
                if (b.actualCost == null) {
                    holder.tv_label2.text = "分摊金额：0.00"
                } else {
                    holder.tv_label2.text =
                        "分摊金额：${RegexUtils.formatPrice(b.actualCost ?: 0.00)}"
                }
            }
        } else {
            holder.tv_label2.text = "申请金额：${RegexUtils.formatPrice(b.applyCost)}"
        }

        // The block was already made visible above, so this check is what finally decides its
        // visibility.
        if (b.recordList != null) {
            holder.con_approval.visibility = View.VISIBLE
            // The first two approval records fill the two approval rows. A missing record leaves
            // its row blank.
            holder.tv_approval1.text = b.recordList!!.getOrNull(0)?.remark
            holder.tv_name1.text = b.recordList!!.getOrNull(0)?.handleName
            holder.tv_approval2.text = b.recordList!!.getOrNull(1)?.remark
            holder.tv_name2.text = b.recordList!!.getOrNull(1)?.handleName

        } else {
            holder.con_approval.visibility = View.GONE
        }

        // Copied into a local so the null check allows the comparison with userId; a null
        // replaceUser never matches.
        val replaceUser = b.replaceUser
        //撤回按钮
        if (b.state == 1 || b.state == 2) {
            // Withdraw appears only for states 1 and 2, and only when replaceUser equals userId.
            if (replaceUser != null && replaceUser == userId) {
                holder.tv_btn_right.visibility = View.VISIBLE
                holder.tv_btn_right.setOnClickListener {
                    onClickCallback.onWithdrawClick(b)
                }
            } else {
                holder.tv_btn_right.visibility = View.GONE
            }
        } else {
            holder.tv_btn_right.visibility = View.GONE
        }
        //催办 已签收分摊 nodeMark == SecNodeShare
        if (b.state == 4 && b.nodeMark == "SecNodeShare") {
            if (replaceUser != null && replaceUser == userId) {
                holder.tv_btn_left.visibility = View.VISIBLE
                holder.tv_btn_left.setOnClickListener {
                    onClickCallback.onUrgeClick(it, position, b)
                }
                // Returning here stops the state check below from hiding the urge button again,
                // because state 4 is not among states 1 to 3.
                return
            }
        }
        // States 1, 2 and 3 belonging to the current user also get the urge button; for example,
        // state 3 with replaceUser equal to userId shows urge but not withdraw.
        if (b.state == 1 || b.state == 2 || b.state == 3) {
            if (replaceUser != null && replaceUser == userId) {
                holder.tv_btn_left.visibility = View.VISIBLE
                holder.tv_btn_left.setOnClickListener {
                    onClickCallback.onUrgeClick(it, position, b)
                }
            } else {
                holder.tv_btn_left.visibility = View.GONE
            }
        } else {
            holder.tv_btn_left.visibility = View.GONE
        }
    }


    /**
     * The hosting screen implements this; item and urge clicks pass the clicked view and position
     * along with the record, while withdraw and modify pass only the record.
     */
    interface OnClickCallback {
        fun onItemClick(view: View, position: Int, b: CostApplyData)
        fun onUrgeClick(view: View, position: Int, b: CostApplyData)
        fun onWithdrawClick(b: CostApplyData)
        fun onModifyClick(b: CostApplyData)
    }


}

/*
 * Shows distribute records as list rows and styles each row by the adapter's `state` value.
 * bindItemData fills the shared fields, sets the item label and "more" marker, then hands off to
 * one of three private setters for status, approval rows and buttons. Taps go out through
 * OnClickCallback: the row click always, and the two buttons only in the unfinished view.
 * styleType is read once from cached config and picks the right button's colour. Because `state`
 * is a var, a new value shows only on rows bound after it changes.
 */
package com.dornevo.opPlatform.delivery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.bean.res.DistributeResData
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.databinding.AdapterOrderDeliveryNewItemBinding

/**
 * `userId` is matched against each record's replaceUser to decide which buttons appear; `state` is
 * read again on every bind.
 */
class DeliveryOrderRecyclerAdapter(val userId: Int, var state: Int, val onClickCallback: OnClickCallback, val context: Context) : BaseRecyclerViewAdapter2<DistributeResData, AdapterOrderDeliveryNewItemBinding>(context) {

    override fun bindItemData(holder: ViewBindingHolder<AdapterOrderDeliveryNewItemBinding>, b: DistributeResData, position: Int) {
        // The listener keeps the position from bind time, and the serial number is 1-based, so
        // position 0 shows "1".
        holder.binding.root.setOnClickListener {onClickCallback.onItemClick(it, position, b)}
        holder.binding.tvSerial.text = (position + 1).toString()
        holder.binding.tvLabel1.text = "派发事由：${b.reason}"
        holder.binding.tvBankName.text = b.orgAbbr
        holder.binding.tvDate.text = b.createTime
        holder.binding.tvRepairId.text = b.distributeId
        // Only the first contentArry entry is shown, or an empty string if the list is null or
        // empty. tvMore shows when there is more than one entry: size 3 gives VISIBLE, and null
        // counts as 0, giving GONE.
        when (state) {
            1 -> {
                holder.binding.tvLabel1.text = "派发事由：${b.reason}"
                holder.binding.tvLabel2.text = "派发物品：${b.contentArry?.getOrNull(0)?:""}"
                if (b.contentArry?.size ?: 0 > 1) {
                    holder.binding.tvMore.visibility = View.VISIBLE
                } else {
                    holder.binding.tvMore.visibility = View.GONE
                }

            }
            2 -> {
                // Only state 2 forces tvLabel2 visible. The other branches set its text but leave
                // its visibility as the holder had it.
                holder.binding.tvLabel2.visibility = View.VISIBLE
                holder.binding.tvLabel2.text = "派发物品：${b.contentArry?.getOrNull(0)?:""}"
                if (b.contentArry?.size ?: 0 > 1) {
                    holder.binding.tvMore.visibility = View.VISIBLE
                } else {
                    holder.binding.tvMore.visibility = View.GONE
                }
            }
            else -> {
                // Any state other than 1 or 2 always hides tvMore, whatever the list size.
                holder.binding.tvLabel2.text = "派发物品：${b.contentArry?.getOrNull(0)?:""}"
                holder.binding.tvMore.visibility = View.GONE
            }
        }
        // Values outside 1..3 call none of the three setters, so status, approval block and
        // buttons stay as the holder last had them.
        when(state){
            1 ->{//未完成
                setUnFinishView(holder,b,position)
            }
            2 ->{//已完成
                setFinishView(holder, b, position)
            }
            3->{//已撤销
                setCancelView(holder,b,position)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): AdapterOrderDeliveryNewItemBinding {
        return AdapterOrderDeliveryNewItemBinding.inflate(inflater, parent, false)
    }

    /**
     * Lazy, so the cached value is read on first use and then kept for the adapter's lifetime. A
     * value of 2 picks the red button style.
     */
    private val styleType: Int by lazy {
        CacheGet().getCacheIntegerG(mContext, Config.configSPName, Config.styleType)
    }
    /**
     * Cancelled rows look the same as finished ones: status text only, with the approval block and
     * both buttons hidden.
     */
    private fun setCancelView(holder: ViewBindingHolder<AdapterOrderDeliveryNewItemBinding>, b: DistributeResData, position: Int) {
        holder.binding.tvStatus.text = b.stateStr
        holder.binding.conApproval.visibility = View.GONE

        holder.binding.tvBtnRight.visibility = View.GONE
        holder.binding.tvBtnLeft.visibility = View.GONE
    }


    private fun setFinishView(holder: ViewBindingHolder<AdapterOrderDeliveryNewItemBinding>, b: DistributeResData, position: Int) {
        holder.binding.tvStatus.text = b.stateStr
        holder.binding.conApproval.visibility = View.GONE
        holder.binding.tvBtnRight.visibility = View.GONE
        holder.binding.tvBtnLeft.visibility = View.GONE
    }


    private fun setUnFinishView(holder: ViewBindingHolder<AdapterOrderDeliveryNewItemBinding>, b: DistributeResData, position: Int) {
        holder.binding.tvStatus.text = b.stateStr
        holder.binding.conApproval.visibility = View.VISIBLE

        // With exactly one record, only the first approval row is filled and the second row and
        // icon are hidden. With two or more, only the first two are shown. A null or empty list
        // clears the first row and hides the second row and icon.
        b.recordData.takeIf {
            it?.size==1
        }?.apply {
            holder.binding.tvName1.text = this.getOrNull(0)?.handleName
            holder.binding.tvApproval1.text = this.getOrNull(0)?.remark
            holder.binding.tvName2.visibility = View.GONE
            holder.binding.tvApproval2.visibility = View.GONE
            holder.binding.imageApprovalIcon.visibility = View.GONE
        } ?:(b.recordData?.size?:0>1).takeIf {
            it
        }?.apply {
            holder.binding.tvName1.text = b.recordData?.getOrNull(0)?.handleName
            holder.binding.tvApproval1.text = b.recordData?.getOrNull(0)?.remark
            holder.binding.tvName2.text = b.recordData?.getOrNull(1)?.handleName
            holder.binding.tvApproval2.text = b.recordData?.getOrNull(1)?.remark
            holder.binding.tvName2.visibility = View.VISIBLE
            holder.binding.tvApproval2.visibility = View.VISIBLE
            holder.binding.imageApprovalIcon.visibility = View.VISIBLE
        } ?: run {
            holder.binding.tvName1.text = ""
            holder.binding.tvApproval1.text = ""
            holder.binding.tvName2.visibility = View.GONE
            holder.binding.tvApproval2.visibility = View.GONE
            holder.binding.imageApprovalIcon.visibility = View.GONE
        }

        val replaceUser = b.replaceUser
        // The right button shows only for record state 1 or 2 and only when userId equals
        // replaceUser. For example, state 2 with a match is VISIBLE, and state 3 is GONE.
        if ((b.state==1) || (b.state== 2)) {
            if (userId==replaceUser){
                holder.binding.tvBtnRight.visibility = View.VISIBLE
            }else{
                holder.binding.tvBtnRight.visibility = View.GONE
            }
        }else{
            holder.binding.tvBtnRight.visibility = View.GONE
        }
        // The colour and background are applied on every bind, even when the button is hidden.
        // That way a recycled holder never keeps the other style.
        if(styleType==2){
            holder.binding.tvBtnRight.setTextColor(ContextCompat.getColor(mContext,com.dornevo.opPlatform.R.color.red_color))
            holder.binding.tvBtnRight.setBackgroundResource(com.dornevo.opPlatform.R.drawable.btn_bg2)
        }else{
            holder.binding.tvBtnRight.setTextColor(ContextCompat.getColor(mContext,com.dornevo.opPlatform.R.color.color_2873f8))
            holder.binding.tvBtnRight.setBackgroundResource(com.dornevo.opPlatform.R.drawable.btn_bg)
        }
        // The listener is attached even while the button is GONE, so it fires only once the button
        // becomes visible.
        holder.binding.tvBtnRight.setOnClickListener {
            onClickCallback.onRevocationClick(position, b)
        }


        // The left button uses states 1, 3 or 4 with the same replaceUser check, so a state-1
        // record owned by the user shows both buttons.
        if((b.state==1) || (b.state==3) || (b.state == 4)){
            if (userId==replaceUser){
                holder.binding.tvBtnLeft.visibility = View.VISIBLE
            }else{
                holder.binding.tvBtnLeft.visibility = View.GONE
            }
        }else{
            holder.binding.tvBtnLeft.visibility = View.GONE
        }
        holder.binding.tvBtnLeft.setOnClickListener {
            onClickCallback.onUrgeClick(position, b)
        }
    }

    /**
     * The owner implements this. Every method gets the bound position and the record.
     */
    interface OnClickCallback {
        /**
         * 触发点击
         */
        fun onItemClick(view: View, position: Int, b: DistributeResData)
        fun onUrgeClick(position: Int, b: DistributeResData)
        fun onRevocationClick(position: Int, b: DistributeResData)
    }

}

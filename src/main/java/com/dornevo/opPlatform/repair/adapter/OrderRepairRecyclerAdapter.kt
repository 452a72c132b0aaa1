/*
 * Binds repair orders into list rows. Each row gets its shared header: a 1-based serial, the
 * organisation, the creation time and the order id. The adapter's state field then picks one of
 * three layouts: 1 for unfinished, 2 for finished and 3 for cancelled orders. Each layout sets the
 * visibility of the views it depends on, so a recycled row does not keep settings from another
 * state. All clicks go to OnClickCallback along with the row position and item. A lazily cached
 * style setting chooses red or blue button styling.
 */
package com.dornevo.opPlatform.repair.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.bean.RepairOrderContent
import com.dornevo.opPlatform.repair.databinding.AdapterOrderRepairNewItemBinding

/**
 * 报修单列表：序号、机构、日期、订单编号、报修类型、审批、状态
 */
class OrderRepairRecyclerAdapter(val userId:Int,var state:Int,val context: Context,val onClickCallback: OnClickCallback) : BaseRecyclerViewAdapter2<RepairOrderContent, AdapterOrderRepairNewItemBinding>(context) {
    /**
     * Read from the shared config cache on first use and kept for the adapter's lifetime; a value
     * of 2 selects the red button style, and any other value selects the blue one.
     */
    private val styleType: Int by lazy {
        CacheGet().getCacheIntegerG(mContext, Config.configSPName,Config.styleType)
    }
    /**
     * Cancelled layout: shows the category and the creator, and hides the approval block, the
     * third label and all three buttons.
     */
    private fun setCancelView(holder: ViewBindingHolder<AdapterOrderRepairNewItemBinding>, b: RepairOrderContent, position: Int) {
        with(holder.binding) {
            tvContent2.visibility = View.VISIBLE
            tvLabel2.visibility = View.VISIBLE
            conApproval.visibility = View.GONE
            tvStatus.text = b.repairOrder.statusName
            tvLabel1.text = "报修类型："
            tvContent1.text = b.repairOrder.categoryName
            tvLabel2.text = "报修人："
            tvContent2.text =  b.repairOrder.createUserName
            tvLabel3.visibility = View.GONE
            tvBtnRight.visibility = View.GONE
            tvBtnLeft.visibility = View.GONE
            tvExport.visibility = View.GONE
        }
    }
    /**
     * Finished layout: shows the category, the fault assessment and the repair cost, and export is
     * the only visible button.
     */
    private fun setFinishView(holder: ViewBindingHolder<AdapterOrderRepairNewItemBinding>, b: RepairOrderContent, position: Int) {
        with(holder.binding) {
            conApproval.visibility = View.GONE
            tvContent2.visibility = View.VISIBLE
            tvStatus.text = b.repairOrder.statusName
            tvLabel1.text = "报修类型："
            tvContent1.text =b.repairOrder.categoryName
            tvLabel2.visibility = View.VISIBLE
            tvLabel2.text = "故障评估："
            tvContent2.text = b.repairOrder.faultDescription
            tvLabel3.visibility = View.VISIBLE
            // A null actual cost leaves the label followed by empty text instead of printing
            // "null".
            tvLabel3.text = "维修费用："+(b.repairOrder.actualCost?:"")
            tvBtnRight.visibility = View.GONE
            tvBtnLeft.visibility = View.GONE
            tvExport.visibility = View.VISIBLE
            // The listener is set again on every bind, so the recycled button reports this row's
            // position and item.
            tvExport.setOnClickListener {
                onClickCallback.onExportClick(it, position,b)
            }
            if (styleType == 2) {
                tvExport.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.red_color
                    )
                )
                tvExport.setBackgroundResource(R.drawable.btn_bg2)
            }else{
                tvExport.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_2873f8
                    )
                )
                tvExport.setBackgroundResource(R.drawable.btn_bg)

            }
        }
    }

    /**
     * Unfinished layout: shows the approval block and decides, from the order status and
     * replaceUser, which of the two action buttons the current user sees.
     */
    private fun setUnFinishView(
        holder: ViewBindingHolder<AdapterOrderRepairNewItemBinding>,
        b: RepairOrderContent,
        position: Int
    ) {
        with(holder.binding) {
            tvExport.visibility = View.GONE
            conApproval.visibility = View.VISIBLE
            tvLabel3.visibility = View.GONE
            tvStatus.text = b.repairOrder.statusName
            tvLabel1.text = "报修类型："
            tvContent1.text = b.repairOrder.categoryName
            val replaceUser = b.repairOrder.replaceUser
            // A null status is treated as 0, so it falls into the branch for status 7 or below.
            val approvalStatus = b.repairOrder.status ?: 0
            if (approvalStatus <=7) {
                // The right button appears only when replaceUser, parsed as an Int, equals userId;
                // for example status 3, replaceUser "42" and userId 42 make it visible.
                if (replaceUser!=null&& userId== replaceUser.toInt()) {
                    tvBtnRight.visibility = View.VISIBLE
                    tvBtnRight.setOnClickListener {
                        onClickCallback.onBtnClick(it, position,b)
                    }

                } else {
                    tvBtnRight.visibility = View.GONE
                }
            } else {
                tvBtnRight.visibility = View.GONE
            }
            //handleId 为逗号分隔的 id 列表
            val auditors = b.orderHandleFlowList.getOrNull(0)?.handleId?.split(",")
            // The urge button is a candidate for status 1 or 9, or for status 2 when replaceUser
            // is not among the first step's handlers. For example, with status 2, handleId "5,8"
            // and replaceUser "5", it stays hidden. With status 2 and null auditors, it is also
            // hidden.
            if (b.repairOrder.status== 1 || b.repairOrder.status == 9 ||(b.repairOrder.status==2&&auditors!=null&&!auditors.contains(replaceUser))) {
                if (replaceUser!=null&& userId== replaceUser.toInt()) {
                    tvBtnLeft.visibility = View.VISIBLE
                    tvBtnLeft.setOnClickListener {
                        onClickCallback.onUrgeClick(it, position,b)
                    }
                } else {
                    tvBtnLeft.visibility = View.GONE
                }
            } else {
                tvBtnLeft.visibility = View.GONE
            }
            // Null or empty content hides both the second label and its value. Otherwise the label
            // is blanked and only the content text shows.
            if (TextUtils.isEmpty(b.repairOrder.content)) {
                tvLabel2.visibility = View.GONE
                tvContent2.visibility = View.GONE
            }else{
                tvLabel2.text = ""
                tvContent2.visibility = View.VISIBLE
                tvContent2.text = b.repairOrder.content
            }
            // The right button is restyled on every bind, so the colour follows styleType even on
            // recycled rows.
            if (styleType == 2) {
                tvBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.red_color))
                tvBtnRight.setBackgroundResource(R.drawable.btn_bg2)
            }else{
                tvBtnRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_2873f8))
                tvBtnRight.setBackgroundResource(R.drawable.btn_bg)
            }
            // One or two flow entries fill the approval rows. Each row shows the entry's remark,
            // or its annotation when the remark is null.
            if (b.orderHandleFlowList.size == 1) {
                tvApproval1.text = b.orderHandleFlowList[0].remark?:(b.orderHandleFlowList[0].annotation)
                tvName1.text = b.orderHandleFlowList[0].handleName
                // The second row is cleared so a recycled holder does not show a previous order's
                // second approver.
                tvApproval2.text = ""
                tvName2.text = ""
            } else if (b.orderHandleFlowList.size == 2) {
                tvApproval1.text = b.orderHandleFlowList[0].remark?:(b.orderHandleFlowList[0].annotation)
                tvName1.text = b.orderHandleFlowList[0].handleName
                tvApproval2.text = b.orderHandleFlowList[1].remark?:(b.orderHandleFlowList[1].annotation)
                tvName2.text = b.orderHandleFlowList[1].handleName

            }

        }
    }

    /**
     * Fills the fields shared by every state first, then delegates to the state-specific layout.
     */
    override fun bindItemData(holder: ViewBindingHolder<AdapterOrderRepairNewItemBinding>, b: RepairOrderContent, position: Int) {
        with(holder.binding) {
            // The item click is registered through throttleClick and forwards the view, the
            // bind-time position and the order.
            root.throttleClick {
                onClickCallback.onItemClick(it,position, b)
            }
            // Position 0 is shown as serial "1".
            tvSerial.text = (position + 1).toString()
            tvBankName.text = b.repairOrder.orgAbbr
            tvDate.text = b.repairOrder.createTime
            tvRepairId.text = b.repairOrder.id
            //根据状态进行展示
            when (state) {
                1 -> {
                    setUnFinishView(holder,b,position)
                }

                2 -> {
                    setFinishView(holder,b,position)
                }

                3 -> {
                    setCancelView(holder,b,position)
                }
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) = AdapterOrderRepairNewItemBinding.inflate(inflater, parent,false)

    /**
     * Receives the four row actions. Each call carries the clicked view, the position captured
     * when the row was bound, and the order.
     */
    interface OnClickCallback {
        fun onItemClick(view:View,position: Int, b: RepairOrderContent)
        fun onBtnClick(view:View,position: Int, b: RepairOrderContent)
        fun onUrgeClick(view:View,position: Int, b: RepairOrderContent)
        fun onExportClick(view:View,position: Int, b: RepairOrderContent)
    }
}

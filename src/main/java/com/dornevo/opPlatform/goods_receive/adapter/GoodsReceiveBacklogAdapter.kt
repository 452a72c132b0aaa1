/*
 * Renders each pending goods-request order as a list row and passes the row's button taps to a
 * host-supplied OnClickCallback. bindItemData fills the text fields from the item's applyOrder and
 * then calls setBtnView. setBtnView uses applyOrder.nodePageMark to choose the label and
 * visibility of the two buttons. The click handlers switch on the same mark to pick the callback.
 * When a mark is added or changed, the when blocks in setBtnView, setRightClickListener and
 * setLeftClickListener must be updated together, or a button may show with no action behind it.
 */
package com.dornevo.opPlatform.goods_receive.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.databinding.AdapterBacklogOrderGoodsNewItemBinding

//待办事项
class GoodsReceiveBacklogAdapter(
    mContext: Context,
    val onClickCallback: OnClickCallback
) : BaseRecyclerViewAdapter2<ReceiveDataBean, AdapterBacklogOrderGoodsNewItemBinding>(mContext) {

    /**
     * Passes false for attachToRoot because the RecyclerView attaches the row view itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterBacklogOrderGoodsNewItemBinding {
        return AdapterBacklogOrderGoodsNewItemBinding.inflate(inflater, parent, false)
    }

    /**
     * Called for every row as it is bound. Holders are recycled, so each branch below sets
     * visibility explicitly in both cases to clear state left by the previous item.
     */
    override fun bindItemData(
        holder: ViewBindingHolder<AdapterBacklogOrderGoodsNewItemBinding>,
        b: ReceiveDataBean,
        position: Int
    ) {
        val binding = holder.binding

        // A null applyOrder makes the comparison false, so the urgent tip is hidden.
        if (b.applyOrder?.urge == 1) {//加急
            binding.tvUrgeTips.visibility = View.VISIBLE
        } else {
            binding.tvUrgeTips.visibility = View.GONE
        }
        // The serial number is one-based: position 0 shows "1".
        binding.tvSerial.text = (position + 1).toString()
        // 物品类别：主分类-详细分类
        binding.tvLabel1.text =
            if (b.applyOrder?.goodsDetailsCategoryName == null) "物品类别：${b.applyOrder?.goodsCategoryName}" else "物品类别：${b.applyOrder?.goodsCategoryName}-${b.applyOrder?.goodsDetailsCategoryName}"
        // A null value inside a Kotlin string template prints as the word null. The category line
        // above drops the "-detail" suffix only when the detail name is null, giving "物品类别：A"
        // instead of "物品类别：A-B".
        binding.tvLabel2.text = "领用物品：${b?.applyOrder?.splicingFields}"

        // 申领机构：
        binding.tvBankName.text = b.applyOrder?.orgAbbr
        binding.tvStatus.text = b.applyOrder?.stateName//状态名字
        binding.tvDate.text = b.applyOrder?.createTime//申请时间
        binding.tvRepairId.text = b.applyOrder?.orderId

        // The button views are set up before the listeners are attached. Both depend on the same
        // nodePageMark.
        setBtnView(b, holder)
        // 多个主分类的处理
        if ((b.applyDetailsList?.size ?: 0) > 1) {
            // The more marker appears only when there are two or more detail entries, and a null
            // list counts as zero. INVISIBLE keeps the marker's space in the layout, while GONE
            // would shift the neighbouring views.
            binding.tvMore.visibility = View.VISIBLE
        } else {
            binding.tvMore.visibility = View.INVISIBLE
        }
        // Listeners are reattached on every bind so that each lambda captures the current item
        // rather than one from an earlier use of this holder. A missing mark becomes an empty
        // string, which matches no branch, so the tap does nothing.
        binding.tvBtnLeft.setOnClickListener {
            this.setLeftClickListener(b?.applyOrder?.nodePageMark ?: "", b)
        }
        binding.tvBtnRight.setOnClickListener {
            this.setRightClickListener(b.applyOrder?.nodePageMark ?: "", b)
        }
    }

    /**
     * Suppresses lint's warning about assigning literal text to views.
     */
    @SuppressLint("SetTextI18n")
    private fun setBtnView(
        b: ReceiveDataBean,
        holder: ViewBindingHolder<AdapterBacklogOrderGoodsNewItemBinding>
    ) {
        val binding = holder.binding

        // A null or unknown mark falls to else, which hides both buttons. The reject page hides
        // the left button with GONE, while the other single-button states use INVISIBLE, which
        // keeps the right button in place.
        when (b.applyOrder?.nodePageMark) {
            /// 审核人审核
            "LYNodeApprovalPage" -> {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "同意"
                binding.tvBtnLeft.visibility = View.VISIBLE
                binding.tvBtnLeft.text = "驳回"
            }

            "LYNodeApproval2Page" -> {//二级审核节点  参数与逻辑一级审核相同
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "同意"
                binding.tvBtnLeft.visibility = View.VISIBLE
                binding.tvBtnLeft.text = "驳回"
            }

            "LYNodeReceiveGoodsPage" -> /// 等待收货
            {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "确认收货"
                binding.tvBtnLeft.visibility = View.INVISIBLE

            }

            "LYNodeDeliverGoodsPage" -> //配送人配送
            {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "已送货"
                binding.tvBtnLeft.visibility = View.INVISIBLE

            }

            "LYNodeStockGoodsDefaultPage" -> /// 备货人备货
            {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "已备货"
                binding.tvBtnLeft.visibility = View.INVISIBLE

            }

            "LYNodeStockingGoodsPage" -> /// 等待备货
            {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "已备货"
                binding.tvBtnLeft.visibility = View.INVISIBLE
            }

            "LYNodeStockGoodsBGPage" -> /// 等待备货
            {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "已备货"
                binding.tvBtnLeft.visibility = View.INVISIBLE
            }

            "LYNodeStockGoodsDeptPage" -> /// 等待备货
            {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "已备货"
                binding.tvBtnLeft.visibility = View.INVISIBLE
            }

            "LYNodeStockGoodsGZPage" -> /// 等待备货
            {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "已备货"
                binding.tvBtnLeft.visibility = View.INVISIBLE
            }

            "LYNodeStockGoodsSHPage" -> /// 等待备货
            {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "已备货"
                binding.tvBtnLeft.visibility = View.INVISIBLE
            }

            "LYNodeTakeGoodsPage" -> /// 等待取货
            {
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "已取货"
                binding.tvBtnLeft.visibility = View.INVISIBLE
            }

            "LYNodeApprovalRejectPage" -> {// 被驳回
                binding.tvBtnRight.visibility = View.VISIBLE
                binding.tvBtnRight.text = "我知道了"
                binding.tvBtnLeft.visibility = View.GONE
            }

            else -> {
                binding.tvBtnRight.visibility = View.GONE
                binding.tvBtnLeft.visibility = View.GONE
            }
        }
    }

    /// 右边的按钮被点击
    private fun setRightClickListener(status: String, b: ReceiveDataBean) {
        // There is no else branch, so a mark not listed here fires no callback. "已取货" goes to
        // receiveGoodsClick, while "确认收货" goes to confirmingSureClick.
        when (status) {
            "LYNodeApprovalPage", "LYNodeApproval2Page" -> {
                //"同意"
                this.onClickCallback.agreeApproveClick(status, b)
            }

            "LYNodeStockingGoodsPage",
            "LYNodeStockGoodsDefaultPage",
            "LYNodeStockGoodsBGPage",
            "LYNodeStockGoodsDeptPage",
            "LYNodeStockGoodsGZPage",
            "LYNodeStockGoodsSHPage" -> {
                //“已备货”
                this.onClickCallback.stockGoodsClick(status, b)
            }

            "LYNodeTakeGoodsPage" -> {
                // 已取货
                this.onClickCallback.receiveGoodsClick(status, b)
            }


            "LYNodeReceiveGoodsPage" -> {//“确认收货”
                this.onClickCallback.confirmingSureClick(status, b)

            }

            "LYNodeDeliverGoodsPage" -> {// “已送货”
                this.onClickCallback.deliverGoodsClick(status, b)

            }

            "LYNodeApprovalRejectPage" -> {//“我知道了”
                this.onClickCallback.rejectedClick(status, b)

            }

        }
    }

    /// 左边的按钮被点击
    private fun setLeftClickListener(status: String, b: ReceiveDataBean) {
        // Only the two approval marks trigger a rejection. In every other state setBtnView has
        // already hidden the left button.
        if (status == "LYNodeApprovalPage" || status == "LYNodeApproval2Page") {
            //"驳回"
            this.onClickCallback.refuseApproveClick(status, b)
        }
    }


    /**
     * Implemented by the host screen. Each method receives both the mark and the item, so one
     * method can serve several states; for example, agreeApproveClick handles both approval levels
     * and can tell them apart by status.
     */
    interface OnClickCallback {
        //"同意"
        fun agreeApproveClick(status: String, b: ReceiveDataBean)

        //"驳回"
        fun refuseApproveClick(status: String, b: ReceiveDataBean)

        //“确认收货”
        fun confirmingSureClick(status: String, b: ReceiveDataBean)

        //“已备货”
        fun stockGoodsClick(status: String, b: ReceiveDataBean)

        // "已取货"
        fun receiveGoodsClick(status: String, b: ReceiveDataBean)

        // “已送货”
        fun deliverGoodsClick(status: String, b: ReceiveDataBean)

        //“我知道了”
        fun rejectedClick(status: String, b: ReceiveDataBean)


    }

}

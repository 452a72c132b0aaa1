/*
 * Binds each dispatch backlog row (DistributeResData) into a list item and turns the row's buttons
 * into calls on the host's OnClickCallback. bindItemData fills the text fields, then calls
 * setBtnView, which picks the item text, the button labels and which buttons show from
 * nodePageMark. After that it wires both buttons to the two click handlers, which route on the
 * same nodePageMark value. So one mark decides both what a row shows and which callback a tap
 * fires, and the three when blocks must list the same marks to stay in step.
 */
package com.dornevo.opPlatform.delivery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.dornevo.opPlatform.bean.res.DistributeResData
import com.dornevo.opPlatform.databinding.AdapterBacklogOrderDeliveryNewItemBinding

/**
 * Description: (派发待办-adapter)
 */
class DeliveryBacklogAdapter(mContext: Context,val onClickCallback:OnClickCallback) :
    BaseRecyclerViewAdapter2<DistributeResData,AdapterBacklogOrderDeliveryNewItemBinding>(mContext){


    override fun getViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterBacklogOrderDeliveryNewItemBinding {
        // Passing false leaves attaching the row to the list; the parent only supplies layout
        // parameters.
        return  AdapterBacklogOrderDeliveryNewItemBinding.inflate(inflater,parent,false)
    }

    override fun bindItemData(
        holder: ViewBindingHolder<AdapterBacklogOrderDeliveryNewItemBinding>,
        data: DistributeResData,
        position: Int
    ) {
        val binding = holder.binding
        //加急
        if (data.urge!=1){
            binding.tvUrgeTips.visibility = View.GONE
        }else{
            binding.tvUrgeTips.visibility = View.VISIBLE
        }
        // position is zero-based, so the first row shows "1".
        binding.tvSerial.text="${position+1}"
        binding.tvLabel1.text="派发事由："+data.reason
        // A null list counts as 0. The more hint shows only for two or more entries: 2 entries
        // show it, 1 hides it.
        if ((data.contentArry?.size?:0)>1){
            binding.tvMore.visibility = View.VISIBLE
        }else{
            binding.tvMore.visibility = View.GONE
        }
        // Must run after the more hint is set, because its else branch hides tvMore again for
        // unknown marks.
        setBtnView(data,holder)
        binding.tvBankName.text = data.orgAbbr
        binding.tvStatus.text = data.stateStr
        binding.tvDate.text = data.createTime
        binding.tvRepairId.text = data.distributeId


        // A null mark becomes "", which matches no case in either handler, so the tap does
        // nothing.
        binding.tvBtnLeft.setOnClickListener {
            setLeftClickListener(data.nodePageMark?:"",data)
        }
        binding.tvBtnRight.setOnClickListener {
            setRightClickListener(data.nodePageMark?:"",data)
        }

    }

    private fun setBtnView(b: DistributeResData,holder: ViewBindingHolder<AdapterBacklogOrderDeliveryNewItemBinding>){
        val binding = holder.binding

        when(b.nodePageMark){
            //查询备货信息
            "PFNodeStockGoodsDeptPage","PFNodeStockGoodsBankPage"->{

                binding.tvLabel2.visibility=View.VISIBLE
                binding.tvLabel2.text = "派发物品："+b.content
                binding.tvBtnRight.visibility=View.VISIBLE
                binding.tvBtnRight.text="已备货"
                binding.tvBtnLeft.visibility=View.GONE
            }
            //审批
            "PFApprovalPage","PFApprovalStockPageYa","PFApprovalNoStockPageYa"->{
                binding.tvLabel2.text = "派发物品："+(b.contentArry?.getOrNull(0)?:"")
                binding.tvBtnRight.visibility=View.VISIBLE
                binding.tvBtnRight.text="同意"
                binding.tvBtnLeft.visibility=View.VISIBLE
                binding.tvBtnLeft.text="驳回"
            }
            "PFNodeApprovalRejectPage"->{
                binding.tvLabel2.text = "派发物品："+(b.contentArry?.getOrNull(0)?:"")
                binding.tvBtnRight.visibility=View.VISIBLE
                binding.tvBtnRight.text="我知道了"
                binding.tvBtnLeft.visibility=View.GONE
            }
            "PFNodeReceiveGoodsPage"->{
                binding.tvLabel2.text = "派发物品："+(b.contentArry?.getOrNull(0)?:"")
                binding.tvBtnRight.visibility=View.VISIBLE
                binding.tvBtnRight.text="确认收货"
                binding.tvBtnLeft.visibility=View.GONE
            }
            "PFNodeTakeGoodsPage" ->{
                binding.tvLabel2.text = "派发物品："+(b.contentArry?.getOrNull(0)?:"")
                binding.tvBtnRight.visibility=View.VISIBLE
                binding.tvBtnRight.text="已取货"
                binding.tvBtnLeft.visibility=View.GONE
            }
            else->{
                binding.tvLabel2.text = "派发物品："+(b.contentArry?.getOrNull(0)?:"")
                binding.tvMore.visibility=View.GONE
                binding.tvBtnRight.visibility=View.GONE
                binding.tvBtnLeft.visibility=View.GONE
            }
        }
    }

    /**
     * Both stocking marks show the same right-button text but reach different callbacks. A mark
     * not listed here, such as "", does nothing.
     */
    private fun setRightClickListener(status:String,b: DistributeResData){
        when(status){
            //查询备货信息
            "PFNodeStockGoodsDeptPage"->{
                onClickCallback.deptStockGoodsClick(status,b)
            }
            //确认已备货
            "PFNodeStockGoodsBankPage"->{
                onClickCallback.bankStockGoodsClick(status,b)
            }
            //同意
            "PFApprovalPage","PFApprovalStockPageYa","PFApprovalNoStockPageYa"->{
               onClickCallback.agreeApproveClick(status,b)
            }
            //驳回
            "PFNodeApprovalRejectPage"->{
                onClickCallback.rejectedClick(status,b)
            }
            "PFNodeReceiveGoodsPage"->{
                onClickCallback.confirmingSureClick(status,b)
            }
            "PFNodeTakeGoodsPage" ->{
                onClickCallback.receiveGoodsClick(status,b)
            }
        }
    }
    /**
     * Only the three approval marks react to the left button, and they are the only ones where
     * setBtnView makes it visible.
     */
    private fun setLeftClickListener(status:String,b: DistributeResData) {
        when(status){
            "PFApprovalPage","PFApprovalStockPageYa","PFApprovalNoStockPageYa"->{
                onClickCallback.refuseApproveClick(status,b)
            }
        }
    }

    /**
     * The host implements this interface. Each method receives the row's mark (or "" when the mark
     * is null) and the row's data, so one implementation can serve several marks.
     */
    interface OnClickCallback{
        //部门备货信息
        fun deptStockGoodsClick(status:String,b: DistributeResData)
        //确认已备货
        fun bankStockGoodsClick(status:String,b: DistributeResData)
        //同意
        fun agreeApproveClick(status:String,b: DistributeResData)
        //驳回
        fun refuseApproveClick(status:String,b: DistributeResData)
        //确认物品已收货
        fun confirmingSureClick(status:String,b: DistributeResData)
        //已领取
        fun receiveGoodsClick(status:String,b: DistributeResData)
        //我知道了
        fun rejectedClick(status:String,b: DistributeResData)
    }
}

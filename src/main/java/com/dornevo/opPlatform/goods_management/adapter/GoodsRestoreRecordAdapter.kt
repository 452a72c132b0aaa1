/*
 * Lists goods storage records, showing one no-data placeholder row when data is empty and
 * otherwise one record row per bean. Each record row shows order fields and up to two action
 * buttons. Their visibility and labels depend on isFinish, on whether userId appears in the
 * order's nextHandleIds, and on the order state. Row and button taps go to the ItemClickListener,
 * and the order state picks which callback runs. data and isFinish are read at bind time, so a
 * change to them shows only once rows are rebound.
 */
package com.dornevo.opPlatform.goods_management.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.goods_receive.bean.GoodsStorageBean
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

class GoodsRestoreRecordAdapter(
    val userId: Int,
    var data:MutableList<GoodsStorageBean>,
    val listener: ItemClickListener,
    var isFinish:Boolean,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context? = null

    private val normalViewType = 1
    private val noDataViewType = 2

    interface  ItemClickListener{
        /**
         * item点击监听
         */
        fun onItemClick(position:Int,b: GoodsStorageBean)

        /**
         * 点击同意审批
         */
        fun agreeApproveClick(status:Int,b: GoodsStorageBean)

        /**
         * 点击拒绝审批
         */
        fun refuseApproveClick(status:Int,b: GoodsStorageBean)

        /**
         * 点击我知道了
         */
        fun rejectedClick(status:Int,b: GoodsStorageBean)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        if (viewType == noDataViewType) {
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_no_data_view,
                    parent,
                    false
                )
            return NoDataViewHolder(
                view
            )
        }
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_storage_record_item, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the placeholder is shown: 0 records gives a count
        // of 1, and 3 records gives 3.
        return if (data.isEmpty()) 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, so the rows are either all the
        // placeholder or all records, never a mix.
        return if (data.isEmpty()) {
            noDataViewType
        } else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val b = data[position]
            holder.numTv.text = (position + 1).toString()
            // Every branch below sets both buttons' visibility because holders are recycled, and a
            // value left over from an earlier row would otherwise stay on screen.
            if(isFinish){
                holder.rightBtn.visibility = View.GONE
                holder.leftBtn.visibility = View.GONE
            }else{
                // A null nextHandleIds becomes an empty string, which never matches the user, so
                // both buttons are hidden.
                if(judgeBtnShow(b.goodsOrder.nextHandleIds ?:"")){
                    if(b.goodsOrder.state == 1){
                        holder.leftBtn.visibility = View.VISIBLE
                        holder.rightBtn.visibility = View.VISIBLE
                        holder.leftBtn.text = "驳回"
                        holder.rightBtn.text = "同意"
                    }else if(b.goodsOrder.state == 3){
                        holder.leftBtn.visibility = View.INVISIBLE
                        holder.rightBtn.visibility = View.VISIBLE
                        holder.leftBtn.text = ""
                        holder.rightBtn.text = "我知道了"
                    }else{
                        holder.rightBtn.visibility = View.GONE
                        holder.leftBtn.visibility = View.GONE
                    }
                }else{
                    holder.rightBtn.visibility = View.GONE
                    holder.leftBtn.visibility = View.GONE
                }
            }
            holder.personTv.text = b.goodsOrder.createUserName
            holder.stepTv.text = b.goodsOrder.stateName
            // Only the first detail's name is shown, and moreTv marks that there are further
            // details; INVISIBLE keeps its space in the layout when there is one detail or none.
            holder.nameTv.text = if(b.goodsOrderDetailsList.isNotEmpty())  b.goodsOrderDetailsList[0].splicingFields else ""
            if(b.goodsOrderDetailsList.size > 1){
                holder.moreTv.visibility = View.VISIBLE
            }else{
                holder.moreTv.visibility = View.INVISIBLE
            }
            holder.dateTv.text = b.goodsOrder.createTime
            holder.repairIdTv.text = b.goodsOrder.orderId
            holder.itemView.setOnClickListener{
                // The position passed is the one captured when this row was bound.
                listener.onItemClick(position,b)
            }
            holder.leftBtn.setOnClickListener {
                // A null state becomes 0, which matches no branch in the click handlers, so the
                // tap does nothing.
                setLeftClickListener(b.goodsOrder.state ?:0,b)
            }
            holder.rightBtn.setOnClickListener {
                setRightClickListener(b.goodsOrder.state ?:0,b)
            }
        }
    }

    /**
     * 是否显示按钮
     * 意义1.判断当前登录人是否对应审核人，当前item对应的当前审批流程的实际负责人。
     * @param handleIds 下一节点负责人id
     */
    private fun judgeBtnShow(handleIds:String):Boolean{
        // Splitting on commas turns "12,34" into two ids, so user 34 matches through contains;
        // "12" stays one id and is compared directly, and an empty string gives one empty id that
        // never equals a user id.
        val ids = handleIds.split(",")
        if(ids.size > 1){
            if(ids.contains(userId.toString())) return true
        } else{
            if(ids[0] == userId.toString())return true
        }
        return false
    }

    //处理右边按钮点击事件
    private fun  setRightClickListener(status:Int,b: GoodsStorageBean){
        // Only states 1 and 3 run a callback, and these are the states in which the right button
        // is shown.
        when(status){
            1->listener.agreeApproveClick(status,b)//同意审批
            3->listener.rejectedClick(status,b)//我知道了
        }
    }

    //处理左边按钮点击事件
    private fun  setLeftClickListener(status:Int,b: GoodsStorageBean){
        // Only state 1 has a left-button action; in state 3 the left button is invisible.
        when(status){
            1 ->{listener.refuseApproveClick(status,b)}//拒绝审批
        }
    }


    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var numTv: TextView
        var personTv: TextView
        var stepTv:TextView
        var nameTv:TextView
        var moreTv:TextView
        var dateTv:TextView
        var repairIdTv:TextView
        var rightBtn: TextView
        var leftBtn: TextView
        init {
            numTv = itemView.findViewById(R.id.tv_num)
            personTv = itemView.findViewById(R.id.tv_record_person)
            stepTv = itemView.findViewById(R.id.tv_handel_step)
            nameTv = itemView.findViewById(R.id.tv_record_name)
            moreTv =  itemView.findViewById(com.dornevo.opPlatform.login.R.id.tv_more)
            dateTv = itemView.findViewById(R.id.tv_date)
            repairIdTv = itemView.findViewById(R.id.tv_repair_id)
            rightBtn =itemView.findViewById(R.id.tv_btn_right)
            leftBtn =itemView.findViewById(R.id.tv_btn_left)
        }
    }
}

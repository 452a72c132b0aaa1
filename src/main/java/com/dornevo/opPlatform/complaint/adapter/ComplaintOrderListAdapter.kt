/*
 * Fills each row of a repair-order list by copying five fields of a ComplaintRepairOrderResBean
 * into text views of the layout that getLayoutId names.
 */
package com.dornevo.opPlatform.complaint.adapter

import android.content.Context

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter
import com.welravia.shopping.recyclerviewhelper.utils.RecyclerViewHolder
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ComplaintRepairOrderResBean

class ComplaintOrderListAdapter(mContext: Context) :
    BaseRecyclerViewAdapter<ComplaintRepairOrderResBean>(mContext) {
    override fun bindItemData(
        holder: RecyclerViewHolder,
        b: ComplaintRepairOrderResBean,
        positiom: Int
    ) {

        holder.getTextView(R.id.tv_order_title)?.text = b.orgAbbr
        // The order id goes into the order-number view; each ?. skips a field whose view the
        // holder does not return.
        holder.getTextView(R.id.tv_order_no)?.text = b.id
        holder.getTextView(R.id.tv_order_status)?.text = b.statusName
        holder.getTextView(R.id.tv_order_date)?.text = b.createTime
        holder.getTextView(R.id.tv_order_description)?.text = b.categoryName

    }

    override fun getLayoutId(): Int = R.layout.adapter_complaint_choose_order_item
}

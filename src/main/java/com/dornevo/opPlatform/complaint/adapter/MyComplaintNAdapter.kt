/*
 * Binds complaint rows and uses the complaint's state to decide whether the result text, its label
 * and the action button show. State 3 shows the result and hides the button. State 2 shows the
 * result but shows the button only to the complaint's creator. State 1 hides all three. The button
 * passes the row's bean to onClickCallback, which does nothing by default.
 */
package com.dornevo.opPlatform.complaint.adapter

import android.content.Context
import android.view.View

import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter
import com.welravia.shopping.recyclerviewhelper.utils.RecyclerViewHolder
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ComplaintListResBean

/**
 * userId is compared with each complaint's createUser to decide who sees the button in state 2.
 */
class MyComplaintNAdapter(
    mContext: Context,
    val userId: Int,
    private val onClickCallback: (ComplaintListResBean) -> Unit = {},
) : BaseRecyclerViewAdapter<ComplaintListResBean>(mContext) {
    override fun bindItemData(
        holder: RecyclerViewHolder,
        b: ComplaintListResBean,
        positiom: Int,
    ) {
        // The listener is replaced on every bind, so a reused row's button calls back with the
        // bean that is bound now.
        holder.getTextView(R.id.btn_submit)?.setOnClickListener {
            onClickCallback(b)
        }
        holder.getTextView(R.id.tv_bank_name_content)?.text = b.orgName
        holder.getTextView(R.id.tv_complaint_company)?.text = b.complainCompanyName
        // A null personNames shows as empty text.
        holder.getTextView(R.id.tv_complaint_person_content)?.text = b.personNames.orEmpty()

        holder.getTextView(R.id.tv_complaint_reason_content)?.text = b.reason

        // Visibility is set in each branch because rows are reused. A state other than 1, 2 or 3
        // matches no branch, so its views keep whatever the previous binding set.
        when (b.state) {
            3 -> {
                holder.getTextView(R.id.tv_complaint_result_content)?.visibility = View.VISIBLE
                holder.getTextView(R.id.tv_complaint_result_content)?.text = b.result
                holder.getTextView(R.id.btn_submit)?.visibility = View.GONE
                holder.getTextView(R.id.tv_complaint_result_label)?.visibility = View.VISIBLE
            }

            2 -> {
                holder.getTextView(R.id.tv_complaint_result_content)?.visibility = View.VISIBLE
                holder.getTextView(R.id.tv_complaint_result_content)?.text = b.result
                holder.getTextView(R.id.tv_complaint_result_label)?.visibility = View.VISIBLE

                // Only the creator of the complaint may act on it
                if (userId == b.createUser) {
                    holder.getTextView(R.id.btn_submit)?.visibility = View.VISIBLE
                } else {
                    holder.getTextView(R.id.btn_submit)?.visibility = View.GONE
                }
            }

            1 -> {
                holder.getTextView(R.id.tv_complaint_result_content)?.visibility = View.GONE
                holder.getTextView(R.id.btn_submit)?.visibility = View.GONE
                holder.getTextView(R.id.tv_complaint_result_label)?.visibility = View.GONE
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.adapter_complaint_item
}

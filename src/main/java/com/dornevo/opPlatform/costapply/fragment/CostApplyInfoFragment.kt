/*
 * Fills a cost-application detail view from one CostApplyData by copying text fields straight into
 * the bound views. Optional rows, the actual cost and the OA number, are shown or hidden depending
 * on whether their value is present. An applyType of 3 changes the amount label and where the
 * amount comes from, and lists share entries in a vertical RecyclerView. Every other type shows
 * applyCost, hides the list's labels and decorations, and detaches its adapter. setDate writes
 * into view-binding views, so it is meant to run once the fragment's view exists.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.costapply.adapter.CostApplyShareAdapter
import com.dornevo.opPlatform.costapply.databinding.FragmentCostApplyInfoBinding
import com.dornevo.opPlatform.order.bean.CostApplyData

class CostApplyInfoFragment : BaseFragment<FragmentCostApplyInfoBinding>() {
    override fun init() {

    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCostApplyInfoBinding {
        return FragmentCostApplyInfoBinding.inflate(inflater, container, false)
    }

    /**
     * A null argument returns early and leaves the views as they were. Otherwise every visibility
     * is set on both branches, so calling again with a different applyType leaves no stale rows.
     */
    fun setDate(currBen: CostApplyData?) {
        if (currBen == null) return
        binding.run {
            tvOperator.text = currBen.createUserName
            tvSubjectType.text = currBen.subjectName
            tvApplyReason.text = currBen.applyReason
            // The row is hidden for type 3 even when actualCost is set. For example, actualCost
            // 12.5 with applyType 1 shows the row, while the same value with applyType 3 hides it.
            if (currBen.actualCost == null || currBen.applyType == 3) {
                tvActualCost.visibility = View.GONE
                tvActualCostLabel.visibility = View.GONE
            } else {
                tvActualCost.visibility = View.VISIBLE
                tvActualCostLabel.visibility = View.VISIBLE
                tvActualCost.text = currBen.actualCost?.let { it1 -> it1.getFormatPrice() }
            }
            // isNullOrEmpty treats null and "" alike, so both hide the label and the number.
            if (currBen.oaTitanic.isNullOrEmpty()) {
                tvOaLabel.visibility = View.GONE
                tvOaNum.visibility = View.GONE
            } else {
                tvOaLabel.visibility = View.VISIBLE
                tvOaNum.visibility = View.VISIBLE
                tvOaNum.text = currBen.oaTitanic
            }

            if (currBen.applyType == 3) {
                tvCostLabel.text = "分摊金额："
                // shareInfo takes precedence: it becomes a one-element list, and its shareCost is
                // the amount. Without it, actualCost is the amount, with 0.0 when null, and list
                // is used, or an empty list when null.
                val shareList = if (currBen.shareInfo != null) {
                    tvApplyCost.text = currBen.shareInfo?.let { it.shareCost.getFormatPrice() }
                    arrayListOf(currBen.shareInfo!!)
                } else {
                    tvApplyCost.text = (currBen.actualCost ?: 0.0).getFormatPrice()
                    currBen.list ?: arrayListOf()
                }
                tvGoodsNameLabel.visibility = View.VISIBLE
                tvReceiveNumLabel.visibility = View.VISIBLE
                viewTag.visibility = View.VISIBLE
                viewLine.visibility = View.VISIBLE
                // A new layout manager and a new adapter are created on every call, replacing any
                // from an earlier call.
                rvShareList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                val adapter = CostApplyShareAdapter(act)
                rvShareList.adapter = adapter
                adapter.insertData(shareList, true)
            } else {
                tvCostLabel.text = "申请金额："
                tvApplyCost.text = currBen.applyCost.getFormatPrice()

                tvGoodsNameLabel.visibility = View.GONE
                tvReceiveNumLabel.visibility = View.GONE
                viewTag.visibility = View.GONE
                viewLine.visibility = View.GONE
                // Detaching the adapter clears a share list left over from an earlier type-3 call.
                rvShareList.adapter = null
            }
        }

    }

}

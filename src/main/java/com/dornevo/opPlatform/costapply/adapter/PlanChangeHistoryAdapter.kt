/*
 * Binds one plan-change history record per list row, choosing between two layouts by changeType.
 * When changeType is 1, the four label rows show planned progress per quarter. Each of the first
 * three quarters adds a previous value only when its before field is non-empty. Any other
 * changeType shows four cost figures with every previous-value row hidden. Both layouts share the
 * same label and value views, so each branch sets every label, colour and row visibility it relies
 * on, and a reused row keeps nothing from the item bound before it.
 */
package com.dornevo.opPlatform.costapply.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welravia.shopping.recyclerviewhelper.BaseRecyclerViewAdapter2
import com.welravia.shopping.recyclerviewhelper.utils.ViewBindingHolder
import com.talrator.kotlin.extensions.subZeroAndDot
import com.talrator.kotlin.extensions.formatPrice
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.bean.HistoryModify
import com.dornevo.opPlatform.costapply.databinding.ItemHistoryModifyBinding

class PlanChangeHistoryAdapter(mContext: Context) : BaseRecyclerViewAdapter2<HistoryModify, ItemHistoryModifyBinding>(mContext) {

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemHistoryModifyBinding {
        return ItemHistoryModifyBinding.inflate(inflater, parent, false)
    }

    override fun bindItemData(holder: ViewBindingHolder<ItemHistoryModifyBinding>, mData: HistoryModify, position: Int) {
        with(holder.binding) {
            // Row numbers are 1-based: position 0 shows "1".
            tvItemNumber.text = (position + 1).toString()
            if (mData.changeType == 1) {
                ivModifyType.setImageResource(R.drawable.history_modify_type1) // 变更之后的变更进度
                tvLabelOne.text = "第一季度计划进度"
                // TextUtils.isEmpty treats null and "" alike. A missing before value shows only
                // the current percentage in the neutral colour and hides the comparison row.
                if (TextUtils.isEmpty(mData.beforeFirstQuarter)) {
                    tvLabelOneValue1.text = "${mData.firstQuarter.subZeroAndDot}%"
                    tvLabelOneValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    rlOne.visibility = View.GONE
                } else {
                    // When a before value exists, the current percentage is highlighted and the
                    // comparison row shows the previous one.
                    tvLabelOneValue1.text = "${mData.firstQuarter.subZeroAndDot}%"
                    tvLabelOneValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_2873F8))
                    tvLabelOneValue2.text = "${mData.beforeFirstQuarter?.subZeroAndDot}%"
                    rlOne.visibility = View.VISIBLE
                }
                tvLabelTwo.text = "第二季度计划进度"
                if (TextUtils.isEmpty(mData.beforeSecondQuarter)) {
                    tvLabelTwoValue1.text = "${mData.secondQuarter.subZeroAndDot}%"
                    tvLabelTwoValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    rlTwo.visibility = View.GONE
                } else {
                    tvLabelTwoValue1.text = "${mData.secondQuarter.subZeroAndDot}%"
                    tvLabelTwoValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_2873F8))
                    tvLabelTwoValue2.text = "${mData.beforeSecondQuarter?.subZeroAndDot}%"
                    rlTwo.visibility = View.VISIBLE
                }
                tvLabelThree.text = "第三季度计划进度"
                if (TextUtils.isEmpty(mData.beforeThirdQuarter)) {
                    tvLabelThreeValue1.text = "${mData.thirdQuarter.subZeroAndDot}%"
                    tvLabelThreeValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    rlThree.visibility = View.GONE
                } else {
                    tvLabelThreeValue1.text = "${mData.thirdQuarter.subZeroAndDot}%"
                    tvLabelThreeValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_2873F8))
                    tvLabelThreeValue2.text = "${mData.beforeThirdQuarter?.subZeroAndDot}%"
                    rlThree.visibility = View.VISIBLE
                }
                // The fourth quarter is fixed at "100%" and never shows a previous value, whatever
                // the record holds.
                tvLabelFour.text = "第四季度计划进度"
                tvLabelFourValue1.text = "100%"
                tvLabelFourValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                rlFour.visibility = View.GONE

            } else { // 变更之后的支出费用
                ivModifyType.setImageResource(R.drawable.history_modify_type2)
                tvLabelOne.text = "变更前指标"
                tvLabelTwo.text = "支出费用"
                tvLabelThree.text = "专项指标"
                tvLabelFour.text = "变更后指标"
                // All comparison rows are hidden here. This overrides any visibility left by a
                // progress-type item bound earlier to the same views.
                rlOne.visibility = View.GONE
                rlTwo.visibility = View.GONE
                rlThree.visibility = View.GONE
                rlFour.visibility = View.GONE
                tvLabelOneValue1.text = mData.beforeSpecialCost.formatPrice // 变更前的
                tvLabelOneValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                // A null costSpending falls back to "0.00". The other three cost fields are
                // formatted without a fallback.
                val costSpending = mData.costSpending?.formatPrice ?: "0.00"
                tvLabelTwoValue1.text = costSpending // 支出费用
                tvLabelTwoValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                tvLabelThreeValue1.text = mData.specialCost.formatPrice
                // The special and post-change figures use the highlight colour; the pre-change and
                // spending figures use the neutral one.
                tvLabelThreeValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_2873F8))
                tvLabelFourValue1.text = mData.sumSpecialCost.formatPrice
                tvLabelFourValue1.setTextColor(ContextCompat.getColor(mContext, R.color.color_2873F8))
            }

            tvAccountName.text = mData.costSubject
            tvOperator.text = "经办人：${mData.createUserName}"
            tvModifyCause.text = "变更原因：${mData.changeReason}"
            tvTime.text = mData.createTime
            // planId is shown in the tvOaNum view.
            tvOaNum.text = mData.planId
        }
    }
}

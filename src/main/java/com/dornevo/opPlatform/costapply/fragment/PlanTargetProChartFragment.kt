/*
 * Shows plan-target amounts as labelled figures plus a progress bar, in one of two modes picked by
 * which setPlanCostData overload the caller uses. The yearly overload fills five amounts from
 * BranchPlanCostMap, hides the actual-cost pair and draws a full bar whose secondary part marks
 * planned spending. The quarterly overload fills six amounts from BranchPlanCost and shows the
 * actual-cost pair. In quarter 1 it hides the history-spend pair, and it splits the bar into
 * history, actual and remaining parts. Both overloads set the same three labels and four
 * visibilities, so the same view can be switched from one mode to the other.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.bean.BranchPlanCost
import com.dornevo.opPlatform.costapply.bean.BranchPlanCostMap
import com.dornevo.opPlatform.costapply.databinding.FragmentPlanTargetProchartBinding

/**
 * 计划指标进度图页面
 */

class PlanTargetProChartFragment : BaseFragment<FragmentPlanTargetProchartBinding>(){


    override fun init(){

    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlanTargetProchartBinding {
        return FragmentPlanTargetProchartBinding.inflate(inflater,container,false)
    }

    /**
     * Call only after the view exists, since it writes through binding and loads the drawable from
     * act's resources.
     */
    fun setPlanCostData(data : BranchPlanCostMap){
        binding.apply {
            tvTargetMoney.text = data.sumPlanCostFH.getFormatPrice()
            tvDistributeMoney.text = data.planCostFH.getFormatPrice()
            tvRemnantMoney.text = data.chaCostFH.getFormatPrice()
            tvYearExpendMoney.text = data.costSpendFH.getFormatPrice()
            tvYearRemainMoney.text = data.resPlanCostFH.getFormatPrice()
            tvActualCost.visibility = View.GONE
            tvActualCostLabel.visibility = View.GONE
            tvYearExpendLabel.visibility = View.VISIBLE
            tvYearExpendMoney.visibility = View.VISIBLE
            tvYearExpendLabel.text = "计划支出"
            tvYearRemainLabel.text = "计划剩余"
            tvPlanTargetLabel.text = "总计划指标"

            pb.progressDrawable = act.resources.getDrawable(R.drawable.ranking_progress_bg)

            // Max and progress get the same sum, so the primary bar is always full. For example,
            // spend 300.7 and remaining 700.6 sum to 1001.3, which toInt truncates to 1001; the
            // secondary progress is then 300.
            pb.max = (data.costSpendFH + data.resPlanCostFH).toInt()
            pb.progress = (data.costSpendFH + data.resPlanCostFH).toInt()
            pb.secondaryProgress = data.costSpendFH.toInt()
        }
    }

    /**
     * quarter only controls whether the history-spend pair is shown.
     */
    fun setPlanCostData(data : BranchPlanCost,quarter:Int){
        binding.apply {
            tvTargetMoney.text = data.sumCost.getFormatPrice()
            tvDistributeMoney.text = data.beforePlanCost.getFormatPrice()
            tvRemnantMoney.text = data.zJCosts.getFormatPrice()
            tvYearExpendMoney.text = data.hisSumCost.getFormatPrice()
            tvActualCost.text = data.actualCost.getFormatPrice()
            tvYearRemainMoney.text = data.syCosts.getFormatPrice()
            tvActualCost.visibility = View.VISIBLE
            tvActualCostLabel.visibility = View.VISIBLE
            tvYearExpendLabel.text = "历史计划支出"
            tvYearRemainLabel.text = "计划剩余"
            tvPlanTargetLabel.text = "季度计划指标"
            // INVISIBLE, unlike GONE, keeps the pair's layout space in quarter 1.
            if (quarter==1){
                tvYearExpendLabel.visibility = View.INVISIBLE
                tvYearExpendMoney.visibility = View.INVISIBLE
            }else{
                tvYearExpendLabel.visibility = View.VISIBLE
                tvYearExpendMoney.visibility = View.VISIBLE
            }
            // The three amounts must sum to exactly 0.00 here; this branch then uses a fixed max
            // of 10 with no progress, which draws an empty bar.
            if (data.syCosts+data.hisSumCost+data.actualCost== 0.00){
                pb.progressDrawable = act.resources.getDrawable(R.drawable.ranking_progress_bg)
                pb.max = 10
                pb.progress = 0
                pb.secondaryProgress = 0
            }else {
                pb.progressDrawable = act.resources.getDrawable(R.drawable.ranking_progress_bg1)
                // For example, syCosts 500, hisSumCost 200 and actualCost 300 give max 1000,
                // progress 500 and secondary 200. History fills up to 200, actual spending fills
                // from 200 to 500, and the rest is remaining. Each sum is truncated by toInt.
                pb.max = (data.syCosts + data.hisSumCost +data.actualCost).toInt()
                pb.progress =( data.actualCost + data.hisSumCost).toInt()
                pb.secondaryProgress = data.hisSumCost.toInt()
            }
        }
    }
}

/*
 * Shows a total cost, a three-part ring chart and a legend list for one BranchSumCostMap. init
 * attaches the lazily built adapter, and setSumCostData then feeds both the chart and that
 * adapter. The chart always gets three values in the order strictly, quota, base, with nulls
 * becoming 0.0. The legend only gets rows for non-null parts, so it can have fewer rows than the
 * chart has slots. onDestroyView stops the chart animation before the base class tears the view
 * down.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.BranchCostApplyPlanAdapter
import com.dornevo.opPlatform.costapply.bean.BranchRankingLabelBean
import com.dornevo.opPlatform.costapply.bean.BranchSumCostMap
import com.dornevo.opPlatform.costapply.databinding.FragmentCostCircleChartBinding

class CostCircleChartFragment : BaseFragment<FragmentCostCircleChartBinding>() {
    /**
     * Lazy creation means act is first read when init attaches the adapter.
     */
    private val adapter: BranchCostApplyPlanAdapter by lazy { BranchCostApplyPlanAdapter(act) }

    override fun init() {
        binding.rvLabelInfo.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvLabelInfo.adapter = adapter
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCostCircleChartBinding {
        return FragmentCostCircleChartBinding.inflate(inflater, container, false)
    }

    fun setSumCostData(data: BranchSumCostMap) {
        // A total of exactly 0.0 shows the empty view, clears the amount, chart and legend, and
        // returns.
        if (data.sumCosts == 0.00) {
            binding.noDataView.visibility = View.VISIBLE
            binding.tvCostAmount.text = ""
            // Three zeros keep the same three-slot shape that the non-empty path passes.
            binding.circleChart.setData(arrayListOf(0.0, 0.0, 0.0))
            adapter.insertData(arrayListOf(), true)
            return
        } else {
            binding.noDataView.visibility = View.GONE
        }
        binding.tvCostAmount.text = (data.sumCosts.getFormatPrice())
        binding.tvCostAmountLabel.visibility = View.VISIBLE
        // The order here is fixed. For example, strictly 100, quota null and base 50 give [100.0,
        // 0.0, 50.0].
        binding.circleChart.setData(
            arrayListOf(
                data.strictlyCost ?: 0.00, data.quotaCost ?: 0.00, data.baseCost ?: 0.00
            )
        )
        // With the example above, this list gets two rows, strictly and base. Each row pairs a
        // color with its formatted amount and its matching percentage field.
        val list = arrayListOf<BranchRankingLabelBean>()
        data.strictlyCost?.let {
            list.add(
                BranchRankingLabelBean(
                    R.color.colorPrimary,
                    "严控费用",
                    it.getFormatPrice(),
                    "${data.strictlyCostPro}%"
                )
            )
        }
        data.quotaCost?.let {
            list.add(
                BranchRankingLabelBean(
                    R.color.color_818DFE,
                    "定额费用",
                    it.getFormatPrice(),
                    "${data.quotaCostPro}%"
                )
            )
        }
        data.baseCost?.let {
            list.add(
                BranchRankingLabelBean(
                    R.color.color_B1B6C9,
                    "基本费用",
                    it.getFormatPrice(),
                    "${data.baseCostPro}%"
                )
            )
        }
        adapter.insertData(list, true)
    }

    /**
     * The animation is stopped before super.onDestroyView() while binding still refers to the
     * chart.
     */
    override fun onDestroyView() {
        binding.circleChart.stopAnimation()
        super.onDestroyView()
    }
}

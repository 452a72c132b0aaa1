/*
 * Shows cost rankings per website as a ring pie chart and a vertical list. init attaches the
 * lazily created adapter to the RecyclerView with a vertical LinearLayoutManager. Callers push
 * data through setData: an empty list switches to the no-data view, otherwise each item becomes
 * one pie slice and the same list goes to the adapter. Tapping an item posts
 * CostApplyStatisticsEvent(3) on EventBus and opens CostRankingManagerActivity with the item's
 * hCode as orgCode, its wdMark and type 3.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.github.mikephil.charting.data.PieEntry
import com.dornevo.opPlatform.common.tools.ColorUtil
import com.dornevo.opPlatform.common.tools.chart.PieChartManager
import com.dornevo.opPlatform.costapply.activity.CostRankingManagerActivity
import com.dornevo.opPlatform.costapply.adapter.WebsiteRankingAdapter
import com.dornevo.opPlatform.costapply.bean.CostApplyStatisticsEvent
import com.dornevo.opPlatform.costapply.bean.WebsiteCostRankItem
import com.dornevo.opPlatform.costapply.databinding.FragmentWebsiteRankingBinding
import org.simple.eventbus.EventBus

class WebsiteRankingFragment : BaseFragment<FragmentWebsiteRankingBinding>() {

    /**
     * 实例化成本排名适配器
     */
    private val adapter by lazy {
        // Lazy, so it is built on first use in init, after onClickCallback, declared below, has
        // been initialised; an eager initialiser would run first and pass null.
        WebsiteRankingAdapter(
            act, onClickCallback
        )
    }

    /**
     * 实例化圆环图
     */
    private val pieManager by lazy {
        // Lazy, so binding.pcBranch is read on the first non-empty setData call rather than at
        // construction.
        PieChartManager(binding.pcBranch)
    }


    /**
     * 布局加载
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebsiteRankingBinding {
        return FragmentWebsiteRankingBinding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.rvBranchInfoLabel.apply {
            layoutManager = LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
            // Qualified because inside apply a bare adapter would name the RecyclerView's own
            // property.
            adapter = this@WebsiteRankingFragment.adapter
        }
    }

    fun setData(costRankWd: List<WebsiteCostRankItem>) {
        // An empty list shows the no-data view, hides the chart and clears the list, then returns.
        if (costRankWd.isEmpty()) {
            binding.noDataView.visibility = View.VISIBLE
            binding.pcBranch.visibility = View.GONE
            adapter.insertData(costRankWd, true)
            return
        } else {
            binding.noDataView.visibility = View.GONE
            binding.pcBranch.visibility = View.VISIBLE
        }
        val colors = ColorUtil.colorsList
        val yVals1 = ArrayList<PieEntry>()
        for (item in costRankWd) {
            // For example an item with sumCostsPro 12.5 becomes a slice of value 12.5f labelled
            // with its hName, carrying the item itself as slice data.
            yVals1.add(PieEntry(item.sumCostsPro.toFloat(), item.hName, item))
        }
        pieManager.showRingPieChart(yVals1, colors, "")

        adapter.insertData(costRankWd, true)

    }


    /**
     * 点击回调
     */
    private val onClickCallback = { b: WebsiteCostRankItem ->
        EventBus.getDefault().post(CostApplyStatisticsEvent(3))
        val intent = Intent(activity, CostRankingManagerActivity::class.java)
        intent.putExtra("orgCode", b.hCode)
        intent.putExtra("wdMark", b.wdMark)
        intent.putExtra("type", 3)
        startActivity(intent)
    }
}

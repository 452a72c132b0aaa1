/*
 * Shows two cost rankings, a branch list and a department list, in one RecyclerView and switches
 * between them with a two-tab TabLayout. init must run first, because it sets the lateinit tab
 * labels and the selected label that setData and the tab listener read. setData loads both
 * adapters at once, then re-attaches the list for the selected tab. Tapping a row opens
 * CostRankingManagerActivity with the row's hCode, and type 1 for departments or 2 for branches.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.talrator.kotlin.extensions.visible
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.activity.CostRankingManagerActivity
import com.dornevo.opPlatform.costapply.adapter.ProvinceCostApplyAdapter
import com.dornevo.opPlatform.costapply.bean.ProvinceCostApply
import com.dornevo.opPlatform.costapply.bean.ProvinceSumCost
import com.dornevo.opPlatform.costapply.databinding.FragmentBranchRankingBinding

/**
 * 分行费用统计
 *
 */
class BranchRankingFragment : BaseFragment<FragmentBranchRankingBinding>() {
    /**
     * Tab labels in tab order: index 0 is the branch ranking, index 1 the department ranking.
     */
    private lateinit var orgList: List<String>
    /**
     * Label of the selected tab, compared by text against orgList to choose which adapter is
     * shown.
     */
    private lateinit var currentOrg: String

    private val deptAdapter by lazy {
        ProvinceCostApplyAdapter(act)
    }
    private val bankAdapter by lazy {
        ProvinceCostApplyAdapter(act)
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBranchRankingBinding {
        return FragmentBranchRankingBinding.inflate(inflater, container, false)
    }

    override fun init() {
        orgList = listOf(resources.getString(R.string.statistic_sub_branch_cost_ranking), "部门费用排行")
        // The listener is added after the tabs, so the first tab's default selection fires no
        // callback; this sets the initial choice by hand.
        currentOrg = orgList[0]

        // No adapter is attached here; the list stays empty until setData or a tab selection.
        binding.recyclerPb.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        addOrgTab()
        binding.tbSelOrg.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                with(tab) {
                    this ?: return

                    // position indexes orgList because addOrgTab adds the tabs in orgList order.
                    currentOrg = orgList[position]

                    when (currentOrg) {
                        orgList[0] -> setHeadBankProData()
                        orgList[1] -> setDeptProData()
                    }
                }
            }
        })

        deptAdapter.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(activity, CostRankingManagerActivity::class.java)
            intent.putExtra("orgCode", deptAdapter.getItem(position).hCode)
            intent.putExtra("type", 1)
            activity?.startActivity(intent)
        }
        bankAdapter.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(activity, CostRankingManagerActivity::class.java)
            intent.putExtra("orgCode", bankAdapter.getItem(position).hCode)
            intent.putExtra("type", 2)
            activity?.startActivity(intent)
        }

    }

    private fun addOrgTab() {
        for (org: String in this.orgList) {
            val tab = binding.tbSelOrg.newTab()
            tab.customView = getTabView(org)
            binding.tbSelOrg.addTab(tab)
        }
    }

    /**
     * Inflating with a null parent means the root's layout params from the XML are not applied.
     */
    private fun getTabView(org: String): View {
        val v = LayoutInflater.from(activity)
                .inflate(R.layout.tab_statistic_repair_layout, null)
        val title: TextView = v.findViewById(R.id.tv_tab_text)
        title.text = org
        return v
    }

    fun setData(data: ProvinceCostApply) {
        // Null lists become empty so the adapters still get replaced and the no-data view can
        // show.
        val headBanks: List<ProvinceSumCost> = data.sumCostBA ?: ArrayList()
        val dept: List<ProvinceSumCost> = data.sumCostDE ?: ArrayList()
        if (dept.isNotEmpty()) {
            // Skipped for an empty list, so the adapter keeps its previous progress value; a null
            // sumCosts gives 0.0.
            deptAdapter.setProgress(dept[0].sumCosts ?: 0.0)
        }
        deptAdapter.insertData(dept, true)

        if (headBanks.isNotEmpty()) {
            bankAdapter.setProgress(headBanks[0].sumCosts ?: 0.0)
        }
        bankAdapter.insertData(headBanks, true)

        // Refreshes the no-data view and adapter for whichever tab is selected now.
        when (currentOrg) {
            orgList[0] -> setHeadBankProData()
            orgList[1] -> setDeptProData()
        }
    }

    private fun setHeadBankProData() {
        // The no-data view is visible exactly when the branch adapter holds no rows.
        binding.noDataView.visible(bankAdapter.dataSource.isEmpty())
        binding.recyclerPb.adapter = bankAdapter
    }

    private fun setDeptProData() {
        binding.noDataView.visible(deptAdapter.dataSource.isEmpty())
        binding.recyclerPb.adapter = deptAdapter
    }



}

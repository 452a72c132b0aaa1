/*
 * Shows three collapsible ranking lists. Their data comes from one of two KmMap sets, picked
 * either by a tab or by the source type passed to setData. init builds the two tab labels, wires
 * the adapters, the section toggles and the tab listener, and it must run before setData, because
 * setData and tabSelected read the lateinit orgList. setData stores both maps and the query
 * parameters. tabSelected then loads the chosen map into the adapters, and setState hides empty
 * sections. Tapping an item whose secName is true opens a detail screen that carries the stored
 * parameters.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.view.fagments.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.activity.SubjectRankingActivity
import com.dornevo.opPlatform.costapply.activity.SubjectRankingExpenseActivity
import com.dornevo.opPlatform.costapply.adapter.SubjectRankingPbAdapter
import com.dornevo.opPlatform.costapply.bean.KmMap
import com.dornevo.opPlatform.costapply.bean.SubjectRankingItem
import com.dornevo.opPlatform.costapply.databinding.FragmentSubjectRankingBinding

class SubjectRankingFragment : BaseFragment<FragmentSubjectRankingBinding>() {
    /**
     * Holds exactly two labels: index 0 selects bankData and index 1 selects deptData, and a tab's
     * position indexes this list directly.
     */
    private lateinit var orgList: List<String>
    /**
     * Compared to orgList entries by string equality in tabSelected and in the click callback.
     */
    private lateinit var currentOrg: String

    /**
     * While a map is null, tabSelected leaves the adapters and section visibility as they were.
     */
    private var bankData: KmMap? = null
    private var deptData: KmMap? = null

    /***
     * 数据来源：0：显示全部标签，1：部门，2：银行
     */
    private var sourceType = 0
    /**
     * year, quarter and orgCode keep these defaults until setData runs, and they are forwarded
     * unchanged in every detail intent.
     */
    private var year = ""
    private var quarter = 0
    private var orgCode = ""

    /**
     * The three adapters are separate but share one click callback, and lazy defers building them
     * until init first assigns them.
     */
    private val controlMoneyAdapter by lazy {
        SubjectRankingPbAdapter(act, onClickCallback)
    }

    private val quotaMoneyAdapter by lazy {
        SubjectRankingPbAdapter(act, onClickCallback)
    }

    private val basicMoneyAdapter by lazy {
        SubjectRankingPbAdapter(act, onClickCallback)
    }

    /**
     * Items with secName false do nothing. With sourceType 0 on the second tab, the intent goes to
     * SubjectRankingActivity with orgType "2". With sourceType 1 or 2, it goes to
     * SubjectRankingExpenseActivity with type set to that value.
     */
    private val onClickCallback = { data: SubjectRankingItem ->
        if (data.secName) {
            if (sourceType == 0) {
                val intent = Intent(activity, SubjectRankingActivity::class.java)
                // If currentOrg matched neither label, no orgType extra would be added.
                when (currentOrg) {
                    orgList[0] -> {
                        intent.putExtra("orgType", "1")
                    }
                    orgList[1] -> {
                        intent.putExtra("orgType", "2")
                    }
                }
                intent.putExtra("year", year)
                intent.putExtra("orgCode", orgCode)
                intent.putExtra("quarter", quarter)
                intent.putExtra("subjectRankingItem", data)
                // When the fragment is detached, activity is null and nothing starts.
                activity?.startActivity(intent)
            } else {
                val intent = Intent(activity, SubjectRankingExpenseActivity::class.java)
                intent.putExtra("orgCode", orgCode)
                intent.putExtra("year", year)
                intent.putExtra("quarter", quarter)
                intent.putExtra("type", sourceType)
                intent.putExtra("subjectRankingItem", data)
                activity?.startActivity(intent)
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSubjectRankingBinding {
        return FragmentSubjectRankingBinding.inflate(inflater, container, false)
    }

    override fun init() {
        orgList = with(act) {
            listOf(
                resources.getString(R.string.statistic_sub_branch_subject_ranking_),
                "部门科目排行"
            )
        }
        // Matches the first tab, which TabLayout selects automatically when it is added.
        currentOrg = orgList[0]
        binding.rvControlMoney.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvControlMoney.adapter = controlMoneyAdapter
        binding.rvQuotaMoney.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvQuotaMoney.adapter = quotaMoneyAdapter
        binding.rvBasicMoney.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvBasicMoney.adapter = basicMoneyAdapter

        // Tabs are added before the listener is registered, so the automatic selection of the
        // first tab does not call tabSelected.
        addOrgTab()
        binding.cbControlMoneyTitle.setOnClickListener {
            // isShown is also false when an ancestor is hidden, and in that case a click sets the
            // list VISIBLE.
            if (binding.rvControlMoney.isShown) {
                binding.rvControlMoney.visibility = View.GONE
            } else {
                binding.rvControlMoney.visibility = View.VISIBLE
            }
        }
        binding.cbQuotaMoneyTitle.setOnClickListener {
            if (binding.rvQuotaMoney.isShown) {
                binding.rvQuotaMoney.visibility = View.GONE
            } else {
                binding.rvQuotaMoney.visibility = View.VISIBLE
            }
        }
        binding.cbBasicMoneyTitle.setOnClickListener {
            if (binding.rvBasicMoney.isShown) {
                binding.rvBasicMoney.visibility = View.GONE
            } else {
                binding.rvBasicMoney.visibility = View.VISIBLE
            }
        }

        binding.tbSelOrg.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // A tab's position equals its orgList index because addOrgTab adds the tabs in
                    // list order.
                    currentOrg = orgList[position]
                    tabSelected()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }


    /**
     * Adds one custom-view tab per label, so this list's order fixes the tab positions.
     */
    private fun addOrgTab() {
        for (item in orgList) {
            val tab = binding.tbSelOrg.newTab()
            tab.customView = getTabView(item)
            binding.tbSelOrg.addTab(tab)
        }
    }

    private fun getTabView(text: String): View {
        val inflater = LayoutInflater.from(activity)
        val tabView =
            inflater.inflate(R.layout.tab_statistic_repair_layout, null)
        val textView = tabView.findViewById<TextView>(R.id.tv_tab_text)
        textView.text = text
        return tabView
    }

    /**
     * Routes listMap1 to the control list, listMap2 to the quota list and listMap3 to the basic
     * list. A label matching neither branch changes nothing.
     */
    fun tabSelected() {
        if (currentOrg == orgList[0]) {
            bankData?.run {
                controlMoneyAdapter.insertData(listMap1, true)
                quotaMoneyAdapter.insertData(listMap2, true)
                basicMoneyAdapter.insertData(listMap3, true)
                setState(listMap1, listMap2, listMap3)
            }
        } else if (currentOrg == orgList[1]) {
            deptData?.run {
                controlMoneyAdapter.insertData(listMap1, true)
                quotaMoneyAdapter.insertData(listMap2, true)
                basicMoneyAdapter.insertData(listMap3, true)
                setState(listMap1, listMap2, listMap3)
            }
        }
    }

    /**
     * For list sizes 0, 3 and 0, noDataView is hidden and only the quota title and list are shown.
     * When all three lists are empty, only noDataView changes, and each section keeps its previous
     * visibility.
     */
    private fun setState(
        listMap1: List<SubjectRankingItem>,
        listMap2: List<SubjectRankingItem>,
        listMap3: List<SubjectRankingItem>
    ) {
        if(listMap1.isEmpty() && listMap2.isEmpty() && listMap3.isEmpty()) {
            binding.noDataView.visibility = View.VISIBLE
        } else {
            binding.noDataView.visibility = View.GONE
            if (listMap1.isEmpty()) {
                binding.cbControlMoneyTitle.visibility = View.GONE
                binding.rvControlMoney.visibility = View.GONE
            } else {
                binding.cbControlMoneyTitle.visibility = View.VISIBLE
                binding.rvControlMoney.visibility = View.VISIBLE
            }
            if (listMap2.isEmpty()) {
                binding.cbQuotaMoneyTitle.visibility = View.GONE
                binding.rvQuotaMoney.visibility = View.GONE
            } else {
                binding.cbQuotaMoneyTitle.visibility = View.VISIBLE
                binding.rvQuotaMoney.visibility = View.VISIBLE
            }
            if (listMap3.isEmpty()) {
                binding.cbBasicMoneyTitle.visibility = View.GONE
                binding.rvBasicMoney.visibility = View.GONE
            } else {
                binding.cbBasicMoneyTitle.visibility = View.VISIBLE
                binding.rvBasicMoney.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Type 0 shows the tabs and keeps whichever tab was last selected. Type 1 forces department
     * data, and type 2 forces bank data. Any other type hides the tabs and leaves currentOrg
     * unchanged.
     */
    fun setData(bankData: KmMap?, deptData: KmMap?, type: Int, orgCode: String, year: String, quarter: Int) {
        if(type == 0) {
            binding.tbSelOrg.visibility = View.VISIBLE
        } else {
            binding.tbSelOrg.visibility = View.GONE
        }
        this.sourceType = type
        // Changing currentOrg here does not move the TabLayout selection, because the tabs are
        // hidden for these types.
        if (sourceType == 1) {
            currentOrg = orgList[1]
        } else if (sourceType == 2) {
            currentOrg = orgList[0]
        }
        this.year = year
        this.quarter = quarter
        this.orgCode = orgCode
        this.bankData = bankData
        this.deptData = deptData
        // Runs after every field is stored, so both the lists and the click callback see the new
        // parameters.
        tabSelected()
    }

}

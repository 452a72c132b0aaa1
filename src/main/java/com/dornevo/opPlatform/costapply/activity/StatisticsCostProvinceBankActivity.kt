/*
 * Shows province-level cost statistics in two tabs, a branch ranking and a department ranking,
 * which share one list view. The base activity calls requestBankOperateData with a date range, and
 * the presenter replies through costApplyStatisticsData. That reply fills both adapters at once,
 * so switching tabs only swaps which adapter the list shows. currShowType remembers the chosen
 * tab, so a reply that arrives later still refreshes the visible list. Tapping a row opens
 * CostRankingManagerActivity with the row's hCode and a type flag: 0 for a branch row, 1 for a
 * department row.
 */
package com.dornevo.opPlatform.costapply.activity

import android.content.Intent

import com.talrator.kotlin.extensions.getFormatPrice
import com.talrator.kotlin.extensions.visible
import com.dornevo.opPlatform.base.activity.BaseProvinceBankStatisticsActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.ActivityProvinceBankStatisticsBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.ProvinceCostApplyAdapter
import com.dornevo.opPlatform.costapply.bean.ProvinceCostApply
import com.dornevo.opPlatform.costapply.bean.ProvinceSumCost
import com.dornevo.opPlatform.costapply.iview.IStatisticsCostProvinceBankView
import com.dornevo.opPlatform.costapply.presenter.StatisticsCostProvinceBankPresenter

class StatisticsCostProvinceBankActivity : BaseProvinceBankStatisticsActivity<IStatisticsCostProvinceBankView, StatisticsCostProvinceBankPresenter>(), IStatisticsCostProvinceBankView {

    /**
     * Holds 0 for the branch list and 1 for the department list, matching the tab positions
     * handled in onTabSelected.
     */
    private var currShowType = 0
    private val cacheGet = CacheGet()
    /**
     * Read lazily from the login preferences on first use, and sent as orgCode by both the
     * statistics request and the mail export.
     */
    private val bankId by lazy { cacheGet.getCacheStringG(applicationContext, Config.configLoginSpName,Config.companyBank)  }
    @get:JvmName("getLoginUserId") // Context.getUserId() (hidden in the SDK) is visible in the android-all jar
    private val userId by lazy { cacheGet.getCacheIntegerG(applicationContext, Config.configLoginSpName,Config.userId) }
    private val deptAdapter by lazy { ProvinceCostApplyAdapter(this) }
    private val bankAdapter by lazy { ProvinceCostApplyAdapter(this) }

    /**
     * Builds a new list on each read; its order must match the positions used in onTabSelected,
     * with branch at 0 and department at 1.
     */
    override val titleList: ArrayList<String>
        get() = arrayListOf<String>().apply {
            add(resources.getString(R.string.statistic_branch_cost_ranking))
            add("部门费用排行")
        }

    /**
     * A null position or any position other than 0 or 1 leaves both the shown list and
     * currShowType unchanged.
     */
    override fun onTabSelected(position: Int?) {
        when (position) {
            0 -> {
                currShowType = 0
                initHeadBankProData()
            }
            1 -> {
                currShowType = 1
                initDeptProData()
            }
        }
    }

    override fun createPresenter(): StatisticsCostProvinceBankPresenter {
        return StatisticsCostProvinceBankPresenter()
    }

    override fun initView() {
        super.initView()
        binding.layoutTop.run {
            tvTitleName.text = resources.getString(R.string.statistic_province_cost_management)
        }
    }

    override fun setListener() {
        super.setListener()
        // Department rows send type 1, and the tapped row's hCode becomes the orgCode of the
        // ranking screen.
        deptAdapter.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(this, CostRankingManagerActivity::class.java)
            intent.putExtra("orgCode", deptAdapter.getItem(position).hCode)
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        bankAdapter.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(this, CostRankingManagerActivity::class.java)
            intent.putExtra("orgCode", bankAdapter.getItem(position).hCode)
            intent.putExtra("type", 0)
            startActivity(intent)
        }
    }

    override fun requestBankOperateData(currentDateType: Int, startTime: String?, endTime: String?) {
        val params = HashMap<String, String>().apply {
            put("dateType",currentDateType.toString())
            // A null start or end time is sent as an empty string, so every key is always present
            // in the request.
            put("startTime",startTime ?: "")
            put("endTime",endTime ?: "")
            put("orgCode",bankId)
        }
        mPresenter?.getProCostApplyStatistics(params)
    }

    override fun exportStatisticsToMail(startTime: String?, endTime: String?) {
        val params = HashMap<String, String>().apply {
            put("userId",userId.toString())
            put("startTime",startTime ?: "")
            put("endTime",endTime ?: "")
            put("orgCode",bankId)
        }
        mPresenter?.provinceStatisticsExportMail(params)
    }

    private fun initHeadBankProData() {
        // The no-data view follows whichever adapter is about to be shown, so it must be checked
        // again each time the list is swapped.
        binding.noDataView.visible(bankAdapter.dataSource.isEmpty())
        binding.rvStatisticsProgress.adapter = bankAdapter
    }

    private fun initDeptProData() {
        binding.noDataView.visible(deptAdapter.dataSource.isEmpty())
        binding.rvStatisticsProgress.adapter = deptAdapter
    }

    override fun costApplyStatisticsData(data: ProvinceCostApply) {
        startDateStr = data.startTime
        endDateStr = data.endTime
        setBankName(data.title)
        // A null sumCosts gives empty text, because its string form is "null"; any other value is
        // converted to a Double and formatted as a price.
        setMoney(if (data.sumCosts.toString() == "null") "" else (data.sumCosts?.toDouble()
            ?: 0.0).getFormatPrice())
        val bankData = data.sumCostBA ?: arrayListOf()
        val deptData = data.sumCostDE ?: arrayListOf()
        // Only the first entry's total is passed to setProgress; if the list is empty, setProgress
        // is not called and the adapter keeps its earlier value.
        if (bankData.isNotEmpty()){
            bankAdapter.setProgress(bankData[0].sumCosts ?: 0.0)
        }

        // insertData is called even with an empty list, so the emptiness check done below for the
        // shown tab sees the new data.
        bankAdapter.insertData(bankData,true)

        if (deptData.isNotEmpty()){
            deptAdapter.setProgress(deptData[0].sumCosts ?: 0.0)
        }
        deptAdapter.insertData(deptData,true)

        // Refreshes only the tab now selected, so its adapter and no-data view reflect the reply
        // just received.
        when(currShowType){
            0 -> {
                initHeadBankProData()
            }
            1 -> {
                initDeptProData()
            }
        }
    }
}

/*
 * Shows cost-management statistics for an institution, department, sub-branch or network, chosen
 * by the integer "type" extra, and lets the user open subject or institution/network rankings or
 * export the statistics by mail. The organisation code comes from the intent when present;
 * otherwise the bank id from the login cache stands in for it. Yearly and quarterly requests go
 * through CostRankingPresenter, which answers through the ICostRankingManagerView callbacks below.
 * Those callbacks pass sum and plan data on to a StatisticCostFragment and update the header. A
 * CostApplyStatisticsEvent carrying the same type closes the screen.
 */
package com.dornevo.opPlatform.costapply.activity

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.bean.BranchPlanCost
import com.dornevo.opPlatform.costapply.bean.BranchPlanCostMap
import com.dornevo.opPlatform.costapply.bean.BranchRankingEvent
import com.dornevo.opPlatform.costapply.bean.BranchSumCostMap
import com.dornevo.opPlatform.costapply.bean.CostApplyStatisticsEvent
import com.dornevo.opPlatform.costapply.bean.SubjectRankingEvent
import com.dornevo.opPlatform.costapply.bean.WebsiteRankingEvent
import com.dornevo.opPlatform.costapply.databinding.ActivityCostRankingManagerBinding
import com.dornevo.opPlatform.costapply.fragment.StatisticCostFragment
import com.dornevo.opPlatform.costapply.iview.ICostRankingManagerView
import com.dornevo.opPlatform.costapply.presenter.CostRankingPresenter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class CostRankingManagerActivity : BaseRankingManagerActivity<ICostRankingManagerView, CostRankingPresenter>(), ICostRankingManagerView {

    /**
     * Screen kind read once from the intent: 0 institution, 1 department, 2 sub-branch, 3 network,
     * per the title mapping in initView; a missing extra gives 0.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }

    private var statisticsDialog: StatisticExportMailSureDialog? = null

    /**
     * Filled by setHaveLower and forwarded to the subject ranking screen.
     */
    private var haveLower = false

    private val cacheG = CacheGet()
    /**
     * Bank id read lazily from the login preferences; it replaces orgCode in requests and intents
     * whenever the intent carried no orgCode.
     */
    private val bankId by lazy {
        cacheG.getCacheStringG(
            applicationContext,
            Config.configLoginSpName,
            Config.companyBank
        )
    }

    @get:JvmName("getLoginUserId") // Context.getUserId() (hidden in the SDK) is visible in the android-all jar
    private val userId by lazy {
        // Login user id from the same preferences, used only by the mail export.
        cacheG.getCacheIntegerG(
            applicationContext,
            Config.configLoginSpName,
            Config.userId
        )
    }

    private val orgCode by lazy {
        intent.getStringExtra("orgCode")
    }

    private val wdMark by lazy {
        intent.getStringExtra("wdMark")
    }

    override fun getFragment(): Fragment {
        return StatisticCostFragment.newInstance(type)
    }

    override fun createPresenter(): CostRankingPresenter {
        return CostRankingPresenter()
    }

    override fun getYearStatistics() {
        // Type 0 uses the branch request without type or wdMark; every other type uses the
        // department request and passes both.
        if (type == 0) {
            mPresenter?.getBranchCostApplyYearStatistics(orgCode, bankId, year)
        } else {
            mPresenter?.getDepartmentCostApplyYearStatistics(orgCode, bankId, year, type, wdMark)
        }
    }

    override fun getQuaStatistics(currentIndex: Int) {

        // Example: type 3, no orgCode, no wdMark, currentIndex 2 gives orgCode = bankId, type =
        // "2", orgCode1 = bankId, year and quarter = "2". Only type 1 sends "1"; types 0, 2 and 3
        // all send "2", and wdMark is left out when null.
        val params = HashMap<String, String>()
        if (orgCode != null) {
            params["orgCode"] = orgCode ?: ""
        } else {
            params["orgCode"] = bankId
        }
        if (type == 1) {
            params["type"] = "1"
        } else {
            params["type"] = "2"
        }
        if (wdMark != null) {
            params["wdMark"] = wdMark.toString()
        }
        params["orgCode1"] = bankId
        params["year"] = year
        params["quarter"] = currentIndex.toString()

        // Both requests share one map; only the plan request also gets currentIndex, so its answer
        // can be tied to a quarter in setPlanCostData(data, quarter).
        mPresenter?.getCostApplyPlanQuaStatistics(params, currentIndex)
        mPresenter?.getCostApplySumQuaStatistics(params)
    }

    override fun initView() {
        super.initView()
        // A type outside 0..3 leaves the title unchanged.
        when (type) {
            0//机构
            -> binding.layoutTop.tvTitleName.text = "成本管理统计"
            1    //部门
            -> binding.layoutTop.tvTitleName.text = "部门成本管理统计"
            2//支行
            -> binding.layoutTop.tvTitleName.text = resources.getString(R.string.statistic_sub_branch_cost_management)
            3//网点
            -> binding.layoutTop.tvTitleName.text = resources.getString(R.string.statistic_network_cost_management)
        }

        //导出
        binding.layoutTop.tvMore.text = "导出"
        binding.layoutTop.tvMore.textSize = 14f
        binding.layoutTop.tvMore.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_999999
            )
        )

        // Department and network screens hide the second tab. The sub-branch screen hides it but
        // relabels it as network ranking, and setHaveLower may show it later. Type 0 shows it as
        // institution ranking.
        if (type == 1 || type == 3) {
            binding.tvTitleName2.visibility = View.INVISIBLE
            binding.viewLine2.visibility = View.INVISIBLE
        } else if (type == 2) {
            binding.tvTitleName2.visibility = View.INVISIBLE
            binding.viewLine2.visibility = View.INVISIBLE
            binding.tvTitleName2.text =
                resources.getString(R.string.statistic_network_ranking)
        } else {
            binding.tvTitleName2.visibility = View.VISIBLE
            binding.viewLine2.visibility = View.VISIBLE
            binding.tvTitleName2.text = "机构排行"
        }
    }

    override fun setListener() {
        super.setListener()

        //导出
        binding.layoutTop.tvMore.setOnClickListener {
            // The dialog is built on the first click and reused, so its callback is attached only
            // once.
            if (statisticsDialog == null) {
                statisticsDialog = StatisticExportMailSureDialog(this)
                statisticsDialog?.setDsure(StatisticsDialogCallback())
            }
            statisticsDialog?.show()
        }

        //机构排行/网点排行
        binding.tvTitleName2.setOnClickListener {
            // Sub-branch screens open the network ranking and all other types open the branch
            // ranking; each posts its event before starting the activity.
            if (type == 2) {
                EventBus.getDefault().post(WebsiteRankingEvent())
                val intent1 =
                    Intent(this@CostRankingManagerActivity, WebsiteRankingManagerActivity::class.java)
                if (orgCode != null) {
                    intent1.putExtra("orgCode", orgCode)
                } else {
                    intent1.putExtra("orgCode", bankId)
                }
                startActivity(intent1)
            } else {
                EventBus.getDefault().post(BranchRankingEvent())
                val intent1 =
                    Intent(this@CostRankingManagerActivity, BranchRankingManagerActivity::class.java)
                if (orgCode != null) {
                    intent1.putExtra("orgCode", orgCode)
                } else {
                    intent1.putExtra("orgCode", bankId)
                }
                startActivity(intent1)
            }

            doRightMenu()
        }

        //科目排行
        binding.tvTitleName1.setOnClickListener {
            // Besides orgCode, the subject ranking gets wdMark, haveLower and type, so it can
            // repeat this screen's request scope.
            EventBus.getDefault().post(SubjectRankingEvent(type))
            val intent1 = Intent(this@CostRankingManagerActivity, SubjectRankingManagerActivity::class.java)
            if (orgCode != null) {
                intent1.putExtra("orgCode", orgCode)
            } else {
                intent1.putExtra("orgCode", bankId)
            }
            intent1.putExtra("wdMark", wdMark)
            intent1.putExtra("haveLower", haveLower)
            intent1.putExtra("type", type)
            startActivity(intent1)

            doRightMenu()
        }
    }

    /**
     * 设置机构名称
     */
    override fun setBankNameStr(str: String) {
        binding.tvOrgName.text = str
    }

    /**
     * 设置总额数据
     */
    override fun setSumCostData(data: BranchSumCostMap) {

        // Data is dropped when the hosted fragment is not a StatisticCostFragment; the same check
        // guards both setPlanCostData overloads.
        if (mFragment is StatisticCostFragment) {
            (mFragment as StatisticCostFragment).setSumCostData(data)
        }
    }

    /**
     * 设置计划数据
     */
    override fun setPlanCostData(data: BranchPlanCostMap) {
        if (mFragment is StatisticCostFragment) {
            (mFragment as StatisticCostFragment).setPlanCostData(data)
        }
    }

    /**
     * Quarterly plan result; quarter is the currentIndex passed with the request in
     * getQuaStatistics.
     */
    override fun setPlanCostData(data: BranchPlanCost, quarter: Int) {
        if (mFragment is StatisticCostFragment) {
            (mFragment as StatisticCostFragment).setPlanCostData(data, quarter)
        }
    }

    /**
     * 设置机构下是否还有机构
     */
    override fun setHaveLower(haveLower: Boolean) {

        this.haveLower = haveLower
        // Only the sub-branch screen reacts, and only by showing the network ranking tab. A later
        // false never hides it again.
        if (type == 2) { //支行

            if (haveLower) {
                binding.tvTitleName2.visibility = View.VISIBLE
                binding.viewLine2.visibility = View.VISIBLE
            }
        }
    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {

        override fun submitClick() {
            // The dialog closes before the export starts. The export uses the current year and
            // currentIndex, and passes orgCode even when it is null, with bankId alongside.
            statisticsDialog?.dismiss()

            mPresenter?.exportStatisticsToMail(userId, year, orgCode, bankId, currentIndex, type)
        }
    }

    @Subscriber
    fun back(event: CostApplyStatisticsEvent) {
        // Screens of other types ignore the event and stay open.
        if (event.type == type) {
            finish()
        }
    }
}

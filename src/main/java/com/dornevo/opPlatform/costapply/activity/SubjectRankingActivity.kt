/*
 * Shows a cost-subject ranking detail screen: organisation, period and a parcelled ranking item
 * are read lazily from the launching intent, then drive both the header (title, period, amounts)
 * and the request parameters. initView fills the header and attaches the shared adapter to a
 * vertical list, initData sends the request through the presenter, and subjectRankingDetails
 * receives the reply and puts its title and rows on screen.
 */
package com.dornevo.opPlatform.costapply.activity

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrator.kotlin.extensions.getFormatPrice
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.SubjectRankingDetailsAdapter
import com.dornevo.opPlatform.costapply.bean.SubjectRankingDetails
import com.dornevo.opPlatform.costapply.bean.SubjectRankingItem
import com.dornevo.opPlatform.costapply.databinding.ActivityStatisticsSubjectRankingBinding
import com.dornevo.opPlatform.costapply.iview.ISubjectRankingView
import com.dornevo.opPlatform.costapply.presenter.SubjectRankingPresenter

class SubjectRankingActivity :
    BaseOpPlatformActivity<ActivityStatisticsSubjectRankingBinding, ISubjectRankingView, SubjectRankingPresenter>(),
    ISubjectRankingView {
    /**
     * One lazily built adapter is shared: initView attaches it to the list and
     * subjectRankingDetails fills it.
     */
    private val adapter by lazy { SubjectRankingDetailsAdapter(this@SubjectRankingActivity) }

    /**
     * Missing string extras fall back to an empty string, so every value put into the request map
     * is non-null.
     */
    private val orgType by lazy { intent.getStringExtra("orgType") ?: "" }

    private val year by lazy { intent.getStringExtra("year") ?: "" }

    private val orgCode by lazy { intent.getStringExtra("orgCode") ?: "" }

    /**
     * 0 is the fallback when no quarter is passed; initView then shows the year instead of a
     * quarter.
     */
    private val quarter by lazy { intent.getIntExtra("quarter", 0) }


    /**
     * The non-null assertion makes a launch without this extra throw a NullPointerException on
     * first access, which is in initView.
     */
    private val subjectRankingItem: SubjectRankingItem by lazy {
        intent.getParcelableExtra<SubjectRankingItem>("subjectRankingItem")!!
    }

    private val type by lazy { subjectRankingItem.type }
    private val subType by lazy { subjectRankingItem.costType }
    private val costSub by lazy { subjectRankingItem.costSubject }
    private val subId by lazy { subjectRankingItem.subjectId.toString() }

    private val planCostSub by lazy { subjectRankingItem.planCostSub }

    /**
     * Only a strictly positive residue selects plan-cost mode; zero or negative residue does not.
     */
    private val isPlanCost by lazy { subjectRankingItem.costResidue > 0 }


    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun createPresenter(): SubjectRankingPresenter =
        SubjectRankingPresenter()

    override fun onCreateBinding(p0: LayoutInflater): ActivityStatisticsSubjectRankingBinding {
        return ActivityStatisticsSubjectRankingBinding.inflate(p0)
    }

    override fun initView() {
        // Only orgType "1" gets the string resource; any other value, including empty, gets the
        // fixed literal.
        if (orgType == "1") {
            binding.layoutTop.tvTitleName.text =
                resources.getString(R.string.statistic_sub_branch_subject_ranking)
        } else {
            binding.layoutTop.tvTitleName.text = "科目排行-部门"

        }

        // For example, quarter 2 shows the quarter label built with 2 and ignores year; quarter 0
        // shows the year text.
        if (quarter == 0) {
            binding.tvCurrentYear.text = "$year" + "年"
        } else {
            binding.tvCurrentYear.text = "第${quarter}季度"
        }

        binding.tvCostName.text = "$costSub-计划指标"

        // costType picks which amount of the item counts as distributed; any other code leaves it
        // at 0.0.
        var distributeMoney = 0.0
        when (subjectRankingItem.costType) {
            "1" -> {
                distributeMoney = subjectRankingItem.strictlyCost
            }
            "2" -> {
                distributeMoney = subjectRankingItem.quotaCost
            }
            "3" -> {
                distributeMoney = subjectRankingItem.baseCostKM
            }
        }

        setMoney(planCostSub, distributeMoney, subjectRankingItem.costResidue)

        binding.rvStatisticsProgress.layoutManager =
            LinearLayoutManager(this@SubjectRankingActivity, RecyclerView.VERTICAL, false)
        binding.rvStatisticsProgress.adapter = adapter
    }

    override fun initData() {
        // Every value is a string, so planCostSub is sent through toString, e.g. 1500.0 becomes
        // "1500.0".
        val hashMap = HashMap<String, String>()
        hashMap["orgCode"] = orgCode
        hashMap["orgType"] = orgType
        hashMap["type"] = type
        hashMap["year"] = year
        hashMap["subType"] = subType
        hashMap["costSub"] = costSub
        hashMap["subId"] = subId
        hashMap["planCostSub"] = planCostSub.toString()

        // The safe call skips the request if no presenter exists; quarter and isPlanCost go as
        // separate arguments, not in the map.
        mPresenter?.getSubjectRankingDetails(hashMap, isPlanCost, quarter)
    }

    override fun setListener() {
    }


    private fun setMoney(sum: Double, distribute: Double, remnant: Double) {
        binding.tvMoney.text = sum.getFormatPrice()
        binding.tvDistributeMoney.text = distribute.getFormatPrice()
        binding.tvRemnantMoney.text = remnant.getFormatPrice()
        // The remnant views are only ever shown here, never hidden, so a 0.0 remnant leaves them
        // as the layout defines them.
        if (remnant != 0.0) {
            binding.ivRemnant.visibility = View.VISIBLE
            binding.tvRemnantLabel.visibility = View.VISIBLE
            binding.tvRemnantMoney.visibility = View.VISIBLE
        }
    }

    /**
     * 科目详情信息
     */
    override fun subjectRankingDetails(data: SubjectRankingDetails) {
        // The reply's title fills the organisation label and its list goes to the shared adapter.
        binding.tvOrgName.text = data.title
        adapter.insertData(data.listMap, true)
    }


}

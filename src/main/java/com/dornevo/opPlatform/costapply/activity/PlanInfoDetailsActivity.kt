/*
 * Shows one target plan passed in through the "plan" extra. initView fills the header from that
 * extra. initData then asks the presenter for full details, and the presenter answers through
 * planInfoDetails, which fills two lists. The "more" title text opens the change history, and the
 * commit button opens the change page for a result. When the change page returns, details are
 * requested again.
 */
package com.dornevo.opPlatform.costapply.activity

import android.content.Intent
import android.view.LayoutInflater

import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.getFormatPrice
import com.talrator.kotlin.extensions.formatPrice
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.PlanInfoDetailsAdapter
import com.dornevo.opPlatform.costapply.bean.PlanDetails
import com.dornevo.opPlatform.costapply.bean.TargetPlanList
import com.dornevo.opPlatform.costapply.databinding.ActivityPlanInfoDetailsBinding
import com.dornevo.opPlatform.costapply.iview.IPlanInfoDetailsView
import com.dornevo.opPlatform.costapply.presenter.PlanInfoDetailsPresenter

import java.util.Date

/**
 * 计划详情
 *
 * @ClassName PlanInfoDetailsActivity
 */
class PlanInfoDetailsActivity :
    BaseOpPlatformActivity<ActivityPlanInfoDetailsBinding, IPlanInfoDetailsView, PlanInfoDetailsPresenter>(),
    IPlanInfoDetailsView {
    /**
     * Read on first use. The unchecked cast throws if the extra is missing or is not a
     * TargetPlanList.
     */
    private val plan by lazy {
        intent.getSerializableExtra("plan") as TargetPlanList
    }
    /**
     * Backs the quota list, which gets entries whose title is 2.
     */
    private val adapter1: PlanInfoDetailsAdapter by lazy {
        PlanInfoDetailsAdapter(this)
    }
    /**
     * Backs the strict-control list, which gets entries whose title is 1.
     */
    private val adapter2: PlanInfoDetailsAdapter by lazy {
        PlanInfoDetailsAdapter(this)
    }

    override fun onCreateBinding(inflater: LayoutInflater) =
        ActivityPlanInfoDetailsBinding.inflate(inflater)

    override fun createPresenter() = PlanInfoDetailsPresenter()

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun initView() {
        with(binding) {
            layoutTop.tvMore.text = "历史变更"
            layoutTop.tvMore.setTextColor(getColorX(R.color.color_333333))
            tvTime.text = plan.createTime.toString()
            tvOaNum.text = plan.planId.toString()
            tvCreateUsername.text = plan.createUserName.toString()
            tvInputBank.text = plan.orgCodeName.toString()
            tvPlanYear.text = plan.year.toString()
            // A null planCost is formatted as "0" until planInfoDetails overwrites this text with
            // the server's value.
            tvPlanTarget.text = (plan.planCost ?: "0").formatPrice
            // A null or unparsable-to-null year counts as 0. A plan year one below the current
            // year therefore leaves the commit button untouched, while the current or a later year
            // shows it.
            if ((plan.year?.toInt() ?: 0) >= DateUtil.getYear(Date()).toInt()) {
                btnCommit.setVisible()
            }
            rvQuotaMoney.layoutManager = WrapContentLinearLayoutManager(this@PlanInfoDetailsActivity)
            // Turns off the list's own nested scrolling, so it lays out at full height inside the
            // page instead of scrolling separately.
            rvQuotaMoney.isNestedScrollingEnabled = false
            rvQuotaMoney.adapter = adapter1
            rvStrictControlMoney.layoutManager =
                WrapContentLinearLayoutManager(this@PlanInfoDetailsActivity)
            rvStrictControlMoney.isNestedScrollingEnabled = false
            rvStrictControlMoney.adapter = adapter2
        }
    }

    override fun setListener() {
        binding.layoutTop.tvMore.throttleClick {
            val intent = Intent(this@PlanInfoDetailsActivity, PlanChangeHistoryActivity::class.java)
            intent.putExtra("planId",plan.planId)
            intent.putExtra("orgCodeName",plan.orgCodeName)
            startActivity(intent)
        }
        // Reads the extra again instead of using plan, which gives the same planId and
        // orgCodeName.
        binding.btnCommit.throttleClick {
            val list =  intent.getSerializableExtra("plan") as TargetPlanList
            val intent = Intent(this@PlanInfoDetailsActivity, PlanChangeActivity::class.java)
            intent.putExtra("planId",list.planId)
            intent.putExtra("orgCodeName",list.orgCodeName)
            // The request code sent here is the one onActivityResult checks to trigger a refresh.
            startActivityForResult(intent, PageReqCode.changePlanReqCode)
        }
        binding.cbQuotaMoneyTitle.setOnClickListener {
            // isShown is also false when an ancestor view is hidden, so in that case a tap makes
            // the list visible rather than hiding it.
            if (binding.rvQuotaMoney.isShown) {
                binding.rvQuotaMoney.setGone()
            } else {
                binding.rvQuotaMoney.setVisible()
            }
        }
        binding.cbStrictControlMoneyTitle.setOnClickListener {
            if (binding.rvStrictControlMoney.isShown) {
                binding.rvStrictControlMoney.setGone()
            } else {
                binding.rvStrictControlMoney.setVisible()
            }
        }
    }

    override fun initData() {
        // nullSafe turns a missing planId into a non-null value before the request.
        mPresenter?.getPlanInfoDetails(plan.planId.nullSafe)
    }

    override fun planInfoDetails(details: PlanDetails) {
        with(binding) {
            tvPlanTarget.text = details.planInfo.planCost.getFormatPrice()
            // Entries with any title other than 1 or 2 are ignored. An empty detail list hides the
            // matching icon and list. For the quota section, it also hides the divider viewSplit1.
            details.list.forEach {
                if (it.title == 1) {
                    adapter2.insertData(it.detail, true)
                    if (it.detail.isEmpty()) {
                        llStrictControlMoneyIcon.setGone()
                        rvStrictControlMoney.setGone()
                    }
                } else if (it.title == 2) {
                    adapter1.insertData(it.detail, true)
                    if (it.detail.isEmpty()) {
                        viewSplit1.setGone()
                        llQuotaMoneyIcon.setGone()
                        rvQuotaMoney.setGone()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refetches whenever the change page returns, whatever its resultCode, so the lists
        // reflect any saved change.
        if (requestCode == PageReqCode.changePlanReqCode) {
          mPresenter?.getPlanInfoDetails(plan.planId.nullSafe)
        }
    }
    override fun getTitleName(): String {
        return "计划详情"
    }
}

/*
 * Displays target plans filtered by a year and an organization code, using the presenter for all
 * data loading. initData requests the plan list and the year and organization choices. The
 * presenter answers through targetPlanList and yearAndOrgData. Tapping an option view opens its
 * drop-down. If its choices are still empty, the tap re-requests them with flag 1 or 2 so that the
 * callback opens the matching popup. Choosing an item only updates currYear or currOrgCode. The
 * list reloads when the find button is tapped or when an "addPlanSuccess" event arrives.
 */
package com.dornevo.opPlatform.costapply.activity

import android.content.Intent
import android.view.LayoutInflater

import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.talrator.kotlin.extensions.config
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.CostPopupAdapter
import com.dornevo.opPlatform.costapply.adapter.TargetPlanListAdapter
import com.dornevo.opPlatform.costapply.bean.TargetPlanList
import com.dornevo.opPlatform.costapply.bean.YearAndOrgBean
import com.dornevo.opPlatform.costapply.databinding.ActivityTargetPlanBinding
import com.dornevo.opPlatform.costapply.iview.ITargetPlanView
import com.dornevo.opPlatform.costapply.presenter.TargetPlanPresenter
import com.dornevo.opPlatform.view.MyEasyPopup

import org.simple.eventbus.Subscriber

/**
 * function:指标计划
 */
class TargetPlanActivity : BaseOpPlatformActivity<ActivityTargetPlanBinding, ITargetPlanView, TargetPlanPresenter>(),
    ITargetPlanView {
    /**
     * Read lazily from the login cache on first use, then reused for every presenter request.
     */
    private val bankId by lazy {
        CacheGet().getCacheStringG(
            this@TargetPlanActivity,
            Config.configLoginSpName,
            Config.companyBank
        )
    }
    private lateinit var adapter: TargetPlanListAdapter
    private lateinit var stateLayout: StateLayout
    /**
     * Because the delegate is lazy, the popup and its width, taken from tvOption1, are only
     * created the first time the popup is used.
     */
    private val dateDurationCirclePop by lazy {
        MyEasyPopup.create()
            .setContentView(this@TargetPlanActivity, binding.tvOption1.width)
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    private val orgCirclePop by lazy {
        MyEasyPopup.create()
            .setContentView(this@TargetPlanActivity, binding.tvOption2.width)
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    /**
     * Selecting a year closes the popup and updates the label and currYear, but does not reload
     * the list; that waits for ivFind.
     */
    private val dateDurationAdapter by lazy {
        CostPopupAdapter(this@TargetPlanActivity) { position, item ->
            dateDurationCirclePop.dismiss()
            binding.tvOption1.text = item
            currYear = item
        }
    }
    /**
     * The explicit type is required because the click lambda refers to orgAdapter itself, which
     * Kotlin cannot infer inside its own lazy initializer.
     */
    private val orgAdapter: CostPopupAdapter by lazy {
        CostPopupAdapter(this@TargetPlanActivity) { position, item ->
            orgCirclePop.dismiss()
            binding.tvOption2.text = item
            // The label shows the item text, while the filter stores the orgCode of the bean at
            // the tapped position.
            currOrgCode = orgAdapter.getItem(position).orgCode
        }
    }

    /**
     * Starts as the current year, and the organization code starts empty; both are sent unchanged
     * by the first getTargetPlan call in initData.
     */
    var currYear = DateUtils.getCurrentYear().toString()
    var currOrgCode = ""
    override fun getTitleName(): String = "指标计划"
    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTop

    override fun onCreateBinding(inflater: LayoutInflater): ActivityTargetPlanBinding =
        ActivityTargetPlanBinding.inflate(inflater)

    override fun createPresenter(): TargetPlanPresenter = TargetPlanPresenter()
    override fun initView() {
        binding.layoutTop.tvMore.text = "录入计划"
        binding.layoutTop.tvMore.setTextColor(getColorX(R.color.color_333333))
        binding.tvOption1.text = currYear
        adapter = TargetPlanListAdapter(this@TargetPlanActivity)
        stateLayout = StateLayout(this@TargetPlanActivity)
        stateLayout.apply {
            setEmptyImage(R.drawable.ic_state_layout_empty)
            setBackgroundColor(getColorX(R.color.color_F9F9F9))
        }
        binding.recyclerView.config(
            stateLayout,
            adapter,
            WrapContentLinearLayoutManager(this@TargetPlanActivity)
        )
    }

    override fun setListener() {
        adapter.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(this@TargetPlanActivity, PlanInfoDetailsActivity::class.java).apply {
                putExtra("plan", adapter.getItem(position))
            }
            startActivity(intent)
        }
        binding.layoutTop.tvMore.throttleClick {
            val intent = Intent(this@TargetPlanActivity, EntryPlanActivity::class.java)
            startActivity(intent)
        }
        binding.tvOption1.throttleClick {
            // The choices load lazily: an empty adapter triggers a request tagged with flag 1
            // instead of opening an empty popup.
            if (dateDurationAdapter.dataSource.isEmpty()) {
                mPresenter?.getYearAndOrg(bankId, 1)
            } else {
                showDateDurationPop()
            }
        }
        binding.tvOption2.throttleClick {
            if (orgAdapter.dataSource.isEmpty()) {
                mPresenter?.getYearAndOrg(bankId, 2)
            } else {
                showOrgPop()
            }
        }
        binding.ivFind.throttleClick {
            getTargetPlan()
        }
    }

    /**
     * Delivered through the event bus because useEventBus returns true; the payload is ignored and
     * the list is reloaded with the current filters.
     */
    @Subscriber(tag = "addPlanSuccess")
    fun refresh(value: String) {
        getTargetPlan()
    }

    override fun initData() {
        getTargetPlan()
        // Flag 0 fills both choice adapters without opening either popup.
        mPresenter?.getYearAndOrg(bankId, 0)
    }

    private fun getTargetPlan() {
        mPresenter?.getTargetPlan(currOrgCode, currYear, bankId)
    }

    /**
     * 展示日期范围弹窗
     */
    private fun showDateDurationPop() {
        // This check is repeated because the method is also called from yearAndOrgData. A response
        // with no years shows a toast instead of an empty popup.
        if (dateDurationAdapter.dataSource.isEmpty()) {
            showToast("暂无数据")
            return
        } else {
            dateDurationCirclePop.showAsDropDown(binding.tvOption1, dateDurationAdapter)
        }
    }

    /**
     * 展示组织弹窗
     */
    private fun showOrgPop() {
        if (orgAdapter.dataSource.isEmpty()) {
            showToast("暂无数据")
            return
        } else {
            orgCirclePop.showAsDropDown(binding.tvOption2, orgAdapter)
        }
    }

    override fun targetPlanList(list: ArrayList<TargetPlanList>) {
        stateLayout.setEmptyState()
        adapter.insertData(list, true)
    }

    override fun yearAndOrgData(year: List<YearAndOrgBean>, orgCode: List<YearAndOrgBean>, flag: Int) {
        // Both adapters are refilled on every response, whichever option view triggered the
        // request.
        orgAdapter.insertData(orgCode, true)
        // The popup adapter displays orgCodeName, so each year bean's year is copied into it. For
        // example, a bean with year "2023" then shows "2023" in the list. This modifies the beans
        // received from the presenter.
        for (yearAndOrgBean in year) {
            yearAndOrgBean.orgCodeName = yearAndOrgBean.year
        }
        dateDurationAdapter.insertData(year, true)
        // Flag 1 comes from a tvOption1 tap and flag 2 from a tvOption2 tap; any other flag, such
        // as 0 from initData, opens nothing.
        if (flag == 1) {
            showDateDurationPop()
        } else if (flag == 2) {
            showOrgPop()
        }
    }

    override fun useEventBus(): Boolean = true
}

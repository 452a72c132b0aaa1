/*
 * Collects a yearly cost plan (plan year, planning department or branch, quarterly progress
 * percentages and per-subject amounts in two lists), packs it into a PlanInfos and opens
 * InputPlanSubmitActivity. initData asks the presenter for subjects. They come back through
 * subjectInfo and fill both CostAccountAdapter lists. Every edit in either list calls
 * calculatePlanCost, which keeps planCost and the total text in step. The department list is
 * fetched on the first tap of the department field, arrives through planDepartment and stays
 * cached in the popup adapter. nextStep is public and never called inside this class; it reads the
 * current views, checks them in a fixed order and stops with a toast at the first failure.
 */
package com.dornevo.opPlatform.costapply.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.talrator.kotlin.extensions.add
import com.talrator.kotlin.extensions.config
import com.talrator.kotlin.extensions.getFormatPrice
import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.fragment.BaseOpPlatformFragment
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.activity.InputPlanSubmitActivity
import com.dornevo.opPlatform.costapply.adapter.CostAccountAdapter
import com.dornevo.opPlatform.costapply.adapter.EntryPlanPopupAdapter
import com.dornevo.opPlatform.costapply.bean.ApportionBank
import com.dornevo.opPlatform.costapply.bean.CostSubject
import com.dornevo.opPlatform.costapply.bean.Detail
import com.dornevo.opPlatform.costapply.bean.PlanInfos
import com.dornevo.opPlatform.costapply.bean.SubjectBaseBean
import com.dornevo.opPlatform.costapply.databinding.FragmentEntryCostPlanLayoutBinding
import com.dornevo.opPlatform.costapply.iview.IEntryCostPlanView
import com.dornevo.opPlatform.costapply.presenter.EntryCostPlanPresenter
import com.dornevo.opPlatform.costapply.tools.afterTextChangedPlanScheduleDecimal
import com.dornevo.opPlatform.view.MyEasyPopup
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements IEntryCostPlanView so the presenter can deliver subject and department data back to
 * this screen; pageStyle 2 switches the department field to branch wording and changes its
 * validation.
 */
class EntryCostPlanFragment : BaseOpPlatformFragment<FragmentEntryCostPlanLayoutBinding, IEntryCostPlanView, EntryCostPlanPresenter>(), IEntryCostPlanView {


    /**
     * Each list has its own StateLayout so that an empty subject list shows the empty image
     * instead of a blank area.
     */
    private lateinit var quotaMoneyStateLayout: StateLayout
    private lateinit var strictControlMoneyStateLayout: StateLayout
    /**
     * Running total of every non-empty cost in both lists, rebuilt from zero on each edit;
     * nextStep sends it as-is and does not recompute it.
     */
    private var planCost = 0.0
    private lateinit var quotaMoneyAdapter: CostAccountAdapter
    private lateinit var strictControlMoneyAdapter: CostAccountAdapter
    private val cacheG = CacheGet()

    /**
     * Null only when the fragment has no arguments, in which case loading is skipped and nextStep
     * falls back to 1; getInstance always sets it, and a missing key yields 1.
     */
    private val pageStyle by lazy { arguments?.getInt("pageStyle", 1) }

    /**
     * These login values are read from the cache on first use rather than at construction, so they
     * need act to be available; createOrg is first read by initData.
     */
    private val userId: Int by lazy {
        cacheG.getCacheIntegerG(act, Config.configLoginSpName, Config.userId)
    }

    private val userName: String by lazy {
        cacheG.getCacheStringG(act, Config.configLoginSpName, Config.realName)
    }

    private val createOrg: String by lazy {
        cacheG.getCacheStringG(act, Config.configLoginSpName, Config.companyBank)
    }

    /**
     * 公司名
     */
    private val createOrgName: String by lazy {
        cacheG.getCacheStringG(act, Config.configLoginSpName, Config.companyBankName)
    }

    //计划部门
    private var orgCode: String = ""

    /**
     * Lazy so the popup width is taken from tvPlanDepartment at its first use; that happens from a
     * click, after layout, so the measured width is real and the popup matches the field.
     */
    private val mCirclePop by lazy {
        MyEasyPopup.create().setContentView(act, binding.tvPlanDepartment.width)
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    /**
     * A row click copies the chosen name into the field, stores its code (empty if null) for
     * PlanInfos and closes the popup; a non-empty dataSource also tells the click handler that no
     * new fetch is needed.
     */
    private val adapter by lazy {
        EntryPlanPopupAdapter(act) {
            binding.tvPlanDepartment.text = it.orgName
            orgCode = it.orgCode.orEmpty()
            mCirclePop.dismiss()
        }
    }

    /**
     * 时间选择
     */
    private val pvTime: TimePickerView by lazy {
        // Only the year is overwritten, so the range runs from the current year to 2040 with
        // today's month and day on both ends.
        val startDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, DateUtils.getCurrentYear())
        val endDate = Calendar.getInstance()
        endDate.set(Calendar.YEAR, 2040)
        // Only the year of the chosen date is shown, and the other picker columns are turned off
        // below; tvSure's returnData delivers the current selection here.
        TimePickerBuilder(activity) { date, _ ->
            val year = DateUtil.getYear(date)
            binding.tvPlanYear.text = year
            pvTime.dismiss()
        }
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val tvSure = v.findViewById<View>(R.id.tv_sure) as TextView
                val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                // The custom layout replaces the picker's own buttons, so confirm and cancel must
                // be wired by hand; without this neither button would act.
                tvSure.setOnClickListener {
                    pvTime.returnData()
                }
                tvCancel.setOnClickListener {
                    pvTime.dismiss()
                }
            }
            .setTimeSelectChangeListener {
                // Only logs; scrolling the wheel changes nothing until confirm.
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            }
            .setType(booleanArrayOf(true, false, false, false, false, false))
            .setLabel("年", "", "", "", "", "")
            .isDialog(false)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(
                ContextCompat.getColor(act, R.color.color_2873F8)
            )
            .setBgColor(ContextCompat.getColor(act, R.color.white))
            .setRangDate(startDate, endDate) //起始终止年月日设定
            .build()
    }


    companion object {

        /**
         * The type is stored under "pageStyle" so that it outlives fragment recreation and is read
         * back lazily.
         */
        fun getInstance(type: Int): EntryCostPlanFragment {
            val frag = EntryCostPlanFragment()
            val b = Bundle()
            b.putInt("pageStyle", type)
            frag.arguments = b
            return frag
        }

    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEntryCostPlanLayoutBinding.inflate(inflater, container, false)

    override fun createPresenter() = EntryCostPlanPresenter()

    /**
     * Both lists are set up the same way; nested scrolling is off so they scroll with the outer
     * page rather than on their own.
     */
    override fun initView() {

        //限额内定额开支
        binding.recyclerQuotaMoney.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(
                LinearDividerItemDecoration(
                    act, RecyclerView.VERTICAL,
                    act.resources.getDimension(R.dimen.adapter_entry_fee_cost_account_list_divider_height)
                        .toInt(),
                    ContextCompat.getColor(act, R.color.transparent),
                    false
                )
            )

            // Any change inside a row recalculates the total across both lists, not just this one.
            quotaMoneyAdapter = CostAccountAdapter(act) {
                calculatePlanCost()
            }
            quotaMoneyStateLayout = StateLayout(act)
            quotaMoneyStateLayout.setEmptyImage(R.drawable.ic_state_layout_empty)

            val manager = WrapContentLinearLayoutManager(act)
            config(
                quotaMoneyStateLayout,
                quotaMoneyAdapter,
                manager
            )
        }

        //严格控制开支
        binding.recyclerStrictControlMoney.apply {

            isNestedScrollingEnabled = false
            addItemDecoration(
                LinearDividerItemDecoration(
                    act, RecyclerView.VERTICAL,
                    act.resources.getDimension(R.dimen.adapter_entry_fee_cost_account_list_divider_height)
                        .toInt(),
                    ContextCompat.getColor(act, R.color.transparent),
                    false
                )
            )

            strictControlMoneyAdapter = CostAccountAdapter(act) {
                calculatePlanCost()
            }
            strictControlMoneyStateLayout = StateLayout(act)
            strictControlMoneyStateLayout.setEmptyImage(R.drawable.ic_state_layout_empty)

            val manager = WrapContentLinearLayoutManager(act)
            config(
                strictControlMoneyStateLayout,
                strictControlMoneyAdapter,
                manager
            )
        }

        // In branch mode the field starts with a placeholder; nextStep compares the field text to
        // this same string to tell that nothing was picked.
        if (pageStyle == 2) {
            binding.tvPlanDepartmentLabel.text = act.resources.getString(R.string.cost_branch_plan_)
            binding.tvPlanDepartment.text = act.resources.getString(R.string.cost_select_plan_branch)
        }
        // Defaults to next year: if getCurrentYear returns Y, the field shows Y+1, while the
        // picker still allows going back to Y.
        binding.tvPlanYear.text = (DateUtils.getCurrentYear() + 1).toString()
    }

    /**
     * Sums both adapters from scratch, skipping empty costs. Example: quota costs "100" and ""
     * plus strict "50.5" give 150.5, which is then shown through getFormatPrice.
     */
    private fun calculatePlanCost() {
        planCost = 0.0
        quotaMoneyAdapter.getDataSource().forEach {
            if (!TextUtils.isEmpty(it.cost)) {
                planCost = planCost.add(it.cost.toDouble())
            }
        }
        strictControlMoneyAdapter.getDataSource().forEach {
            if (!TextUtils.isEmpty(it.cost)) {
                planCost = planCost.add(it.cost.toDouble())
            }
        }
        binding.tvTotalMoney.text = planCost.getFormatPrice()
    }

    override fun setListener() {

        binding.tvPlanYear.throttleClick {
            // Hides the soft keyboard first so it does not cover the picker.
            binding.tvPlanYear.hideKeyboard()
            pvTime.show()
        }

        binding.tvPlanDepartment.throttleClick {
            binding.tvPlanDepartment.hideKeyboard()
            // The first tap asks the presenter for organisations one level below pageStyle (style
            // 1 asks for 2); the popup then opens from planDepartment. Later taps reuse the loaded
            // list, but an empty result means the next tap fetches again.
            if (adapter.dataSource.isEmpty()) {
                pageStyle?.let {
                    mPresenter.getRankLowerBankOrg(createOrg, it + 1)
                }
            } else {
                showPoupView()
            }
        }

        // The hint text is drawn at 13 dp (true means density-independent) so that it stays
        // smaller than typed text; the fourth-quarter field does not get this hint.
        val hint = SpannableString("请输入进度")
        hint.setSpan(AbsoluteSizeSpan(13, true), 0, hint.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.etFirstSeasonPercentage.hint = SpannedString(hint)
        binding.etSecondSeasonPercentage.hint = SpannedString(hint)
        binding.etThirdSeasonPercentage.hint = SpannedString(hint)

        binding.etFirstSeasonPercentage.afterTextChangedPlanScheduleDecimal {

        }

        binding.etSecondSeasonPercentage.afterTextChangedPlanScheduleDecimal {

        }

        binding.etThirdSeasonPercentage.afterTextChangedPlanScheduleDecimal {

        }

        //第四季度
        binding.etFourthSeasonPercentage.afterTextChangedPlanScheduleDecimal {

        }

        // The checkbox only shows or hides its list; hidden rows still count in the total and in
        // nextStep.
        binding.cbQuotaMoneyTitle.setOnClickListener {
            if (binding.cbQuotaMoneyTitle.isChecked) {
                binding.recyclerQuotaMoney.visibility = View.VISIBLE
            } else binding.recyclerQuotaMoney.visibility = View.GONE
        }

        binding.cbStrictControlMoneyTitle.setOnClickListener {
            if (binding.cbStrictControlMoneyTitle.isChecked) {
                binding.recyclerStrictControlMoney.visibility = View.VISIBLE
            } else binding.recyclerStrictControlMoney.visibility = View.GONE
        }
    }

    override fun initData() {
        // Without pageStyle no subject request is sent and both lists stay empty.
        pageStyle?.let {
            mPresenter?.getSubject(createOrg, it)
        }
    }

    private fun showPoupView() {
        mCirclePop.showAsDropDown(binding.tvPlanDepartment, adapter)
    }

    /**
     * Empty state is set before the data so that an empty list shows the empty image; list fills
     * the quota adapter and list1 the strict-control adapter.
     */
    override fun subjectInfo(info: SubjectBaseBean) {
        quotaMoneyStateLayout.setEmptyState()
        strictControlMoneyStateLayout.setEmptyState()
        quotaMoneyAdapter.insertData(info.list, true)
        strictControlMoneyAdapter.insertData(info.list1, true)
    }

    override fun planDepartment(list: ArrayList<ApportionBank>) {
        // Opens the popup right after filling it, completing the tap that started the fetch.
        adapter.insertData(list, true)
        showPoupView()
    }

    fun nextStep() {
        var isHaveSubCost = false //是否录入成本
        var isHaveZeroStandard = false //是否有为0的指标
        val planYear = binding.tvPlanYear.text.toString() //计划年度
        val planDepartment = binding.tvPlanDepartment.text.toString() //计划部门
        val firstPro = binding.etFirstSeasonPercentage.text.toString().trim() //第一季度计划
        val fourPro = binding.etFourthSeasonPercentage.text.toString().trim() //第四季度计划
        val secondPro = binding.etSecondSeasonPercentage.text.toString().trim() //第二季度计划
        val thirdPro = binding.etThirdSeasonPercentage.text.toString().trim() //第三季度计划


        // Fails when the field is blank, or in branch mode when it still shows the placeholder;
        // the toast text is that same placeholder in every mode other than 1.
        if (planDepartment.isEmpty() || (pageStyle == 2 && planDepartment == act.resources.getString(R.string.cost_select_plan_branch))) {
            val errorTips: String = if (pageStyle != 1) {
                act.resources.getString(R.string.cost_select_plan_branch)
            } else {
                "请选择计划部门"
            }
            showToast(errorTips)
            return
        }

        // Only the first three quarters are required; the fourth is passed on as typed, even if
        // empty.
        if (firstPro.isEmpty() || secondPro.isEmpty() || thirdPro.isEmpty()) {
            showToast("请录入计划进度")
            return
        }

        // The three quarters must rise strictly and the third must stay below 100: 20, 50, 80
        // passes, while 20, 20, 80 and 30, 60, 100 fail.
        if (!(firstPro.toDouble() < secondPro.toDouble() && secondPro.toDouble() < thirdPro.toDouble() && thirdPro.toDouble() < 100)) {
            showToast("计划进度有误，请重新录入")
            return
        }

        // Empty costs are ignored, zero costs raise a flag and are left out, and any other cost is
        // kept for Detail rows.
        val subjectList = arrayListOf<CostSubject>()
        //限额
        quotaMoneyAdapter.getDataSource().forEach {
            if (!TextUtils.isEmpty(it.cost)) {
                isHaveSubCost = true
                if (it.cost.toDouble() == 0.0) {
                    isHaveZeroStandard = true
                } else {
                    subjectList.add(it)
                }
            }
        }
        //严格控制
        strictControlMoneyAdapter.getDataSource().forEach {
            if (!TextUtils.isEmpty(it.cost)) {
                isHaveSubCost = true
                if (it.cost.toDouble() == 0.0) {
                    isHaveZeroStandard = true
                } else {
                    subjectList.add(it)
                }
            }
        }
        // Both lists must have at least one cost filled in, zero included, or the plan is refused.
        if (!isHaveSubCost) {
            showToast("至少录入一项科目指标")
            return
        }

        //为 0 的处理
        if (firstPro.toDouble() == 0.0 || secondPro.toDouble() == 0.0 || thirdPro.toDouble() == 0.0 || isHaveZeroStandard) {
            showToast("指标计划不得为0")
            return
        }

        // One Detail per kept subject, each repeating the same four quarter values with its own
        // cost and subject fields.
        val detailList = arrayListOf<Detail>()
        subjectList.forEach {
            detailList.add(
                Detail(
                    firstPro,
                    fourPro,
                    secondPro,
                    it.cost,
                    it.subjectId,
                    it.costType,
                    thirdPro,
                    it.costSubject
                )
            )
        }

        // pageStyle falls back to 1 if arguments were missing; planCost is the total from the last
        // list edit.
        val planInfo = PlanInfos(
            createOrgName,
            createOrg,
            userId,
            userName,
            detailList,
            orgCode,
            planDepartment,
            planCost,
            pageStyle ?: 1,
            planYear
        )

        //跳转
        val intent = Intent(act, InputPlanSubmitActivity::class.java)
        // The PlanInfos is nested in a Bundle under "planInfo" and that bundle under "data", so
        // the receiver must unwrap both keys.
        val bundle = Bundle()
        bundle.putParcelable("planInfo", planInfo)
        intent.putExtra("data", bundle)
        startActivity(intent)
    }
}

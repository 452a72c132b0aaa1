/*
 * Drives a statistics screen with two tabs, branch rows and department rows. Each row shows three
 * columns, and the screen also holds a date range, a category filter, a total amount and an
 * export-to-mail action. init calls start, which builds the tabs and form header, reads the date
 * state from the launching intent, attaches the branch adapter and sends the first request. Every
 * filter change goes through requestBankOperateData. On success it writes the server's dates,
 * title, total, categories and both row lists back into the fields and adapters. Row clicks open
 * StatisticRepairBasicThreeColActivity and pass the current date fields along.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.BankBaseBean
import com.dornevo.opPlatform.bean.res.CategoryBean
import com.dornevo.opPlatform.bean.res.OrgListBean
import com.dornevo.opPlatform.bean.res.ReceiveBankStatisticsBaseBean
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.StatisticRepairBasicThreeColPageStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticTabWithRecyclerWithFormConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.tools.getDateDurationStr
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeColActivity
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.ChoiceReceiveStatisticTypeAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.repair.StatisticRepairThreeColItemAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * 领用统计
 */

class StatisticsReceiveHeadBankPresenter(val sView: StatisticTabWithRecyclerWithFormConstant.View, override val activity: Activity, val intent: Intent)
    : BasePresenterImpl(activity), StatisticTabWithRecyclerWithFormConstant.Presenter {


    /**
     * Created on the first export click in initDialog and reused after that; both callbacks in
     * exportStatisticsToMail dismiss it.
     */
    private var statisticsDialog: StatisticExportMailSureDialog? = null // 导出确认窗口

    /**
     * The three header cells of formTitleView stay null until initFormTitle runs; only the first
     * is retitled when the tab changes.
     */
    var tv_form_title_1: TextView? = null //分部/部门
    var tv_form_title_2: TextView? = null
    var tv_form_title_3: TextView? = null




    /**
     * The order matters: tabs and header come first, then the date state from the intent, then the
     * adapter and categoryId, and the request goes last because it reads all of those fields.
     */
    override fun start() {
        addTab()
        addFormTitle()

        sView.setPageTitle("物品领用汇总统计")

        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)

        // The default 5 matches the initial currentDateType and currentMonth; child screens opened
        // from a row receive this screen's dateType the same way.
        currentDateType = activity.getIntent().getIntExtra("dateType", 5)
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())

        // Missing extras fall back to the first day of the current year and to today; a successful
        // response may overwrite both.
        startTime = activity.getIntent().getStringExtra("startTime")
                ?: "${DateUtils.getCurrentYear()}-01-01"
        endTime = activity.getIntent().getStringExtra("endTime")
                ?: "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"

        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)

        setAdapter()

        // Read before the first request because every request body carries categoryId; a category
        // click replaces it later.
        categoryId = sView.getRepairType().toString()

        requestBankOperateData()
    }

    /**
     * The layout manager and divider are set once on the shared RecyclerView; onTabSelected only
     * swaps the adapter, and the list starts on bankAdapter to match tab 0.
     */
    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.addItemDecoration(LinearDividerItemDecoration(activity, RecyclerView.VERTICAL,
                activity.resources.getDimension(R.dimen.adapter_statistic_repair_three_col_divider_height).toInt(),
                ContextCompat.getColor(activity, R.color.transparent), false, true))

        sView.setAdapter(bankAdapter)
    }


    /**
     * Reading formTitleView here inflates it lazily, and initFormTitle then fills the title
     * fields, so the safe call below finds a view.
     */
    private fun addFormTitle() {
        sView.addFormTitleView(formTitleView)
        initFormTitle()

        tv_form_title_1?.run { // 第一项标题根据类型变化
            text = activity.resources.getString(R.string.statistic_sub_branch_receive)
        }
    }


    /**
     * Positions follow the order of titles: 0 shows branch rows and 1 shows department rows. Both
     * adapters already hold the last response, so switching tabs sends no request; a null tab or
     * any other position changes nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.apply {
            when (position) {
                0 -> {
                    //分部
                    tv_form_title_1?.run { // 第一项标题根据类型变化
                        text = activity.resources.getString(R.string.statistic_sub_branch_receive)
                    }
                    sView.setAdapter(bankAdapter)
                }
                1 -> {
                    //部门
                    tv_form_title_1?.run { // 第一项标题根据类型变化
                        text = "部门领用"
                    }
                    sView.setAdapter(departmentAdapter)
                }
            }
        }
    }


    override fun backClick() {
        activity.finish()
    }


    override fun choiceDateDuration() {
        // This text is the one a manual start or end date writes into the duration label, so
        // clearing the highlight to -1 keeps any preset from looking selected.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }


    override fun choiceCategoryType() {
        // categoryBeans is filled only by a successful response; before that, or when the server
        // sends no categories, only a toast appears.
        if (categoryBeans.isNotEmpty()) {
            showStatisticTypePop()
        } else {
            sView.showMsgToast("暂无数据！", Toast.LENGTH_SHORT)
        }
    }


    override fun choiceStartDate() {
        initDateDialog()
        // isStartDate must be set before show(), because the one shared select listener in pvTime
        // reads it to decide which end of the range the picked date sets.
        isStartDate = true
        pvTime.show()
    }


    override fun choiceEndDate() {
        // An end date is checked against the start date, so the picker is not opened while the
        // start label is blank.
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }

        initDateDialog()
        isStartDate = false
        pvTime.show()
    }


    override fun moreClick() {
        initDialog()
    }


    override fun checkViewAvailable(): Boolean {
        // sView is a non-null constructor parameter, so the result depends only on the activity
        // not finishing or destroyed.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }


    override fun onSaveInstanceState(outState: Bundle) {

    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }


    //--------------------导出--------------------

    private fun exportStatisticsToMail() {
        // Carries the same date fields and bank code as requestBankOperateData, but no categoryId.
        val bodyMap = HashMap<String, String>()
        bodyMap["dateType"] = currentDateType.toString()
        bodyMap["startTime"] = startTime
        bodyMap["endTime"] = endTime
        bodyMap["bankCode"] = sView.getBankCode()

        val observable = webService.receiveHeadBankStatisticsExportMail(bodyMap)
        // The dialog is dismissed on failure and on any reply. A 200 reply shows the server
        // message only if there is one; any other code shows that message or a fixed fallback.
        requestNetwork<StatusResBean>(observable, {
            LogUtil.e(TConfig.ECHO, "导出统计失败：$it")
            statisticsDialog?.dismiss()
        }) {
            statisticsDialog?.dismiss()

            if (it.code == 200) {
                it.msg?.let { msg -> sView.showMsgToast(msg, Toast.LENGTH_SHORT) }
            } else {
                sView.showMsgToast(if (it.msg.isNullOrBlank()) "导出统计信息失败，未知错误原因" else it.msg!!, Toast.LENGTH_SHORT)
            }
        }
    }


    /**
     * Wired in initDialog; confirming the dialog is the only path into exportStatisticsToMail.
     */
    private inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }


    private fun initDialog() {
        // The dialog and its callback are built once; later clicks only show it again.
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.run {
                setDsure(StatisticsDialogCallback())
            }
        }
        statisticsDialog?.show()
    }

    //--------------------导出--------------------

    private fun addTab() {
        val tabLayoutView = sView.getTabLayoutView()

        // One custom-view tab per entry of titles, in list order, so tab positions line up with
        // the branches in onTabSelected.
        titles.forEach {
            val tab = tabLayoutView.newTab()
            tab.customView = getTabView(it)
            tabLayoutView.addTab(tab)
        }
    }


    /**
     * The list order fixes the tab positions: index 0 is branch rows and index 1 is department
     * rows.
     */
    private val titles = listOf(activity.resources.getString(R.string.statistic_sub_branch_receive_), "部门领用")


    /**
     * Inflated without a parent; addFormTitle hands it to the view.
     */
    private val formTitleView: View by lazy { LayoutInflater.from(activity).inflate(R.layout.layout_statistic_three_col_form_title, null) }


    /**
     * Each adapter is built with the list this field holds at first use. Reassigning the field
     * later does not reach the adapter, which is why requestBankOperateData also sets
     * adapter.data.
     */
    private var departmentList: MutableList<OrgListBean> = ArrayList()
    private val departmentAdapter by lazy { StatisticRepairThreeColItemAdapter(departmentList, true, DepartmentOnItemClick()) }


    private var bankList: MutableList<OrgListBean> = ArrayList()
    private val bankAdapter by lazy { StatisticRepairThreeColItemAdapter(bankList, true, BankOnItemClick()) }


    private val webService = ServiceGenerator.createService(WebService::class.java)


    //-- 选则时间相关
    internal var startTime = ""

    /**
     * startTime and endTime feed every request and every child intent; they are set from the
     * intent, from the pickers and from the dates the server returns.
     */
    private var endTime = ""
    //-- 选则时间相关

    // 当前选择日期方式
    internal var currentDateType = 5 // 默认为 5

    // 当前所选日期
    private var currentMonth = DateDurationBean("本年", 5)

    // 是否在选择开始日期
    internal var isStartDate = true // 默认为 true

    // 类别数据
    private var categoryBeans: List<CategoryBean> = emptyList()

    // 类别ID
    private var categoryId = ""

    // 当前网点编码
    private var currBankCode = ""


    /**
     * One picker serves both ends of the range, with year, month and day columns only, shown as a
     * dialog. The select listener branches on isStartDate. The custom Sure button calls
     * returnData, which fires that listener, and Cancel just dismisses.
     */
    val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity, OnTimeSelectListener { date, _ ->
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getDate(date)
            // The start branch dismisses at once, even for a rejected date. The end branch
            // dismisses only through setEndDate, so a rejected end date leaves the picker open.
            if (isStartDate) { //开始时间
                pvTime.dismiss()
                val end = sView.getEndDateStr()
                // With no end date the start is stored without touching currentDateType or the
                // duration label.
                if (end.isBlank()) {
                    sView.setStartDateStr(dateStr)
                    startTime = dateStr
                } else {//结束时间不为空
                    // Appending Config.endDateSuffix and parsing with seconds compares the pick
                    // with a moment on the end day instead of its midnight.
                    val endDate = end + " " + Config.endDateSuffix

                    // A start date later than the end date is neither stored nor shown, and no
                    // request is sent. No request is sent either while the end date is blank.
                    if (date.after(endDate.formatToDate("yyyy-MM-dd HH:mm:ss"))) {
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                    } else {
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                        // A hand-picked date switches dateType to 0 and the label to the
                        // placeholder that choiceDateDuration checks, so the request uses the
                        // explicit range.
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")

                        requestBankOperateData()
                    }
                }
            } else { //结束时间
                val start = sView.getStartDateStr()
                if (start.isNotBlank()) {
                    // The start string parses to its midnight, so an end on any later day passes
                    // and one on an earlier day is rejected with a toast.
                    if (date.before(start.formatToDate("yyyy-MM-dd"))) {
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                    } else {
                        setEndDate(dateStr)
                    }
                } else {
                    // choiceEndDate already refuses to open the picker with a blank start; here
                    // the date is accepted without a check.
                    setEndDate(dateStr)
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                    val tvSure = v.findViewById<TextView>(R.id.tv_sure)
                    val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)

                    // returnData passes the wheel's current date to the OnTimeSelectListener
                    // above.
                    tvSure.setOnClickListener { pvTime.returnData() }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                })
                .setTimeSelectChangeListener(OnTimeSelectChangeListener {
                    Log.i("pvTime", "onTimeSelectChanged")
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true) // 弹出框形式展示
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
                .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
                .build()
    }


    /**
     * 日期选择区间popmenu
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        // The width is read from the duration view when the popup is first built, so it matches
        // the anchor as laid out at that moment.
        EasyPopup.create()
                .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view,
                        sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }

    /**
     * pop中的recyclerview对象
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null

    /**
     * 是否是第一次显示pop
     */
    private var isFirstShowDateDurationPop = true

    /**
     * pop中的数据和adapter
     */
    private val  dateDurationAdapter by lazy { ChoiceDateDurationRecyclerviewAdapter( DateDurationItemClick()) }


    /**
     * 查询类别选择区间
     */
    private val  statisticTypeCirclePop by lazy {
        // Built the same way as the duration popup, with its width taken from the category text
        // view on first use.
        EasyPopup.create()
                .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view,
                        sView.getTypeTextView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }

    /**
     * pop中的recyclerview对象
     */
    private var statisticTypePopupRecyclerView: RecyclerView? = null

    /**
     * 是否是第一次显示pop
     */
    private var isFirstShowStatisticTypePop = true

    /**
     * pop中的数据和adapter
     */
    private val  statisticTypeAdapter by lazy {
        // Created with the categoryBeans of first use; each successful response sets its data
        // again.
        ChoiceReceiveStatisticTypeAdapter(categoryBeans, StatisticTypeItemClick())
    }


    private val cacheGet = CacheGet()


    private inner class DepartmentOnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        // Opens the department detail style with reqType 1 and the row's orgCode as deptCode, plus
        // the current date state, so the child screen starts on the same range.
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
            val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
            intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK_DEPT)
            intent.putExtra("deptCode", (b as OrgListBean).orgCode)
            intent.putExtra("reqType", 1)
            intent.putExtra("dateType", currentDateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }
    }


    private inner class BankOnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
            val bean = b as OrgListBean
            // Rows with sub-branches open another bank-level screen keyed by bankCode. Rows where
            // haveLower is false or null open the no-sub style keyed by deptCode.
            if (bean.haveLower == true) { // 有下级网点
                val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
                intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK)
                intent.putExtra("bankCode", bean.orgCode)
                intent.putExtra("dateType", currentDateType)
                intent.putExtra("startTime", startTime)
                intent.putExtra("endTime", endTime)
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
                intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK_NO_SUB)
                intent.putExtra("deptCode", bean.orgCode)
                intent.putExtra("dateType", currentDateType)
                intent.putExtra("startTime", startTime)
                intent.putExtra("endTime", endTime)
                activity.startActivity(intent)
            }
        }
    }


    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            // The preset's dateType replaces any manual range type. startTime and endTime keep
            // their old values until the response echoes new ones.
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()

            dateDurationCirclePop.dismiss()

            sView.setMonthDurationStr(b.durationName)

            currentDateType = b.dateType // 重点，请求统计时需用到
            currentMonth = b

            requestBankOperateData()
        }
    }


    inner class StatisticTypeItemClick : ChoiceReceiveStatisticTypeAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: CategoryBean) {
            // selectionPos drives the highlight, and the popup is closed before the filter request
            // goes out.
            statisticTypeAdapter.selectionPos = position
            statisticTypeAdapter.notifyDataSetChanged()

            statisticTypeCirclePop.dismiss()

            sView.setCategoryStr(b.categoryName ?: "")

            // This value is read from the clicked row's bean, so it matches the name shown.
            categoryId = b.categoryBaseId.toString() // 重点，请求统计时需用到

            requestBankOperateData()
        }
    }


    fun showStatisticTypePop() {
        // The RecyclerView lookup and dismiss listener are set once. The dismiss listener restores
        // the alpha that is dimmed to 0.7 on every show.
        statisticTypeCirclePop.popupWindow.showAsDropDown(sView.getTypeTextView(), 0, 0)
        setOtherAlpha(0.7f)

        if (statisticTypePopupRecyclerView == null) {
            statisticTypePopupRecyclerView = statisticTypeCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_choice_date_duration)

            statisticTypeCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }

        // On the first show only, the list gets its layout manager and adapter, with position 0
        // highlighted whatever categoryId currently holds.
        if (isFirstShowStatisticTypePop) {
            isFirstShowStatisticTypePop = false

            statisticTypePopupRecyclerView?.layoutManager = LinearLayoutManager(activity)

            // 设置默认选择位置
            statisticTypeAdapter.selectionPos = 0
            statisticTypePopupRecyclerView?.adapter = statisticTypeAdapter
        }
    }


    private fun initDateDialog() {
        // Adjusts pvTime's dialog once: container at full width at the bottom, slide animation and
        // a light dim. A non-null dateDialog marks this as done, and reading pvTime here builds
        // the picker lazily.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog

            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)

            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params

            // 设置弹出框的动画以及显示在底部
            val window = dateDialog?.window
            window?.run {
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)// 设置背景暗度
            }
        }
    }


    /**
     * 日期选择区间pop
     */
    fun showDateDurarionPop() {
        // Works like showStatisticTypePop. On its first show it also loads the preset list with
        // refreshFourDataAdapter and highlights the preset for currentDateType.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)

        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_choice_date_duration)

            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }

        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false

            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)

            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            // 设置默认选择位置
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }


    /**
     * 弹出菜单显示时背景变暗，菜单消失时背景恢复
     *
     * @param alpha
     */
    fun setOtherAlpha(alpha: Float) {
        // Changes the alpha of the whole activity window; callers pass 0.7 when a popup opens and
        // 1 when it is dismissed.
        val lp = activity.window.attributes
        lp.alpha = alpha //0.0-1.0
        activity.window.attributes = lp
    }


    private var dateDialog: Dialog? = null //弹出框


    /**
     * 请求网点相关信息
     */
    internal fun requestBankOperateData() {
        // start, both date pickers, the duration popup and the category popup all send their
        // request through here, with the five fields as they stand at call time.
        val bodyMap = HashMap<String, String>()
        bodyMap["dateType"] = currentDateType.toString()
        bodyMap["startTime"] = startTime
        bodyMap["endTime"] = endTime
        bodyMap["categoryId"] = categoryId
        bodyMap["bankCode"] = sView.getBankCode()

        val observable = webService.getReceiveBankStatistics(bodyMap)
        // On failure only a log line is written, and the screen keeps its previous data.
        requestNetwork<ReceiveBankStatisticsBaseBean>(observable, {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, {}, false, false, "requestBankOperateData") {
            // On 200, the dates from the server overwrite the local ones, so the range it reports
            // becomes the shown and stored range for later requests and child intents.
            if (it.code == 200) {
                // 显示日期
                it.data?.startTime?.run {
                    sView.setStartDateStr(this)
                    startTime = this
                }
                it.data?.endTime?.run {
                    sView.setEndDateStr(this)
                    endTime = this
                }

                it.data?.apply {
                    currBankCode = bankCode ?: ""
                    sView.setBankNameStr(title ?: "")

                    // total goes through a string to a Double before RegexUtils.formatPrice
                    // formats it for the label.
                    val totalStr = RegexUtils.formatPrice(total.toString().toDouble())
                    sView.setTotalMoneyStr(totalStr)

                    // A null category list becomes empty, which makes choiceCategoryType show its
                    // toast.
                    categoryBeans = cateList ?: emptyList()
                    statisticTypeAdapter.data = categoryBeans
                    statisticTypeAdapter.notifyDataSetChanged()
                    // Both row lists are replaced here and then handed to their adapters below,
                    // since the adapters still point at the lists they were built with.
                    this@StatisticsReceiveHeadBankPresenter.bankList = bankList as MutableList<OrgListBean>
                    departmentList = deptList as MutableList<OrgListBean>

                    bankAdapter.data = this@StatisticsReceiveHeadBankPresenter.bankList
                    bankAdapter.notifyDataSetChanged()
                    departmentAdapter.data = departmentList
                    departmentAdapter.notifyDataSetChanged()
                }
            } else {
                sView.showMsgToast(if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg!!, Toast.LENGTH_SHORT)
            }
        }
    }


    /**
     * Shared by both accepting paths of the end branch. Like a manual start date, it switches
     * dateType to 0 and the label to the placeholder before requesting.
     */
    internal fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0

        requestBankOperateData()
    }


    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // The pattern matches the one used when pvTime parses the start label; formatting uses the
        // default locale and time zone.
        val timeFormat = SimpleDateFormat("yyyy-MM-dd")
        return timeFormat.format(date)
    }


    private fun getTabView(b: String): View {
        // Inflated without a parent; the tab becomes its parent once it is set as the tab's
        // customView.
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_statistic_repair_layout, null)
        val textView = view.findViewById<TextView>(R.id.tv_tab_text)
        textView.text = b
        return view
    }

    private fun initFormTitle() {
        // Reads formTitleView, which is inflated on first access; until this runs, the title
        // fields are null.
        tv_form_title_1 = formTitleView.findViewById<TextView>(R.id.tv_form_title1)
        tv_form_title_2 = formTitleView.findViewById<TextView>(R.id.tv_form_title2)
        tv_form_title_3 = formTitleView.findViewById<TextView>(R.id.tv_form_title3)
    }


    // 所有属性初始化完成后再开始加载页面
    init {
        // Kotlin runs property initializers and init blocks in declaration order. Placing this
        // block last means every field above is set before start() reads it.
        start()
    }
}

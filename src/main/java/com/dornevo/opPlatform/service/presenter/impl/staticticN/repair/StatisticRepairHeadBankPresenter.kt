/*
 * Drives a repair-statistics summary screen with two tabs, one listing branches and one listing
 * departments, each shown as a three-column form in the view's single RecyclerView. The init block
 * at the end runs start, which reads the range type and dates from the activity's intent extras,
 * builds tabs, form title and adapters, and sends the first request. Each filter change (range
 * popup, category popup, start or end date picker) updates the shared startTime, endTime,
 * currentDateType or categoryId fields and calls requestBankOperateData again. That request's
 * response rewrites those fields, the totals and both row lists. Row clicks open a detail activity
 * carrying the current range, and the export action posts the same range to a mail export endpoint
 * after a confirm dialog.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.repair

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
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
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
import com.dornevo.opPlatform.bean.res.BankBean
import com.dornevo.opPlatform.bean.res.BankDeptData
import com.dornevo.opPlatform.bean.res.CateBean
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
import com.dornevo.opPlatform.ui.adapter.ChoiceStatisticTypeRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.repair.StatisticRepairThreeColItemAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class StatisticRepairHeadBankPresenter(
    val sView: StatisticTabWithRecyclerWithFormConstant.View,
    override val activity: Activity,
    val intent: Intent
) : BasePresenterImpl(activity), StatisticTabWithRecyclerWithFormConstant.Presenter {

    /**
     * Runs from the init block, so every property declared above that block is already set. When
     * an extra is missing, the defaults are range type 5, a start on the first day of the current
     * year, and an end built from today's year, month and day through DateUtils.
     */
    override fun start() {
        addTab()
        addFormTitle()
        sView.setPageTitle("故障报修汇总统计")
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        currentDateType =
            activity.intent.getIntExtra("dateType", 5)
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())
        startTime =
            activity.intent.getStringExtra("startTime") ?: "${DateUtils.getCurrentYear()}-01-01"
        endTime = activity.intent.getStringExtra("endTime")
            ?: "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        setAdapter()
        requestBankOperateData()
    }

    /**
     * The divider is drawn in a transparent color at the dimension's height, so it only adds
     * vertical space between rows. The bank adapter goes in first because tab 0 is the branch tab.
     */
    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.addItemDecoration(
            LinearDividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL, activity.resources.getDimension(R.dimen.adapter_statistic_repair_three_col_divider_height).toInt(),
                ContextCompat.getColor(activity, R.color.transparent), false,
                true
            )
        )
        sView.setAdapter(bankAdapter)
    }

    /**
     * The title cells must be looked up before the first cell's text can be set, so initFormTitle
     * runs before that line.
     */
    private fun addFormTitle() {
        sView.addFormTitleView(formTitleView)
        initFormTitle()
        tv_form_title_1?.text = activity.resources.getString(R.string.statistic_sub_branch_repair)
    }

    override fun backClick() {
        activity.finish()
    }

    /**
     * Positions follow the order of titles: 0 is the branch tab and 1 the department tab. Each
     * case points the adapter at the list from the latest response, swaps the RecyclerView adapter
     * and changes the first column header.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            when (it.position) {
                0 -> {
                    tv_form_title_1?.text =
                        activity.resources.getString(R.string.statistic_sub_branch_repair)
                    bankAdapter.data = bankList
                    sView.setAdapter(bankAdapter)
                }
                1 -> {
                    tv_form_title_1?.text = "报修部门"
                    departmentAdapter.data = departmentList
                    sView.setAdapter(departmentAdapter)
                }
            }

        }
    }

    /**
     * categoryBeans is filled only by a successful statistics response. Before that, a toast is
     * shown in place of an empty popup.
     */
    override fun choiceCategoryType() {
        if (categoryBeans.isNotEmpty()) {
            showStatisticTypePop()
        }else{
            sView.showMsgToast("暂无数据！", Toast.LENGTH_SHORT)
        }
    }

    override fun choiceDateDuration() {
        // "请选择" is the label set after a custom start or end date is picked (range type 0), so no
        // preset row should stay highlighted. Setting -1 clears the adapter's selection.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        initDateDialog()
        // The picker's select callback reads isStartDate to decide which end of the range the
        // chosen day sets, so the flag must be set before show.
        isStartDate = true
        pvTime.show()
    }

    override fun choiceEndDate() {
        // An end date can be picked only once a start date exists, because the picker callback
        // checks the end against the start.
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
        // Lets callbacks skip work when the activity is finishing or destroyed.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    //<editor-fold desc="private method">

    private fun addTab() {
        // One custom tab view is made for each entry of titles, so tab positions match the indexes
        // handled in onTabSelected.
        val tabLayoutView = sView.getTabLayoutView()

        for (b in titles) {
            val tab: TabLayout.Tab = tabLayoutView.newTab()
            tab.customView = getTabView(b)
            tabLayoutView.addTab(tab)
        }
    }

    private fun getTabView(b: String): View? {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.tab_statistic_repair_layout, null)
        val textView = view.findViewById(R.id.tv_tab_text) as TextView
        textView.text = b
        return view
    }

    private fun initFormTitle() {
        // the three column title cells of the form title layout
        tv_form_title_1 = formTitleView.findViewById<TextView>(2131297751)
        tv_form_title_2 = formTitleView.findViewById<TextView>(2131297753)
        tv_form_title_3 = formTitleView.findViewById<TextView>(2131297755)
    }

    private fun initDialog() {
        // The dialog and its submit callback are created only once; later export clicks reuse the
        // same dialog.
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    fun showStatisticTypePop() {
        // Shows the popup below the type label and dims the window to 0.7. The dismiss listener
        // registered on the first show restores full opacity.
        statisticTypeCirclePop.getPopupWindow().showAsDropDown(sView.getTypeTextView(), 0, 0)
        setOtherAlpha(0.7f)

        // The RecyclerView lookup and the dismiss listener run once, keyed on the cached reference
        // still being null.
        if (statisticTypePopupRecyclerView == null) {
            statisticTypePopupRecyclerView =
                statisticTypeCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)

            statisticTypeCirclePop.getPopupWindow().setOnDismissListener(object :
                PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    setOtherAlpha(1f)
                }
            })
        }
        // The layout manager and adapter are attached on the first show only, with row 0
        // preselected. After that, each response replaces the adapter's data.
        if (isFirstShowStatisticTypePop) {
            isFirstShowStatisticTypePop = false
            statisticTypePopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            statisticTypeAdapter.selectionPos = 0
            statisticTypePopupRecyclerView?.adapter = statisticTypeAdapter
        }
    }


    private fun initDateDialog() {
        // The picker's dialog is fetched and styled once. Its container gets full width, bottom
        // gravity and no side margins, and its window slides in at the bottom with a light dim.
        if (null == dateDialog) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout: ViewGroup = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params
            dateDialog?.window.apply {
                this?.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                this?.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                this?.setDimAmount(0.1f)//设置灰色背景的浓度
            }

        }
    }

    /**
     * 设置结束时间
     */
    internal fun setEndDate(dateStr: String) {
        // Picking an end date switches to a custom range (type 0 and the placeholder label) and
        // reloads. The picker is dismissed only here, so an end date rejected in the picker
        // callback leaves the picker showing.
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        requestBankOperateData()
    }

    /**
     * 请求数据
     */
    internal fun requestBankOperateData() {
        // repairType uses the category clicked in the popup once there is one, and otherwise falls
        // back to the view's value. For example, after a click on a row whose categoryId is 3,
        // repairType is sent as "3".
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["orgCode"] = bankId
        map["bankCode"] = sView.getBankCode()
        map["repairType"] = if (categoryId != "") categoryId else sView.getRepairType().toString()
        val observable = webService.getBankRepairStatistics(map)
        // Network errors are only logged, so the screen keeps its previous data.
        requestNetwork(
            observable, onError = {
                LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
            }, tag = "requestBankOperateData", onNext = {

                if (it.code != 200) {
                    // A non-200 code shows the server's message, or a fixed fallback when that
                    // message is null or blank.
                    val msg = if (it.msg.isNullOrBlank()) {
                        "请求统计信息失败，未知错误原因"
                    } else {
                        it.msg
                    }
                    sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                } else {
                    val repairData = it.data
                    // The server's start and end dates overwrite the local ones. A preset range
                    // type therefore turns into concrete dates, which later row clicks pass on.
                    repairData?.startTime?.let {
                        sView.setStartDateStr(it)
                        startTime = it
                    }
                    repairData?.endTime?.let {
                        sView.setEndDateStr(it)
                        endTime = it
                    }
                    repairData?.let {
                        // currBankCode is kept for clicks on child rows, which send it as
                        // bankCode.
                        currBankCode = it.bankCode ?: ""
                        sView.setBankNameStr(it.repairTotal ?: "")
                        val settlementStr = it.invoicePrice.toString().toDouble()
                        if (settlementStr != 0.0) {
                            sView.setSettlementMoneyStr(
                                "已结算:" + RegexUtils.formatPrice(
                                    settlementStr
                                )
                            )
                        } else {
                            sView.setSettlementMoneyStr("")
                        }
                        sView.setTotalMoneyStr(RegexUtils.formatPrice(it.total.toString().toDouble()))
                        // The category adapter, both list fields and both row adapters are
                        // refreshed together. The visible tab updates at once, and the other tab
                        // picks up its new list when selected.
                        categoryBeans = it.cateList ?: emptyList()
                        statisticTypeAdapter.data = categoryBeans
                        statisticTypeAdapter.notifyDataSetChanged()
                        bankList = it.bankList as MutableList<BankBean>
                        departmentList = it.deptList as MutableList<BankDeptData>
                        bankAdapter.data = bankList
                        bankAdapter.notifyDataSetChanged()
                        departmentAdapter.data = departmentList
                        departmentAdapter.notifyDataSetChanged()
                    }
                }
            }
        )
    }


    private fun exportStatisticsToMail() {
        // Sends the same range, type and bank codes as the statistics request, but no repairType;
        // exportType is fixed at "2".
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["bankCode"] = sView.getBankCode()
        map["orgCode"] = bankId
        map["exportType"] = "2"
        val observable = webService.repairStatisticsExportMail(map)
        requestNetwork(
            observable, onError = {
                LogUtil.e(TConfig.ECHO, "导出统计失败：$it")
                statisticsDialog?.dismiss()
            },
            onNext = {
                statisticsDialog?.dismiss()
                if (it.code != 200) {
                    val msg = if (it.msg.isNullOrBlank()) {
                        "导出统计信息失败，未知错误原因"
                    } else {
                        it.msg
                    }
                    sView.showMsgToast(msg ?: "", Toast.LENGTH_SHORT)
                } else {
                    it.msg?.let { msg ->
                        sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                    }
                }
            }
        )
    }

    /**
     * Formats the picked day as yyyy-MM-dd, the pattern the picker callback parses back with
     * formatToDate when comparing start and end.
     */
    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val sf = SimpleDateFormat("yyyy-MM-dd")
        return sf.format(date)
    }

    fun showDateDurarionPop() {
        // Works like showStatisticTypePop: a drop-down under the range view, a 0.7 dim, and a
        // one-time RecyclerView lookup with a listener that restores opacity.
        dateDurationCirclePop.getPopupWindow().showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)

        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)

            dateDurationCirclePop.getPopupWindow().setOnDismissListener(object :
                PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    setOtherAlpha(1f)
                }
            })
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            // refreshFourDataAdapter loads the adapter's entries before it is attached.
            // setSelPositionByType then highlights the row for currentDateType, which may have
            // come from the intent.
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    fun setOtherAlpha(alpha: Float) {
        // The attributes object is assigned back to the window so that the alpha change takes
        // effect. 0.7 dims the screen behind a popup and 1 restores it.
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    //</editor-fold>

    //<editor-fold desc="private val">
    private val titles: List<String> = listOf(
        activity.resources.getString(R.string.statistic_sub_branch_repair_),
        "部门报修"
    )
    /**
     * Inflated once on first use, so addFormTitle and initFormTitle work on the same instance.
     */
    private val formTitleView: View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.layout_statistic_three_col_form_title, null)
    }
    /**
     * Set by initFormTitle. Only the first cell's text changes, with the tab.
     */
    var tv_form_title_1: TextView? = null
    var tv_form_title_2: TextView? = null
    var tv_form_title_3: TextView? = null

    /**
     * Replaced in full by each successful response. The adapter built below starts out with this
     * empty list.
     */
    private var departmentList: MutableList<BankDeptData> = mutableListOf()
    private val departmentAdapter: StatisticRepairThreeColItemAdapter by lazy {
        StatisticRepairThreeColItemAdapter(
            departmentList, true, DepartmentOnItemClick()
        )
    }

    private var bankList: MutableList<BankBean> = mutableListOf()
    private val bankAdapter: StatisticRepairThreeColItemAdapter by lazy {
        StatisticRepairThreeColItemAdapter(
            bankList, true, BankOnItemClick()
        )
    }

    /**
     * Serves both the statistics request and the export request.
     */
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)

    /**
     * Both hold yyyy-MM-dd strings. They are set in start, then overwritten by the pickers and by
     * each response.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * 0 marks a custom range picked by date; other values come from the range popup or the intent.
     * The default 5 matches currentMonth ("本年", 5).
     */
    private var currentDateType: Int = 5
    private var currentMonth = DateDurationBean("本年", 5)
    /**
     * Set by choiceStartDate and choiceEndDate right before the picker is shown.
     */
    private var isStartDate: Boolean = true
    private var categoryBeans = emptyList<CateBean>()
    /**
     * Stays empty until a category row is clicked; requestBankOperateData treats empty as "use the
     * view's repair type".
     */
    private var categoryId = ""
    private var currBankCode = ""
    private val pvTime: TimePickerView by lazy {
        // For a start date with no end date, the callback only stores the day and sends no
        // request. Otherwise, a start after the end day is rejected with a toast; a valid start
        // makes the range custom and reloads the data.
        TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            //选中事件回调
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getDate(date)
            if (isStartDate) {
                pvTime.dismiss()
                if (sView.getEndDateStr().isBlank()) {
                    sView.setStartDateStr(dateStr)
                    startTime = dateStr
                } else {
                    // The end string is joined with Config.endDateSuffix and parsed with a time of
                    // day, so the start is compared with that point on the end day.
                    if (date.after(
                            (sView.getEndDateStr() + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")
                        )
                    ) {
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                    } else {

                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        requestBankOperateData()
                    }
                }
            } else {
                // For an end date, a pick before the start day parsed at midnight is rejected. Any
                // pick on or after the start day goes to setEndDate.
                if (sView.getStartDateStr().isNotBlank()) {
                    if (date.before(sView.getStartDateStr().formatToDate("yyyy-MM-dd"))) {
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                    } else {
                        setEndDate(dateStr)
                    }
                } else {
                    setEndDate(dateStr)
                }

            }

        })
            .setLayoutRes(R.layout.pickerview_custom_time,
                object : CustomListener {
                    override fun customLayout(v: View) {
                        //自定义布局中的View点击事件
                        val tvSure = v.findViewById(R.id.tv_sure) as TextView
                        val tvCancel = v.findViewById(R.id.tv_cancel) as TextView

                        // returnData hands the wheels' date to the OnTimeSelectListener above,
                        // which does the dismissing.
                        tvSure.setOnClickListener {
                            //这里设置的是  点击事件消费之后再去关闭对话框
                            pvTime.returnData()
                        }

                        tvCancel.setOnClickListener { pvTime.dismiss() }
                    }
                })
            .setTimeSelectChangeListener(OnTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true) // 是否显示为对话框样式
            .setLineSpacingMultiplier(1.8f) // 设置两横线之间的间隔倍数
            .setTextColorCenter(
                ContextCompat.getColor(
                    activity,
                    R.color.color_2873F8
                )
            )    // 设置选中项文字颜色
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))//设置背景色
            .build()
    }


    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Being lazy, the popup reads the range view's width on its first show, after layout, so the
     * popup matches that width.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        EasyPopup.create()
            .setContentView(
                activity,
                R.layout.layout_popup_choice_date_duration_recycler_view,
                sView.getDateDurationView().width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    /**
     * Guards the one-time adapter setup in showDateDurarionPop.
     */
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        (ChoiceDateDurationRecyclerviewAdapter(StatisticRepairHeadBankPresenter@ DateDurationItemClick()))
    }

    private var statisticTypePopupRecyclerView: RecyclerView? = null
    private val statisticTypeCirclePop: EasyPopup by lazy {
        EasyPopup.create()
            .setContentView(
                activity,
                R.layout.layout_popup_choice_date_duration_recycler_view,
                sView.getTypeTextView().width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    private var isFirstShowStatisticTypePop = true
    /**
     * Built with the still-empty categoryBeans; each response replaces its data.
     */
    private val statisticTypeAdapter: ChoiceStatisticTypeRecyclerviewAdapter by lazy {
        ChoiceStatisticTypeRecyclerviewAdapter(
            categoryBeans, StatisticTypeItemClick()
        )
    }

    private var statisticsDialog: StatisticExportMailSureDialog? = null

    private val cacheGet = CacheGet()

    /**
     * Read once from the login preferences and sent as orgCode in both requests.
     */
    private val bankId: String by lazy {
        cacheGet.getCacheStringG(
            activity.applicationContext, Config.configLoginSpName,
            Config.companyBank
        )
    }

    /**
     * Holds the picker's dialog once initDateDialog has styled it, so the styling runs only once.
     */
    private var dateDialog: Dialog? = null


    //</editor-fold>

    init {
        // start must stay after all property declarations. Kotlin runs initializers and init
        // blocks in textual order, so an earlier init would find titles, webService and the
        // adapters not yet set.
        start()
    }

    //<editor-fold desc="inner class">

    inner class StatisticTypeItemClick : ChoiceStatisticTypeRecyclerviewAdapter.OnClickCallback {
        /**
         * Highlights the clicked row, closes the popup, shows the category name and reloads with
         * that category.
         */
        override fun onItemClick(view: View, position: Int, b: CateBean) {
            statisticTypeAdapter.selectionPos = position
            statisticTypeAdapter.notifyDataSetChanged()
            statisticTypeCirclePop.dismiss()
            sView.setCategoryStr(b.categoryName ?: "")
            // The id is read from the clicked row's own bean, so it matches the shown name.
            categoryId = b.categoryId.toString()
            requestBankOperateData()
        }
    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * A preset range sets only the type for the next request. The server fills in the matching
         * dates, and the response writes them back to startTime and endTime.
         */
        override fun onItemClick(v: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType
            currentMonth = b
            requestBankOperateData()
        }
    }

    /**
     * 银行
     */
    private inner class BankOnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        /**
         * Rows that are not BankBean are ignored. A branch with lower levels opens the bank page
         * keyed by its own orgCode. A branch without them opens the no-sub page with the parent
         * bankCode from the last response, the row as deptCode and reqType 1. Both pass the
         * current range.
         */
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
            if (b is BankBean) {
                if (b.haveLower) {
                    val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
                    intent.putExtra(
                        "pageStyle",
                        StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BANK
                    )
                    intent.putExtra("bankCode", b.orgCode)
                    intent.putExtra("dateType", currentDateType)
                    intent.putExtra("startTime", startTime)
                    intent.putExtra("endTime", endTime)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
                    intent.putExtra(
                        "pageStyle",
                        StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BANK_NO_SUB
                    )
                    intent.putExtra("bankCode", currBankCode)
                    intent.putExtra("deptCode", b.orgCode)
                    intent.putExtra("reqType", 1)
                    intent.putExtra("dateType", currentDateType)
                    intent.putExtra("startTime", startTime)
                    intent.putExtra("endTime", endTime)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * 部门
     */
    private inner class DepartmentOnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
            // Rows are cast to BankDeptData, so this callback suits only the department adapter.
            // It opens the department page with the parent bankCode from the last response and the
            // current range.
            val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
            intent.putExtra(
                "pageStyle",
                StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BANK_DEPT
            )
            intent.putExtra("bankCode", currBankCode)
            intent.putExtra("deptCode", (b as BankDeptData).orgCode)
            intent.putExtra("reqType", 1)
            intent.putExtra("dateType", currentDateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }
    }

    //</editor-fold>

}

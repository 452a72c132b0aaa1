/*
 * Presenter for a repair-cost statistics page that shows costs in two tabs, one by branch and one
 * by department, over a chosen date range. Construction calls start(), which builds the tabs and
 * sets a default range from the first day of the current year to today. It then binds one shared
 * adapter and requests data. The range can change through the start/end date picker or through the
 * preset-duration popup; each path updates currentDateType and calls requestBankOperateData. A
 * tapped row opens a detail screen with the same range, and the more button opens a confirm dialog
 * that sends an export-to-mail request.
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
import android.view.WindowManager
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
import com.dornevo.opPlatform.bean.res.RepairCostData
import com.dornevo.opPlatform.bean.res.RepairCostSubData
import com.dornevo.opPlatform.bean.res.StatisticsRepairCostBean
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.StatisticBasicFourColPageStyle
import com.dornevo.opPlatform.common.config.StatisticRepairBasicThreeColPageStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.ProvinceBankStatisticTabWithRecyclerConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.activity.RepairStatisticsFourActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeColActivity
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.repair.RepairCostPbRecyclerAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.Date

/**
 *  统计分析-省行是该页面
 */
class StatisticsRepairProvinceBankPresenter(val sView: ProvinceBankStatisticTabWithRecyclerConstant.View, activity: Activity)
    : BasePresenterImpl(activity),ProvinceBankStatisticTabWithRecyclerConstant.Presenter {
    private val presenterActivity: Activity = activity
    /**
     * Created once per presenter; both the statistics query and the mail export go through this
     * service.
     */
    private val webService = ServiceGenerator.createService(WebService::class.java)
    /**
     * Holds the last successful payload and is replaced on every code-200 response that carries
     * data.
     */
    private var currCostData: RepairCostData? = null

    /**
     * List order fixes tab positions: index 0 is the branch list and index 1 the department list,
     * matching the position switch in onTabSelected and the adapter type values.
     */
    private val titles = listOf<String>(activity.resources.getString(R.string.statistic_branch_cost),"部门费用")

    /**
     * Both lists are replaced by new references on each successful response rather than filled in
     * place, so the adapter's data must be reassigned afterwards, as requestBankOperateData and
     * onTabSelected do.
     */
    var headBankData: MutableList<RepairCostSubData> = mutableListOf()
    var deptData: MutableList<RepairCostSubData> = mutableListOf()

    /**
     * One adapter serves both tabs by swapping its data and type; it is built from the initial
     * empty branch list the first time start() reads it.
     */
    val adapter: RepairCostPbRecyclerAdapter by lazy {
        RepairCostPbRecyclerAdapter(headBankData, OnItemClick())
    }

    private var dateDialog: Dialog? = null
    /**
     * Start and end are kept as yyyy-MM-dd strings, from getDate or from server values that
     * overwrite them after a successful load.
     */
    internal var startTime: String = ""
    internal var endTime: String = ""
    /**
     * 0 marks a custom picker range; preset choices supply their own dateType, and the default 5
     * pairs with the preset held in currentMonth.
     */
    internal var currentDateType: Int = 5
    private var currentMonth = DateDurationBean("本年", 5)
    internal var isStartDate: Boolean = true//默认时间对话框设置的是开始时间
    private var statisticsDialog: StatisticExportMailSureDialog? = null
    /**
     * Empty until the first successful response provides bankCode; it is sent in the export and in
     * the department detail intent.
     */
    private var currBankCode = ""
    private var dateDurationPopupRecyclerView: RecyclerView? = null

    private val cacheGet = CacheGet()
    /**
     * Read from the login cache on first access and sent as orgCode in both requests.
     */
    private val bankId: String by lazy {
        return@lazy cacheGet.getCacheStringG(activity.applicationContext,
            Config.configLoginSpName, Config.companyBank)
    }

    //显示日期区间的PopupWindow
    private val dateDurationCirclePop: EasyPopup by lazy {
        // Width comes from the duration anchor view at first use, so the popup matches the anchor
        // only if that view is already laid out then.
        var pop = EasyPopup.create()
            .setContentView(
                activity,
                R.layout.layout_popup_choice_date_duration_recycler_view,
                sView.getDateDurationView().width,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            .setFocusAndOutsideEnable(true)
            .apply()
        return@lazy pop
    }

    //初始化PopupWindow页面的Views
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    /**
     * 选择时间Dialog
     */
    internal val pvTime: TimePickerView by lazy {
        // Builds a year/month/day picker; one listener serves both ends, and isStartDate decides
        // which end the picked date fills.
        val picker = TimePickerBuilder(activity,
                OnTimeSelectListener { date, v ->
                    Log.i("pvTime", "onTimeSelect")
                    // Formatted as yyyy-MM-dd, the same form used for startTime and endTime.
                    val dateStr = getDate(date)
                    if (isStartDate) {
                        // 设置 开始时间
                        pvTime.dismiss()
                        // The start date is stored only when it does not fall after the end date.
                        // Data is only requested once the range is consistent, and never while the
                        // end date is blank.
                        if (sView.getEndDateStr().isBlank()) {
                            sView.setStartDateStr(dateStr)
                            startTime = dateStr
                        } else {
                            // The end string is extended with Config.endDateSuffix and parsed with
                            // a time part, so a start on the same day as the end is not rejected
                            // by after().
                            if (date.after(
                                    (sView.getEndDateStr() + " ${Config.endDateSuffix}").formatToDate("yyyy-MM-dd HH:mm:ss")
                                )
                            ) {
                                sView.showMsgToast(
                                    activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                                    , Toast.LENGTH_SHORT
                                )
                            } else {
                                sView.setStartDateStr(dateStr)
                                startTime = dateStr
                                // Choosing a start by hand makes the range custom: the type
                                // becomes 0 and the preset label returns to its placeholder.
                                currentDateType = 0
                                sView.setMonthStr("请选择")
                                requestBankOperateData()
                            }
                        }
                    } else {
                        if (sView.getStartDateStr().isNotBlank()) {
                            // The start is parsed at midnight and before() is strict, so an end on
                            // the same day as the start is accepted.
                            if (date.before(sView.getStartDateStr().formatToDate("yyyy-MM-dd"))) {
                                sView.showMsgToast(
                                    activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                                    , Toast.LENGTH_SHORT
                                )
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
                                // These IDs come from the login module's R class, so the custom
                                // picker layout must contain views with those IDs.
                                val tvSure = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                                val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView

                                tvSure.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // returnData hands the wheel's current date to the
                                        // OnTimeSelectListener above, which dismisses the picker
                                        // itself.
                                        pvTime.returnData()
                                    }
                                })
                                tvCancel.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        pvTime.dismiss()
                                    }
                                })
                            }
                        })
                .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                    override fun onTimeSelectChanged(date: Date?) {
                        Log.i("pvTime", "onTimeSelectChanged")
                    }
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(
                        ContextCompat.getColor(
                                activity,
                                R.color.color_2873F8
                        )
                )
                .setBgColor(
                        ContextCompat.getColor(
                                activity,
                                R.color.color_date_area_bg
                        )
                )
                .build()

        return@lazy picker
    }

    /**
     * Declared after every property initializer, so titles, the adapter and the view are ready
     * when start() runs; the first network request therefore fires during construction.
     */
    init {
        start()
    }

    /**
     * Shared by both accepted end-date branches: it stores the end, clears the preset label, marks
     * the range custom and reloads.
     */
    internal fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthStr("请选择")
        currentDateType = 0
        requestBankOperateData()
    }

    //region TAB CODE
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab matches neither branch, so nothing changes.
        when (tab?.position) {
            0 ->{
                adapter.data = headBankData
                adapter.type = 0
                if (headBankData.isEmpty())
                    // The progress value is the first entry's cost, or 0.0 when the list is empty
                    // or that cost is null.
                    adapter.setProgress(0.0)
                else
                    adapter.setProgress(headBankData[0].cost?.toDouble() ?: 0.0)

                adapter.notifyDataSetChanged()
            }
            1 ->{
                adapter.data = deptData
                adapter.type = 1
                if (deptData.isEmpty())
                    adapter.setProgress(0.0)
                else
                    adapter.setProgress(deptData[0].cost?.toDouble() ?: 0.0)

                adapter.notifyDataSetChanged()
            }
        }
    }
    //endregion

    //region 选择时间相关内容

    override fun choiceStartClick() {
        // Styling is applied before the picker shows, so the first display already has the bottom
        // placement and animation.
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    override fun choiceEndClick() {
        // An end date needs a start to compare against; picking a start has no such precondition.
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    /**
     * 选择统计天数
     */
    override fun choiceMonthClick() {
        // The placeholder label means a custom range is active, so the highlighted preset is
        // cleared to avoid showing a stale choice.
        if (sView.getMonthStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun tvMoreClick() {
        initDialog()
    }

    override fun start() {
        addTab()
        sView.setPageTitle(activity.resources.getString(R.string.statistic_province_fault_repair))
        // Defaults run from the first day of the current year to today, matching the initial type
        // 5 preset.
        startTime = "${DateUtils.getCurrentYear()}-01-01"
        endTime = "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)//默认为当前的年初
        sView.setEndDateStr(endTime) //默认为当前
        sView.setCategoryVisible(View.GONE)
        // The adapter is bound before the request, so the response only has to swap data and
        // notify.
        sView.getRv().adapter = adapter
        requestBankOperateData()
    }

    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }


    private fun addTab() {
        sView.getTabLayoutView().apply {
            titles?.forEach {
                val tab = newTab()
                tab.customView = getTabView(it)
                addTab(tab)
            }
        }
    }

    private fun getTabView(b: String): View {
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.tab_statistic_repair_layout, null)
        val tv_tab_text: TextView = view.findViewById(R.id.tv_tab_text)
        tv_tab_text.text = b
        return view
    }

    /**
     * Runs its body once, caching the picker's dialog; later calls only find dateDialog set.
     */
    private fun initDateDialog() {//时间选择框
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            // The window is moved to the bottom, slides in, and dims the page only lightly at 0.1.
            dateDialog?.window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                setDimAmount(0.1f)
            }
        }
    }

    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // A new formatter is built on each call with the default locale.
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            // Dismissing triggers the popup's dismiss listener, which restores full page opacity.
            dateDurationCirclePop.dismiss()
            sView.setMonthStr(b.durationName)
            // A preset replaces the custom type but leaves startTime and endTime as they are; a
            // successful response then overwrites both with the server's dates.
            currentDateType = b.dateType
            currentMonth = b
            requestBankOperateData()
        }
    }

    /**
     * 展示日期选择
     */
    fun showDateDurarionPop() {
        // The popup is shown before its list is looked up; the dismiss listener is registered only
        // once, guarded by the null check on the cached list.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            // The preset items are loaded into the adapter only on the first show.
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }


    /**
     * Sends the current type, range and cached org code; on code 200 the server's dates replace
     * the local ones, so the fields show the range that was actually queried.
     */
    internal fun requestBankOperateData() {

        val params  = hashMapOf<String, String>()
        params["dateType"] = currentDateType.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["orgCode"] = bankId

        val mObservable = webService.getProStatistics(params)
        val mOnNext: (StatisticsRepairCostBean) -> Unit = {

            if (it.code == 200) {
                it.data?.startTime?.let {
                    sView.setStartDateStr(it)
                    startTime = it
                }
                it.data?.endTime?.let {
                    sView.setEndDateStr(it)
                    endTime = it
                }

                it.data?.let {
                    currCostData = it
                    currBankCode = it.bankCode ?: ""
                    sView.setBankName(it.repairTotal ?: "")
                    // A null total turns into the text "null", which leaves the money field empty;
                    // otherwise, for example, a total of 1234.5 is passed to formatPrice as
                    // 1234.5.
                    sView.setMoney(if ("${it.total}" == "null") "" else RegexUtils.formatPrice(it.total?.toDouble() ?: 0.0))

                    headBankData = it.bankList as MutableList<RepairCostSubData>
                    deptData = it.deptList as MutableList<RepairCostSubData>
                    //刷新adapter
                    when(adapter.type){
                        0 ->{
                            adapter.data = headBankData
                            if (headBankData.isEmpty())
                                adapter.setProgress(0.0)
                            else
                                adapter.setProgress(headBankData[0].cost?.toDouble() ?: 0.0)
                        }
                        else ->{
                            adapter.data = deptData
                            if (deptData.isEmpty())
                                adapter.setProgress(0.0)
                            else
                                adapter.setProgress(deptData[0].cost?.toDouble() ?: 0.0)
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                // A blank server message falls back to a fixed text, so a toast is always shown on
                // a non-200 code.
                var msg = it.msg
                if (msg.isNullOrBlank())
                    msg = "请求统计信息失败，未知错误原因"
                sView.showMsgToast(msg!!, Toast.LENGTH_SHORT)
            }
        }

        // A transport error is only logged and shows nothing to the user.
        requestNetwork(mObservable,
                {//错误回调
                    LogUtil.e(TConfig.ECHO, "请求统计失败：" + it)
                }, tag = "requestBankOperateData", onNext = mOnNext)
    }

    /**设置页面透明度*/
    fun setOtherAlpha(alpha: Float) {
        // The alpha of the activity window dims the whole page to 0.7 while the popup is open and
        // goes back to 1 on dismiss.
        val window = activity.window
        val lp = window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    /**
     * The confirm dialog is created once, with its submit callback wired to the export.
     */
    private fun initDialog() {
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }

        statisticsDialog?.show()
    }

    /**
     * Exports with the same type and range as the last load; bankCode stays empty if no load has
     * succeeded yet.
     */
    private fun exportStatisticsToMail() {
        val params  = hashMapOf<String, String>()
        params["dateType"] = currentDateType.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["bankCode"] = currBankCode
        params["orgCode"] = bankId
        params["exportType"] = "1"
        // The export type is fixed at "1" for this page.
        val observable = webService.repairStatisticsExportMail(params)
        val onNext: (StatusResBean) -> Unit = {
            statisticsDialog?.dismiss()
            if (it.code == 200) {
                // On success a toast appears only when the server sends a message; the dialog
                // closes on success, server failure and transport error.
                it.msg?.let { it1 -> sView.showMsgToast(it1,Toast.LENGTH_SHORT) }
            } else {
                var msg = it.msg
                if (msg.isNullOrBlank())
                    msg = "导出统计信息失败，未知错误原因"
                sView.showMsgToast(msg!!, Toast.LENGTH_SHORT)
            }
        }

        requestNetwork(observable,
                {//错误回调
                    LogUtil.e(TConfig.ECHO, "导出统计失败：" + it)
                    statisticsDialog?.dismiss()
                }, onNext = onNext)
    }

    override fun backClick() {

    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }

    /**
     * 点击Item的Listener
     */
    inner class OnItemClick : RepairCostPbRecyclerAdapter.OnClickCallback{
        /**
         * The type comes from the adapter: 0 opens the branch detail keyed by the row's orgCode,
         * and 1 opens the department detail keyed by currBankCode plus the row's orgCode; other
         * values do nothing.
         */
        override fun onItemClick(view: View, position: Int, b: RepairCostSubData, type: Int) {
            when (type) {
                0 -> {//查看 总行-分行详情
                    val intent = Intent(activity, RepairStatisticsFourActivity::class.java)
                    intent.putExtra("pageStyle", StatisticBasicFourColPageStyle.TYPE_STATISTIC_REPAIR_HEAD_BANK)
                    // The detail screen receives the same type and dates, so it queries the same
                    // period as this page.
                    intent.putExtra("code", b.orgCode)
                    intent.putExtra("dateType", currentDateType)
                    intent.putExtra("startTime", startTime)
                    intent.putExtra("endTime", endTime)

                    activity.startActivity(intent)
                }
                1 -> {//查看 总行-部门详情
                    val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
                    intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BANK_DEPT)
                    intent.putExtra("bankCode", currBankCode)
                    intent.putExtra("deptCode", b.orgCode)
                    // reqType 1 is always sent for department details from this page.
                    intent.putExtra("reqType", 1)
                    intent.putExtra("dateType", currentDateType)
                    intent.putExtra("startTime", startTime)
                    intent.putExtra("endTime", endTime)

                    activity.startActivity(intent)
                } else -> {

            }
            }

        }
    }
    //endregion

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    /**
     * Nothing is written, so the chosen range, preset and tab are not saved with the instance
     * state.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

}

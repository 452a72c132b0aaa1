/*
 * Drives a head-bank repair summary screen with four columns: it reads a date range and period
 * type, requests the totals and per-department list, and fills the view and list adapter from the
 * reply. The shared state is currentDateType, startTime and endTime. The period popup and the date
 * picker both change this state and then re-run requestBankOperateData, and each detail screen and
 * the mail export send the same values. A custom start or end date sets the type to 0 and the
 * period label to "请选择", while a popup item sets its own type. start() runs once from init, so the
 * view must be ready when the presenter is built.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.repair

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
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
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.HeadBankDeptData
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.StatisticTabWithRecyclerWithFormPageStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticsBasicFourColConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.tools.getDateDurationStr
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.activity.statistic.StatisticTabWithRecyclerWithFormActivity
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.repair.StatisticRepairFourColItemAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup
import java.text.SimpleDateFormat
import java.util.Date

class StatisticsRepairHeadBankFourColPresenter(
    val sView: StatisticsBasicFourColConstant.View, override val activity: Activity,
    val intent: Intent
) :
    BasePresenterImpl(activity), StatisticsBasicFourColConstant.Presenter {
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    /**
     * Rows shown by the list adapter; each successful reply swaps in a new list reference, and the
     * adapter is handed that same list.
     */
    private var datas: MutableList<HeadBankDeptData> = mutableListOf()
    /**
     * Built on first use, which start() triggers through setAdapter. It captures the list that
     * exists at that moment, so later replies must also assign adapter.data.
     */
    private val adapter: StatisticRepairFourColItemAdapter by lazy {
        StatisticRepairFourColItemAdapter(
            datas,
            StatisticRepairItemClick(), true
        )
    }
    /**
     * Dates are kept as "yyyy-MM-dd" text and sent unchanged as request parameters; the server's
     * reply may overwrite both.
     */
    private var startTime: String = ""
    private var endTime: String = ""

    // 一级选择月份、日期弹出框
    private var dateDialog: Dialog? = null
    /**
     * Looked up once, on the first showing of the period popup, then reused.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null

    // 时间单位,默认本年
    private var currentDateType = 5

    // 默认本年
    private var currentMonth = DateDurationBean("本年", 5)
    /**
     * Tells the shared picker callback which field the chosen date belongs to; choiceStartDate and
     * choiceEndDate set it just before show().
     */
    private var isStartDate = true

    private val cacheGet = CacheGet()
    /**
     * Organisation code read lazily from the login preferences and sent as orgCode with both the
     * statistics request and the export.
     */
    private val bankId: String by lazy {
        cacheGet.getCacheStringG(
            activity.applicationContext,
            Config.configLoginSpName,
            Config.companyBank
        )
    }

    // 显示选择日期
    private val pvTime: TimePickerView by lazy {
        // One picker serves both start and end dates, with year, month and day columns only. It is
        // shown as a dialog and closes only through the custom sure and cancel buttons or a valid
        // choice.
        TimePickerBuilder(
            activity,
            OnTimeSelectListener { date, v ->// 选中事件回调
                Log.i("pvTime", "onTimeSelect")

                // Formats the picked date as "yyyy-MM-dd", the same form used for startTime and
                // endTime.
                val chooseDate = getDate(date)
                if (isStartDate) {
                    val endDate = sView.getEndDateStr()
                    if (endDate.isNotBlank()) {
                        // The end text gets Config.endDateSuffix appended to fit the seconds
                        // pattern, so the picked start is compared with that moment on the end
                        // day. A later start is rejected with a toast and the picker stays open.
                        if (date.after("$endDate ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss"))) {
                            val msg = activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                            sView.showMsgToast(msg, Toast.LENGTH_SHORT)



                        } else {
                            // A valid start with an end already set turns the range into a custom
                            // one: type 0, label "请选择", then a new request.
                            pvTime.dismiss()
                            sView.setStartDateStr(chooseDate)
                            startTime = chooseDate
                            currentDateType = 0
                            sView.setMonthDurationStr("请选择")
                            requestBankOperateData()
                        }
                    } else {
                        // With no end date yet, only the start is stored and nothing is requested;
                        // the request waits until an end is chosen.
                        pvTime.dismiss()
                        sView.setStartDateStr(chooseDate)
                        startTime = chooseDate
                    }

                } else {

                    val startStr = sView.getStartDateStr()
                    if (startStr.isNotBlank()) {
                        // An end earlier than the start date is rejected and the picker stays
                        // open; otherwise setEndDate stores it and refreshes.
                        if (date.before(startStr.formatToDate("yyyy-MM-dd"))) {
                            val msg = activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                            sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                        } else {
                            setEndDate(chooseDate)
                        }

                    } else {
                        setEndDate(chooseDate)
                    }
                }


            })
            .setLayoutRes(
                R.layout.pickerview_custom_time,
                CustomListener { v -> //自定义布局中的控件初始化及事件处理
                    val ivSubmit = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                    val ivCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView

                    // returnData hands the current wheel values to the OnTimeSelectListener above,
                    // which decides whether to dismiss.
                    ivSubmit.setOnClickListener {
                        pvTime.returnData()
                    }
                    ivCancel.setOnClickListener { pvTime.dismiss() }
                })
            .setTimeSelectChangeListener(OnTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_date_area_bg
                )
            )
            .build()
    }

    // 时间选择弹出框
    private val dateDurationCirclePop: EasyPopup by lazy {
        // The popup width matches the period view it drops down from, so the view must already be
        // laid out when this is first used.
        EasyPopup.create()
            .setContentView(
                activity,
                R.layout.layout_popup_choice_date_duration_recycler_view,
                sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    /**
     * Makes sure the list setup and the first selection sync in showDateDurarionPop run only once.
     */
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(
            DateDurationItemClick()
        )
    }
    /**
     * Bank code from the last successful reply; each detail screen gets it, not the code the view
     * returns.
     */
    private var currBankCode = ""

    /**
     * Loads the page at once, so the first request is sent while the presenter is being built.
     */
    init {
        start()
    }

    override fun backClick() {
        sView.finishPage()
    }

    override fun moreClick() {
        initDialog()
    }

    override fun choiceCategoryType() {

    }

    override fun choiceDateDuration() {
        // After a custom date range the label reads "请选择", so any highlighted period in the popup
        // is cleared (-1) before it opens.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    /**
     * An end date cannot be chosen before a start date exists, which keeps the check in the picker
     * callback meaningful.
     */
    override fun choiceEndDate() {
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }

        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    override fun start() {
        sView.setPageTitle("故障报修汇总统计")
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleTipsVisibility(View.GONE)
        // Values come from activity.intent, so a detail or caller screen can open this page with a
        // preset range. Without extras the default type is 5, the "本年" period.
        this.currentDateType = activity.intent.getIntExtra("dateType", 5)
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())
        // Without extras the start is January 1 of the current year, and the end below is today
        // built from its year, month and day parts.
        this.startTime = activity.intent.getStringExtra("startTime")
            ?: "${DateUtils.getCurrentYear()}-01-01"
        this.endTime = activity.intent.getStringExtra("endTime")
            ?: "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        sView.setLayoutManager(LinearLayoutManager(activity,RecyclerView.VERTICAL,false))
        sView.setAdapter(adapter)
        // The first request uses the preset values; the reply may replace both dates with the
        // server's own.
        requestBankOperateData()
    }

    /**
     * Lets shared request handling skip view updates once the activity is finishing or destroyed.
     */
    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Shared by both end-date paths in the picker callback: it closes the picker, marks the range
     * as custom (type 0, label "请选择") and refreshes.
     */
    private fun setEndDate(chooseDate: String) {
        pvTime.dismiss()
        sView.setEndDateStr(chooseDate)
        endTime = chooseDate
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        requestBankOperateData()
    }

    /**
     * Sends the shared range, the type, orgCode and the view's bank code. On success it overwrites
     * the dates, totals and department list; on a non-200 code it only shows a toast, and a
     * network error is only logged.
     */
    private fun requestBankOperateData() {
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["orgCode"] = bankId
        map["bankCode"] = sView.getBankCode()
        val headBankRepairStatistics = webService.getHeadBankRepairStatistics(map)
        requestNetwork(
            headBankRepairStatistics,
            onError = { e ->
                LogUtil.e(TConfig.ECHO, "请求统计失败：$e")
            },
            tag = "requestBankOperateData",
            onNext = {
                if (it.code != 200) {
                    // Falls back to a fixed message when the server gives no text, so the user
                    // always sees a toast on a non-200 code.
                    val msg = if (it.msg.isNullOrBlank()) {
                        "请求统计信息失败，未知错误原因"
                    } else it.msg
                    sView.showMsgToast(msg, Toast.LENGTH_SHORT)

                } else {
                    // Server-returned dates replace the local ones, so later requests, exports and
                    // detail screens use the range the server actually applied.
                    it.data?.let { st ->
                        st.startTime?.let { tvStartTime ->
                            sView.setStartDateStr(tvStartTime)
                            startTime = tvStartTime
                        }
                    }
                    it.data?.let { e ->
                        e.endTime?.let { tvEndTime ->
                            sView.setEndDateStr(tvEndTime)
                            endTime = tvEndTime
                        }
                    }
                    it.data?.let { e ->
                        currBankCode = e.bankCode
                        sView.setBankNameStr(e.repairTotal ?: "")
                        // Converting through toString accepts whatever numeric or text form the
                        // field has. For example 0 gives an empty settled label, while any other
                        // value is shown as "已结算:" plus the formatted price.
                        val invoicePrice = e.invoicePrice.toString().toDouble()
                        if (invoicePrice != 0.00) {
                            sView.setSettlementMoneyStr("已结算:${RegexUtils.formatPrice(invoicePrice)}")
                        } else {
                            sView.setSettlementMoneyStr("")
                        }
                        sView.setTotalMoneyStr(RegexUtils.formatPrice(e.total.toString().toDouble()))
                        // The list replaces the previous rows rather than adding to them; the
                        // adapter gets the same reference and redraws fully.
                        datas = e.deptList as MutableList<HeadBankDeptData>
                        adapter.data = datas
                        adapter.notifyDataSetChanged()
                    }

                }
            })
    }

    // 导出邮箱
    private var statisticsDialog: StatisticExportMailSureDialog? = null

    /**
     * Runs only from the confirm button of the export dialog. It sends the same filters as the
     * statistics request plus exportType "2", and closes the dialog on both success and error.
     */
    private fun exportStatisticsToMail() {
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["bankCode"] = sView.getBankCode()
        map["orgCode"] = bankId
        map["exportType"] = "2"
        val observable = webService.repairStatisticsExportMail(map)
        this.requestNetwork(
            observable,
            onError = {
                LogUtil.e(TConfig.ECHO, "导出统计失败：$it")
                statisticsDialog?.dismiss()
            },
            onNext = {
                statisticsDialog?.dismiss()
                if (it.code == 200) {
                    // On success a toast appears only if the server returned a message.
                    it.msg?.let { msg ->
                        sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                    }
                } else {
                    val msg = if (it.msg.isNullOrBlank()) {
                        "导出统计信息失败，未知错误原因"
                    } else it.msg
                    sView.showMsgToast(msg!!, Toast.LENGTH_SHORT)
                }
            })
    }

    // 日期选择
    private fun initDateDialog() {
        // The picker's dialog window is styled only once: it is full width, sits at the bottom,
        // slides in and dims the screen slightly.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params

            dateDialog?.window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
                setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
                setDimAmount(0.1f)
            }
        }
    }

    /**
     * Produces the text stored in startTime or endTime and shown in the view.
     */
    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: ${date.time}")
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.format(date)
    }

    /**
     * Dims the activity to 0.7 while the popup is open; the dismiss listener attached on first
     * show restores it to 1.0.
     */
    fun showDateDurarionPop() {
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)

        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.getPopupWindow().setOnDismissListener { setOtherAlpha(1.0f) }
        }
        // The first showing creates the list's layout manager, fills the adapter with its period
        // items and highlights the item matching currentDateType. This also covers a type preset
        // from the intent.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false

            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter

            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    /**
     * Changes the alpha of the whole activity window, which gives the dimmed backdrop behind the
     * popup.
     */
    fun setOtherAlpha(alpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    /**
     * The export dialog is created once and reused; its confirm button leads to
     * exportStatisticsToMail.
     */
    private fun initDialog() {
        if (null == statisticsDialog) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }

    /**
     * Choosing a period replaces the custom range with that period's type and label and refreshes.
     * The start and end dates are then set by the server's reply.
     */
    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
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
     * Opens the summary detail for one department row. It passes that row's category and the
     * current bank code, type and dates, so the detail screen shows the same range.
     */
    inner class StatisticRepairItemClick : StatisticRepairFourColItemAdapter.OnItemClickListener {
        override fun onItemClick(position: Int, b: HeadBankDeptData) {
            val intentDetail =
                Intent(
                    activity,
                    StatisticTabWithRecyclerWithFormActivity::class.java
                )
            intentDetail.putExtra(
                "pageStyle",
                StatisticTabWithRecyclerWithFormPageStyle.TYPE_STATISTIC_REPAIR_HEAD_BANK_SUMMARY
            )
            intentDetail.putExtra("categoryId", b.categoryId)
            intentDetail.putExtra("categoryName", b.repairType)
            intentDetail.putExtra("bankCode", currBankCode)
            intentDetail.putExtra("dateType", currentDateType)
            intentDetail.putExtra("startTime", startTime)
            intentDetail.putExtra("endTime", endTime)
            activity.startActivity(intentDetail)
        }

    }
}

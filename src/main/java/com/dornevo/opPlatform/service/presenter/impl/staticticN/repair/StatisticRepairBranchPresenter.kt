/*
 * Drives a repair statistics screen: it fills the titles and an initial date range from the
 * launching intent, then loads grouped repair counts from the web service into a list adapter.
 * Three fields, startTime, endTime and currentDateType, form the shared query state. The day
 * picker, the preset-duration popup and each server reply all write to it, and every change ends
 * in a new request. Picking a custom day sets currentDateType to 0 and resets the duration label,
 * while a preset sets the type from the chosen item. A confirm dialog sends the same range to a
 * mail export call.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.repair

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.BankBaseBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticRepairBasicThreeColConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.tools.getDateDurationStr
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.repair.StatisticRepairThreeColItemAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * The view contract is built with this presenter, and its init block calls start() at once, so the
 * view must be ready to take setters and a RecyclerView before the constructor returns.
 */
class StatisticRepairBranchPresenter(
    val sView: StatisticRepairBasicThreeColConstant.View,
    override val activity: Activity, val intent: Intent
) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {

    private var dateDialog: Dialog? = null

    private var dateDurationPopupRecyclerView: RecyclerView? = null

     var data = mutableListOf<BankBaseBean>()
    /**
     * The adapter first gets the initial empty list, and each successful reply hands it a new list
     * through adapter.data.
     */
    val adapter by lazy {
        StatisticRepairThreeColItemAdapter(
            data,
            false,
            OnItemClick()
        )
    }
    /**
     * Both the statistics request and the mail export use this single service instance.
     */
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    private var startTime = ""
    private  var endTime = ""

    /**
     * Holds the duration type sent as dateType: 5 by default and from the intent, a preset item's
     * type after a popup pick, and 0 after any custom day pick.
     */
    private var currentDateType: Int = 5
    private var currentMonth: DateDurationBean = DateDurationBean("本年", 5)

    /**
     * choiceStartDate and choiceEndDate set this flag just before showing the shared picker, and
     * the select callback reads it to decide which end of the range the chosen day fills.
     */
    private var isStartDate = true

    private val dateDurationCirclePop by lazy {
        EasyPopup.create()
            .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view,
                sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    private var isFirstShowDateDurationPop: Boolean = true //第一次需要setAdapter，开销大，之后可以用刷新数据

    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity, OnTimeSelectListener { date, _ ->
            //选中事件回调
            Log.i("pvTime", "onTimeSelect")
            val theTime = getDate(date)

            // The view and startTime take the new start date only once it passes the check, so a
            // rejected start date is not kept. A data request runs only when an end date is also
            // present.
            if (isStartDate) {
                // The start-date branch closes the picker before checking, so a rejected start
                // date still closes it. A rejected end date leaves it open, because only
                // setEndDate dismisses there.
                pvTime.dismiss()
                val endDateStr = sView.getEndDateStr()
                // With no end date yet, the start is only stored and no request is sent, since the
                // query needs both ends.
                if (endDateStr.isBlank()) {
                    sView.setStartDateStr(theTime)
                    startTime = theTime
                } else {
                    // The end date gets Config.endDateSuffix and is parsed with seconds, so a
                    // start day equal to the end day is not after it and passes the check.
                    val parseToDate = (endDateStr + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")
                    if (date.after(parseToDate)) {
                        sView.showMsgToast(
                            activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        sView.setStartDateStr(theTime)
                        startTime = theTime
                        // Picking a custom start day moves off any preset, so the type becomes 0
                        // and the label shows the placeholder before the new range is requested.
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        requestBankOperateData()
                    }
                }
            } else {
                val startDateStr = sView.getStartDateStr()
                if (startDateStr.isNotBlank()) {
                    // The start string is parsed as midnight of that day, so the same day as the
                    // start passes as an end date and only earlier days are rejected.
                    val parseToDate = startDateStr.formatToDate("yyyy-MM-dd")

                    if (date.before(parseToDate)) {
                        sView.showMsgToast(
                            activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        setEndDate(theTime)
                    }
                } else {
                    setEndDate(theTime)
                }
            }
        })
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val tvSubmit = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                val ivCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                // Confirm hands the day selected on the wheels to the OnTimeSelectListener above,
                // and cancel closes the picker without changing anything.
                tvSubmit.setOnClickListener { pvTime.returnData() }
                ivCancel.setOnClickListener { pvTime.dismiss() }
            }
            .setTimeSelectChangeListener(OnTimeSelectChangeListener {
                Log.i(
                    "pvTime",
                    "onTimeSelectChanged"
                )
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()
    }


    private val cacheGet: CacheGet = CacheGet()

    /**
     * Read from the login cache on first use, which is the first statistics request, and sent as
     * orgCode in both the query and the export.
     */
    private val bankId: String by lazy {
        cacheGet.getCacheStringG(
            activity.applicationContext,
            Config.configLoginSpName, Config.companyBank
        )
    }

    /**
     * start() runs here, so it can use only fields declared above this block. webService and
     * cacheGet are already set, and the lazy fields are built on first access.
     */
    init {
        start()
    }

    /**
     * Shared tail of a valid end-date pick: it stores the day, drops the preset label and type,
     * and requeries with the current startTime.
     */
    private fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr

        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        requestBankOperateData()
    }

    override fun start() {
        //title
        sView.setPageTitle(
            activity.resources.getString(R.string.statistic_network_fault_repair)
        )
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)

        sView.setFormTitleStr("报修类型数据统计")
        sView.setTitle1Str("类型")

        // These values come from activity.intent, not the intent constructor argument. A missing
        // dateType keeps 5, a missing start becomes the first day of the current year, and a
        // missing end becomes today.
        currentDateType = activity.intent.getIntExtra("dateType", 5)
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())

        startTime = activity.intent.getStringExtra("startTime") ?: "${DateUtils.getCurrentYear()}-01-01"
        endTime = activity.intent.getStringExtra("endTime")
                ?: "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)

        //recycler view

        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.addItemDecoration(  //分隔线
            LinearDividerItemDecoration(activity, RecyclerView.VERTICAL,
                activity.resources.getDimension(R.dimen.adapter_statistic_repair_three_col_divider_height).toInt(),
                ContextCompat.getColor(activity, R.color.transparent),
                showFirst = false,
                showLast = true
            )
        )
        sView.setAdapter(adapter)

        // The first load sends the intent range. The reply may then replace the start and end
        // strings with values from the server.
        requestBankOperateData()
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceCategoryType() {}

    override fun choiceDateDuration() {
        // The placeholder label means a custom range is active, so the popup's highlight is
        // cleared with -1 and no preset looks selected.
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

    override fun choiceEndDate() {
        // An end date cannot be picked before a start exists, because the end check compares
        // against the start string.
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
        } else {
            initDateDialog()
            isStartDate = false
            pvTime.show()
        }
    }

    override fun moreClick() {

        initDialog()
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    override fun checkViewAvailable(): Boolean = sView != null && activity != null

    /**
     * Runs its body once. Because the picker is built with isDialog(true), it has a dialog, and
     * its container is set to full width at the bottom with a slide animation and a light dim.
     */
    private fun initDateDialog() {
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim)
            dialogWindow?.setGravity(Gravity.BOTTOM)
            dialogWindow?.setDimAmount(0.1f)
        }
    }

    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // The default-locale formatter yields the yyyy-MM-dd form shown in the view and sent as
        // startTime and endTime.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }


    /**
     * 显示日期段弹窗
     */
    fun showDateDurarionPop() {
        // The popup is shown on every call, but the RecyclerView lookup, the dismiss listener and
        // the adapter binding happen only once.
        dateDurationCirclePop.popupWindow
            .showAsDropDown(sView.getDateDurationView(), 0, 0)

        // Dims the activity behind the popup. The dismiss listener set below restores full opacity
        // however the popup closes.
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener(
                object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        setOtherAlpha(1f)
                    }
                })
        }

        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false

            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)

            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter

            // The highlight comes from currentDateType only on the first show. Later changes come
            // from item clicks, or from the reset in choiceDateDuration.
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    /**
     * Changes the alpha of the whole activity window through its layout attributes, which has to
     * be written back to take effect.
     */
    fun setOtherAlpha(alpha: Float) {
        val window = activity.window
        val lp = window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    /**
     * 日期段选项点击事件
     */
    inner class DateDurationItemClick :
        ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * Choosing a preset updates the highlight, label and type, then requests data. startTime
         * and endTime are sent unchanged, and the reply may replace them.
         */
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
     * 请求统计数据
     */
    @SuppressLint("CheckResult")
    private fun requestBankOperateData() {
        // The query mixes the current range and type with bankCode, deptCode and reqType taken
        // from the view and orgCode taken from the cache.
        val map = HashMap<String, String>()
        map["dateType"] = "$currentDateType"
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["bankCode"] = sView.getBankCode()
        map["orgCode"] = bankId
        map["deptCode"] = sView.getDeptCode()
        map["reqType"] = sView.reqType().toString()
        val observable = webService.getDeptOrBankRepairStatistics(map)

        // A network failure is only logged, so the screen keeps its last data with no message
        // shown.
        requestNetwork(observable, { throwable ->
            LogUtil.e(TConfig.ECHO, "请求统计失败：$throwable")
        }, tag = "requestBankOperateData") { data ->
            if (data.code == 200) {
                // With a 200 code but no data body, nothing on the screen changes.
                data.data?.let { threeColData ->
                    threeColData.startTime?.let {
                        sView.setStartDateStr(it)
                        startTime = it
                    }
                    threeColData.endTime?.let {
                        sView.setEndDateStr(it)
                        endTime = it
                    }
                    var totalMoney = ""
                    threeColData.repairTotal.let {
                        sView.setBankNameStr(it ?: "")
                    }

                    // A literal "null" string leaves the total blank. A real null total goes
                    // through the elvis and is shown as a formatted 0.0.
                    if (threeColData.total != "null") {
                        totalMoney =
                            RegexUtils.formatPrice((threeColData.total?.toDouble()) ?: 0.0)
                    }
                    sView.setTotalMoneyStr(totalMoney)

                    // The reply's deptList replaces the list, and the adapter is pointed at it and
                    // fully redrawn.
                    this.data = threeColData.deptList as MutableList<BankBaseBean>

                    adapter.data = this.data
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Server errors show the server message, or a generic failure text when it is null
                // or blank.
                val message = if (data.msg.isNullOrBlank()) {
                    "请求统计信息失败，未知错误原因"
                } else {
                    data.msg
                }
                sView.showMsgToast(message, Toast.LENGTH_SHORT)
            }

        }
    }

    /**
     * Exports the current range and type with orgCode. bankCode here is filled from the view's
     * dept code, and exportType is fixed at 2.
     */
    private fun exportStatisticsToMail() {
        val map = HashMap<String, String>()
        map["dateType"] = "$currentDateType"
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["bankCode"] = sView.getDeptCode()
        map["orgCode"] = bankId
        map["exportType"] = 2.toString()
        val observable = webService.repairStatisticsExportMail(map)

        requestNetwork(observable, { throwable ->
            LogUtil.e(TConfig.ECHO, "导出统计失败：$throwable")
            // The confirm dialog is closed on both failure and success, so it never stays open
            // after the call ends.
            statisticsDialog?.dismiss()
        }) { data ->
            statisticsDialog?.dismiss()
            if (data.code == 200) {
                // On success a toast appears only when the server sends a message.
                data.msg?.let {
                    sView.showMsgToast(it, Toast.LENGTH_SHORT)
                }
            } else {
                val message = if (data.msg.isNullOrBlank()) {
                    "导出统计信息失败，未知错误原因"
                } else {
                    data.msg
                }
                sView.showMsgToast(message!!, Toast.LENGTH_SHORT)
            }
        }
    }

    private var statisticsDialog: StatisticExportMailSureDialog? = null
    /**
     * The dialog and its callback are created on the first export click and reused, so later
     * clicks only show it again.
     */
    private fun initDialog() {
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    /**
     * statisticsDialog回调
     */
    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        /**
         * Confirming in the dialog starts the mail export with the range currently on screen.
         */
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }

    /**
     * item点击事件
     */
    private inner class OnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
        }
    }

}

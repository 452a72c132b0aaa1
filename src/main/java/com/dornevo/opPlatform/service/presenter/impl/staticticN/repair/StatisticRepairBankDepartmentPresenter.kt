/*
 * Drives a repair statistics screen broken down by department. It fills the view's labels, loads a
 * total and a department list from the web service, and lets the user pick either a preset
 * duration or custom start and end dates, after which the list is reloaded. Every reload and the
 * mail export build their parameters from the shared fields currentDateType, startTime and
 * endTime, plus codes read fresh from the view, so those fields must be updated before a request
 * is sent. A successful load may overwrite startTime and endTime with the server's values, and
 * construction alone triggers the first load through init.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.repair

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.BankBaseBean
import com.dornevo.opPlatform.bean.res.DeptOrBankThreeLevelBaseBean
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.login.R as LoginR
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
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * The view must be able to answer getBankCode, getDeptCode and reqType at any moment, because each
 * request reads them anew instead of caching them here.
 */
class StatisticRepairBankDepartmentPresenter(
    val sView: StatisticRepairBasicThreeColConstant.View, override val activity: Activity, val intent: Intent
) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {

    /**
     * Holds the dialog taken from the time picker; once it is non-null, initDateDialog skips its
     * layout and window setup, so that setup runs only once.
     */
    private var dateDialog: Dialog? = null
    /**
     * Looked up on the first popup show; its null state also guards the dismiss listener so that
     * listener is registered just once.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Created on the first export click and reused for every later one.
     */
    private var statisticsDialog: StatisticExportMailSureDialog? = null

    /**
     * Rows for the list; each successful load replaces the whole list rather than appending to it.
     */
    private var data: MutableList<BankBaseBean> = mutableListOf()
    /**
     * Built on first use around the initial empty list; later loads point its data at the new
     * list.
     */
    private val adapter: StatisticRepairThreeColItemAdapter by lazy {
        StatisticRepairThreeColItemAdapter(data, false, OnItemClick())
    }

    private val webService = ServiceGenerator.createService(WebService::class.java)
    private var startTime = ""  //开始
    private var endTime = ""
    /**
     * Sent as dateType; 5 is the default preset, and 0 is set whenever the user picks a custom
     * start or end date.
     */
    private var currentDateType = 5
    private var currentMonth: DateDurationBean = DateDurationBean("本年", 5)
    /**
     * Tells the shared picker's callback which date it is editing, so it must be set before
     * pvTime.show().
     */
    private var isStartDate = true

    private val cacheGet = CacheGet()
    /**
     * Read from the login cache on first use and sent as orgCode in both the load and the export.
     */
    private val bankId by lazy {
        cacheGet.getCacheStringG(activity.applicationContext, Config.configLoginSpName, Config.companyBank)
    }



    /**
     * The popup width is taken from the duration view when the popup is first used, so it matches
     * that view's width at that moment.
     */
    private val dateDurationCirclePop by lazy {
        EasyPopup.create().setContentView(
            activity,
            R.layout.layout_popup_choice_date_duration_recycler_view,
            sView.getDateDurationView().width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    /**
     * Reads dateType, startTime and endTime from the activity's intent, falling back to type 5 and
     * a range from the first day of the current year to today. The adapter is attached before the
     * first request so the response updates a list that is already on screen.
     */
    override fun start() {
        sView.setPageTitle("部门故障报修统计")
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleStr("报修类型数据统计")
        sView.setTitle1Str("类型")
        currentDateType = activity.intent.getIntExtra("dateType", 5)
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())
        startTime = activity.intent.getStringExtra("startTime") ?: "${DateUtils.getCurrentYear()}-01-01"
        endTime = activity.intent.getStringExtra("endTime")
            ?: "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        setAdapter()
        requestBankOperateData()
    }

    /**
     * The divider height comes from a dimen and its color is transparent, so rows are separated by
     * blank space.
     */
    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.addItemDecoration(
            LinearDividerItemDecoration(
                activity, RecyclerView.VERTICAL,
                activity.resources.getDimension(R.dimen.adapter_statistic_repair_three_col_divider_height).toInt(),
                ContextCompat.getColor(activity, R.color.transparent), false, true
            )
        )

        sView.setAdapter(adapter)
    }

    override fun backClick() {
        activity.finish()
    }

    /**
     * After a manual date choice the view shows the placeholder label; in that case the selection
     * is set to -1 so that no preset appears highlighted when the popup opens.
     */
    override fun choiceDateDuration() {
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    /**
     * isStartDate is set after initDateDialog and before show, so the callback treats the pick as
     * a start date.
     */
    override fun choiceStartDate() {
        initDateDialog()
        isStartDate = true
        pvTime.show()//弹出时间选择器
    }

    override fun choiceCategoryType() {}

    /**
     * An end date is allowed only once a start date is shown, so the picker callback's end branch
     * normally has a start to compare against.
     */
    override fun choiceEndDate() {
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()//弹出时间选择器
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

    override fun checkViewAvailable(): Boolean = null != sView && null != activity

    /**
     * 请求报修统计信息
     */
    private fun requestBankOperateData() {
        // The export sends the same range and code fields, so a change to this parameter set
        // usually belongs in exportStatisticsToMail too.
        val parma = HashMap<String, String>()
        parma["dateType"] = currentDateType.toString()
        parma["startTime"] = startTime
        parma["endTime"] = endTime
        parma["orgCode"] = bankId
        parma["bankCode"] = sView.getBankCode()
        parma["deptCode"] = sView.getDeptCode()
        parma["reqType"] = sView.reqType().toString()
        val observable: Observable<DeptOrBankThreeLevelBaseBean> = webService.getDeptOrBankRepairStatistics(parma)
        // The first lambda only logs failures; the last lambda handles the parsed response.
        requestNetwork(observable, {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, {}, false, false, "requestBankOperateData", {
            val code = it.code
            // A missing code counts as failure. The toast shows the server message, or a fixed
            // fallback when that message is null or blank, so msg is non-null at the toast.
            if (code == null || code != 200) {
                val msg = if (it.msg.isNullOrBlank()) {
                    "请求统计信息失败，未知错误原因"
                } else {
                    it.msg
                }

                sView.showMsgToast(msg!!, Toast.LENGTH_SHORT)
            } else {
                // The range the server echoes back replaces the local fields, so later reloads and
                // exports send what the server used.
                val startTime = it.data?.startTime
                if (startTime != null) {
                    sView.setStartDateStr(startTime)
                    this.startTime = startTime
                }
                val endTime = it.data?.endTime
                if (endTime != null) {
                    sView.setEndDateStr(endTime)
                    this.endTime = endTime
                }
                val threeLevel = it.data
                if (threeLevel != null) {
                    // repairTotal is shown in the bank-name slot. total is formatted as a price,
                    // or cleared when it is absent.
                    val bankName = threeLevel.repairTotal
                    sView.setBankNameStr(bankName ?: "")
                    if (threeLevel.total == null) {
                        sView.setTotalMoneyStr("")
                    } else {
                        val roundNum = RegexUtils.formatPrice(threeLevel.total?.toDouble())
                        sView.setTotalMoneyStr(roundNum)
                    }
                    // The new list replaces both the field and the adapter's data before a full
                    // refresh; when data is null, the previous rows stay.
                    data = threeLevel.deptList as MutableList<BankBaseBean>
                    adapter.data = data
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Sends the same parameters as the load, plus exportType 2.
     */
    private fun exportStatisticsToMail() {
        val parma = HashMap<String, String>()
        parma["dateType"] = currentDateType.toString()
        parma["startTime"] = startTime
        parma["endTime"] = endTime
        parma["bankCode"] = sView.getBankCode()
        parma["orgCode"] = bankId
        parma["exportType"] = "2"
        parma["deptCode"] = sView.getDeptCode()
        parma["reqType"] = sView.reqType().toString()
        val observable: Observable<StatusResBean> = webService.repairStatisticsExportMail(parma)
        // The confirm dialog is dismissed whether the request fails or returns a response.
        requestNetwork(observable, {
            LogUtil.e(TConfig.ECHO, "导出统计失败：$it")
            statisticsDialog?.dismiss()
        }, {}, false, false, null, {
            statisticsDialog?.dismiss()
            // On success a toast appears only when the server sent a message.
            if (it.code == 200) {
                if (it.msg != null) sView.showMsgToast(it.msg!!, Toast.LENGTH_SHORT)
            } else {
                val msg = if (it.msg.isNullOrBlank()) {
                    "导出统计信息失败，未知错误原因"
                } else {
                    it.msg
                }
                sView.showMsgToast(msg!!, Toast.LENGTH_SHORT)
            }


        })
    }

    /**
     * 设置手机屏幕背景透明度
     */
    fun setOtherAlpha(alpha: Float) {
        // Changes the alpha of the whole activity window: 0.7 dims it while the popup is open and
        // 1 restores it.
        val window: Window = activity.window
        //控制灰色背景的透明度
        val params = window.attributes
        params.alpha = alpha
        window.setAttributes(params)
    }

    /**
     * 显示时间间隔option
     */
    fun showDateDurarionPop() {
        // The popup drops down directly below the duration view with no offset.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            // Registered only once, together with the first lookup, and it restores full opacity
            // however the popup is dismissed.
            dateDurationCirclePop.popupWindow.setOnDismissListener { setOtherAlpha(1f) }
        }

        // The list is filled and the preset matching currentDateType is highlighted only on the
        // first show; later shows keep whatever selection item clicks or choiceDateDuration left
        // behind.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    /**
     * 点击时间间隔
     */
    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * Picking a preset updates the highlight, closes the popup, labels the view and stores the
         * type before reloading. startTime and endTime are not changed here, so the request sends
         * the previous range together with the new type.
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
     * One picker serves both dates, and isStartDate decides which branch handles the result. The
     * type array shows only the year, month and day columns, and isDialog(true) is what makes
     * pvTime.dialog available to initDateDialog.
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity, OnTimeSelectListener { date, _ ->//选中事件回调
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getDate(date)
            // The picker is dismissed before validation, and the start date is stored only when it
            // is valid. A request is made only when an end date exists and is not earlier than the new start.
            if (isStartDate) {//开始日期
                pvTime.dismiss()
                val endDate = sView.getEndDateStr()
                if (endDate.isBlank()) {
                    sView.setStartDateStr(dateStr)
                    startTime = dateStr
                } else {
                    // Config.endDateSuffix is appended to the end string, which is then parsed
                    // with a time part, so the picked start is compared against the end day at the
                    // time that suffix gives.
                    val endDate1 = "$endDate ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss")
                    if (date.after(endDate1)) {
                        sView.showMsgToast(
                            activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                        // A custom start turns the range into type 0 and replaces the preset label
                        // with the placeholder.
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        requestBankOperateData()
                    }
                }
            } else {//截至日期
                // Unlike the start branch, the picker is dismissed only when the end date is
                // accepted, inside setEndDate, so a rejected end date leaves the picker open for
                // another try.
                val startDateStr = sView.getStartDateStr()
                if (!startDateStr.isBlank()) {
                    // The start string is parsed without a time part, so any end earlier than that
                    // parsed instant is rejected with the same toast as the start branch.
                    if (date.before(startDateStr.formatToDate("yyyy-MM-dd"))) {
                        sView.showMsgToast(
                            activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        setEndDate(dateStr)
                    }
                } else {
                    setEndDate(dateStr)
                }
            }


        }).setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
            val tvSure = v.findViewById<TextView>(LoginR.id.tv_sure)
            val tvCancel = v.findViewById<TextView>(LoginR.id.tv_cancel)
            // Confirm calls returnData, which delivers the current wheel value to the
            // OnTimeSelectListener above; cancel only closes the picker.
            tvSure.setOnClickListener { pvTime.returnData() }
            tvCancel.setOnClickListener { pvTime.dismiss() }
        }).setTimeSelectChangeListener { _ -> Log.i("pvTime", "onTimeSelectChanged") }.setType(
            booleanArrayOf(
                true, true, true, false, false, false
            )
        ).isDialog(true).setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))//设置选中项的颜色
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))//设置背景颜色
            .build()
    }

    /**
     * Runs start() at construction. It sits after the property initializers, so the fields start()
     * reads already hold their initial values.
     */
    init {
        start()
    }

    /**
     * Used by the end branch: closes the picker, stores the end date, switches to custom type 0
     * with the placeholder label, and reloads.
     */
    private fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        requestBankOperateData()
    }

    private fun initDateDialog() {
        // The picker's container is laid out full width at the bottom, and its window slides in
        // with a light 0.1 dim.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            /*时间选择器*/
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.1f)//Sets the amount of dimming behind the window.

            }
        }
    }

    /**
     * Formats as yyyy-MM-dd, the pattern the end-branch comparison parses and the pattern
     * startTime and endTime take when they come from the picker.
     */
    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Creates the confirm dialog and its callback only once, then shows the dialog on every export
     * click; confirming calls exportStatisticsToMail.
     */
    private fun initDialog() {
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog!!.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog!!.show()
    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {

        override fun submitClick() {
            exportStatisticsToMail()
        }
    }

    private inner class OnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        /**
         * Row clicks are received but do nothing.
         */
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {

        }
    }

}

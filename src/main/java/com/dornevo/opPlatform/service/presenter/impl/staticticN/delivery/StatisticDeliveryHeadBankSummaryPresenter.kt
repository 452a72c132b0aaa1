/*
 * Loads and shows a summary of goods delivered for the logged-in bank over a date range, and can
 * send that summary by mail. Construction runs start(), which sets the page labels, binds the list
 * adapter, presets the range from January 1 of the current year to today and makes the first
 * request. Three inputs change the range: the preset-period popup, the start picker and the end
 * picker. Each one updates startTime, endTime or currentDateType and then calls getStatisticsData.
 * A successful response can overwrite both dates and replaces the list. The export dialog's
 * confirm callback sends the same range together with the user id.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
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
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.DeliveryGoodsListData
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticRepairBasicThreeColConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.delivery.StatisticDeliveryProvinceOuterAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.Date

/**
 * description：[行内] 物品派发汇总统计
 */
class StatisticDeliveryHeadBankSummaryPresenter(val sView: StatisticRepairBasicThreeColConstant.View,
                                                override val activity: Activity,
                                                val intent: Intent) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {
    /**
     * Taken from the picker in initDateDialog. Once it is non-null, the layout changes are treated
     * as done, so they run only once.
     */
    private var dateDialog: Dialog? = null
    /**
     * Looked up inside the popup on its first display. Its null state also limits registration of
     * the dismiss listener to that first display.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Created on the first "more" click and then reused. Both the success and the error callback
     * of the export request dismiss it.
     */
    private var statisticsDialog: StatisticExportMailSureDialog? = null

    /**
     * The init block comes after every property declaration. So when start() first touches this
     * lazy value, data already holds its empty list.
     */
    private val adapter: StatisticDeliveryProvinceOuterAdapter by lazy {
        StatisticDeliveryProvinceOuterAdapter(data)
    }

    /**
     * 缓存工具类
     */
    private val cacheGet: CacheGet = CacheGet()

    /**
     * 银行Id
     */
    private val bankId: String by lazy {
        // Read once on first use through CacheGet from the login cache. It is sent as orgCode in
        // both the statistic request and the export request.
        cacheGet.getCacheStringG(activity.applicationContext, Config.configLoginSpName, Config.companyBank)
    }

    /**
     * 登录时的用户Id
     */
    private val userId: Int by lazy {
        // Used only by the export request, where it is sent as a string.
        cacheGet.getCacheIntegerG(activity.applicationContext, Config.configLoginSpName, Config.userId)
    }

    /**
     * This single service instance handles both the statistic call and the export call.
     */
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)

    private var data: MutableList<DeliveryGoodsListData> = mutableListOf()

    /**
     * Both dates are yyyy-MM-dd strings sent with every request. A successful statistic response
     * may replace them with the server's values.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Reset to 0 whenever a picker date is accepted, and taken from the chosen item's dateType in
     * the popup. It is sent as a string.
     */
    private var currentDateType: Int = 5 // 时间类型，0：指定期间，5：本年
    private var currentMonth = DateDurationBean("本年", 5)
    /**
     * Chooses which branch the shared picker callback takes. choiceStartDate and choiceEndDate set
     * it just before showing the picker.
     */
    private var isStartDate: Boolean = true

    /**
     * The popup's width is taken from the date-duration view when the popup is first built.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        EasyPopup.create()
                .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view,
                        sView.getDateDurationView().width, WindowManager.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }

    //是否第一次显示时间段选择弹窗
    private var isFirstShowDateDurationPop = true

    /**
     * Item clicks are routed to DateDurationItemClick, which applies the preset period.
     */
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    /**
     * One picker serves both start and end selection. setType shows only the year, month and day
     * columns. Confirm in the custom layout leads into this callback.
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getDate(date)
            if (isStartDate) {
                // 选择开始时间
                pvTime.dismiss()
                // When an end date is already shown, the new start is checked against it before
                // anything is stored.
                val endDateStr = sView.getEndDateStr()
                if (endDateStr.isNotBlank()) {
                    // The end date is joined with Config.endDateSuffix and parsed with a
                    // time-of-day pattern, so the comparison uses a moment on the end day.
                    val endDate: Date? = (endDateStr + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")
                    if (date.after(endDate)) {
                        val string = activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                        sView.showMsgToast(string, Toast.LENGTH_SHORT)
                    } else {
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        getStatisticsData()
                    }
                } else {
                    // With no end date, the start is only stored and no request is sent. The later
                    // end selection triggers the reload.
                    sView.setStartDateStr(dateStr)
                    startTime = dateStr
                }
            } else {
                // 选择结束时间
                val startDateStr = sView.getStartDateStr()
                if (startDateStr.isNotBlank()) {
                    // The start date is parsed without a time, which gives the beginning of that
                    // day.
                    val startDate: Date? = startDateStr.formatToDate("yyyy-MM-dd")
                    // The picker is dismissed only in setEndDate, so a rejected end date leaves
                    // the picker open for another choice.
                    if (date.before(startDate)) {
                        val string = activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                        sView.showMsgToast(string, Toast.LENGTH_SHORT)
                    } else {
                        setEndDate(dateStr)
                    }
                } else {
                    setEndDate(dateStr)
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
            override fun customLayout(v: View?) {
                // The layout's confirm button calls returnData, which delivers the selected date
                // to the select listener above. Cancel just closes the picker.
                val tvSubmit = v!!.findViewById(R.id.tv_sure) as TextView
                val ivCancel = v.findViewById(R.id.tv_cancel) as TextView
                tvSubmit.setOnClickListener {
                    pvTime.returnData()
                }
                ivCancel.setOnClickListener {
                    pvTime.dismiss()
                }
            }
        }).setTimeSelectChangeListener(OnTimeSelectChangeListener {
            Log.i("pvTime", "onTimeSelectChanged")
        }).setType(booleanArrayOf(true, true, true, false, false, false)).isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
                .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
                .build()
    }

    /**
     * Closes the picker, stores and shows the end date, and marks the range as a specific period
     * (type 0). It sets the preset label to the placeholder that choiceDateDuration checks, then
     * reloads.
     */
    private fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        getStatisticsData()
    }

    init {
        start()
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    /**
     * Sets the page texts and hides the category and the form tips. It presets the range and
     * requests data.
     */
    override fun start() {
        sView.setPageTitle("物品派发汇总统计")
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleStr("派发数据统计")
        sView.setFormTitleTipsVisibility(View.GONE)
        setAdapter()
        // 初始化数据
        startTime = DateUtils.getCurrentYear().toString() + "-01-01"
        // Year, month and day from DateUtils are joined with dashes. No padding is added here.
        endTime = DateUtils.getCurrentYear().toString() + "-" + DateUtils.getCurrentMonth() + "-" + DateUtils.getCurrentDay()
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        // 开始请求统计
        getStatisticsData()
    }

    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
    }

    override fun checkViewAvailable(): Boolean {
        // The view is usable only while the activity is neither finishing nor destroyed.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * 返回键
     */
    override fun backClick() {
        activity.finish()
    }

    override fun choiceDateDuration() {
        // When the label shows the placeholder (a manual date was picked), the selection is
        // cleared to -1 so that no preset appears chosen.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        // 先将pvTime的宽度设置为match_parent，即填充满屏
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    override fun choiceEndDate() {
        val startDateStr = sView.getStartDateStr()
        // An end date cannot be chosen until a start date is shown.
        if (startDateStr.isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    /**
     * 更多
     */
    override fun moreClick() {
        initDialog()
    }

    override fun choiceCategoryType() {

    }

    /**
     * description：时间选择弹窗的布局设置
     */
    private fun initDateDialog() {
        // The picker dialog is configured once: full width, pinned to the bottom, with a slide
        // animation and a light dim.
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
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params
            val window = dateDialog?.window
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim)
                window.setGravity(Gravity.BOTTOM)
                window.setDimAmount(0.1f)
            }
        }
    }

    /**
     * 时间选择
     * @param date Date
     * @return String
     */
    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // A new formatter is built on each call, producing yyyy-MM-dd.
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     *  展示月份选择的 pop
     */
    fun showDateDurarionPop() {
        // Shows the popup under the anchor view and dims the rest of the window.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        this.setOtherAlpha(0.7f)
        // On the first display only, finds the list inside the popup and registers a listener that
        // restores full opacity on dismiss.
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)

            dateDurationCirclePop.popupWindow.setOnDismissListener {
                this.setOtherAlpha(1.0f)
            }
        }

        // The layout manager, the item data and the adapter are attached once. Later displays
        // reuse them.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }

    }

    /**
     * description：使底下的view变暗
     */
    fun setOtherAlpha(alpha: Float) {
        // Changes the alpha of the activity window's attributes. Assigning the attributes back
        // applies the change.
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = alpha //0~1变暗
        activity.window.attributes = lp
    }

    /**
     * description：月份选择点击事件
     */
    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {

        /**
         * Marks the clicked item, closes the popup, shows the period name and stores its type,
         * then reloads with that type.
         */
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType
            currentMonth = b
            getStatisticsData()
        }
    }

    /**
     * description：请求统计数据
     */
    private fun getStatisticsData() {
        // Sends the date type together with both dates and the bank's orgCode.
        val map = hashMapOf(
                "dateType" to "$currentDateType",
                "startTime" to startTime,
                "endTime" to endTime,
                "orgCode" to bankId
        )
        requestNetwork(webService.getDeliveryProvinceStatistics(map), onError = {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, tag = "getStatisticsData") {
            // Only code 200 counts as success. Any other code shows the server message, or a
            // fallback text when that message is blank.
            if (it.code == 200) {
                // Dates returned by the server overwrite the local ones, so the view shows the
                // range that was actually used.
                var dataSetByRes = it?.data?.time?.startTime
                dataSetByRes?.let { it ->
                    sView.setStartDateStr(it)
                    startTime = it
                }
                dataSetByRes = it?.data?.time?.endTime
                dataSetByRes?.let { it ->
                    sView.setEndDateStr(it)
                    endTime = it
                }
                it.data?.let {
                    sView.setBankNameStr(it.orgName ?: "")
                    // The response list replaces the field, is handed to the adapter and refreshes
                    // the whole list.
                    data = it.list as MutableList<DeliveryGoodsListData>
                    adapter.data = data
                    adapter.notifyDataSetChanged()
                }
            } else {
                val showMsg = if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg
                sView.showMsgToast(showMsg, Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * desc：导出统计邮件
     */
    private fun statisticsDataExportMail() {
        // The export sends the user id instead of dateType. It relies on the explicit start and
        // end dates only.
        val map = hashMapOf(
                "userId" to "$userId",
                "startTime" to startTime,
                "endTime" to endTime,
                "orgCode" to bankId
        )
        requestNetwork(webService.deliveryProvinceStatisticsExportMail(map), onError = {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
            statisticsDialog?.dismiss()
        }) {
            // The confirm dialog is closed before the result code is examined.
            statisticsDialog?.dismiss()
            if (it.code == 200) {
                val string = it.msg
                if (string != null) {
                    sView.showMsgToast(string, Toast.LENGTH_SHORT)
                }
            } else {
                val showMsg = if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg
                sView.showMsgToast(showMsg!!, Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * 导出邮件弹出框 - 确认
     */
    private fun initDialog() {
        // The dialog and its callback are created on first use and reused on later clicks.
        if (this.statisticsDialog == null) {
            this.statisticsDialog = StatisticExportMailSureDialog(activity)
            this.statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        this.statisticsDialog?.show()
    }

    /**
     * desc：统计弹窗回调
     */
    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        /**
         * Confirming the dialog starts the mail export with the current range.
         */
        override fun submitClick() {
            statisticsDataExportMail()
        }
    }
}

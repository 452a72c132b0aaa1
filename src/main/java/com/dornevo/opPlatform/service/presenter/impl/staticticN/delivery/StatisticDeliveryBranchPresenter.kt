/*
 * Drives a delivery statistics screen for one organization. It fills the shared three-column view
 * with titles, binds a list adapter and requests statistics for a date range. The range can come
 * from a preset chosen in a popup list, from start and end dates chosen in a bottom time picker,
 * or from dates the server sends back in its reply. All three write the startTime, endTime and
 * currentDateType fields that getStatisticsData sends. An export action opens a confirmation
 * dialog whose submit mails the same range for the logged-in user, and the init block runs start()
 * so the first request fires as soon as the presenter is built.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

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
import com.dornevo.opPlatform.bean.res.DeliveryGoodsListData
import com.dornevo.opPlatform.bean.res.StatisticsDeliveryProvinceBaseBean
import com.dornevo.opPlatform.bean.res.StatusResBean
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
import java.util.HashMap

/**
 * Every display change goes through sView, while activity supplies resources, the window whose
 * alpha is dimmed, and the context for the picker, popup and dialogs.
 */
class StatisticDeliveryBranchPresenter(
    val sView: StatisticRepairBasicThreeColConstant.View,
    override val activity: Activity,
    val intent: Intent
) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {

    /**
     * 地区数据列表数据源
     */
    private var data: MutableList<DeliveryGoodsListData> = arrayListOf()

    /**
     * Built on first use around the empty initial list; each successful reply later points both
     * data and adapter.data at the same new list.
     */
    private val adapter: StatisticDeliveryProvinceOuterAdapter by lazy {
        StatisticDeliveryProvinceOuterAdapter(data)
    }

    // 缓存管理
    private val cacheGet = CacheGet()

    // sp存储的机构id
    private val bankId by lazy {
        // Read from login preferences on first use and then kept; it is sent as orgCode by both
        // the statistics request and the export request.
        cacheGet.getCacheStringG(
            activity.applicationContext,
            Config.configLoginSpName,
            Config.companyBank
        )
    }

    // 用户id
    private val userId by lazy {
        // Read once, on first use; only the mail export sends it.
        cacheGet.getCacheIntegerG(
            activity.applicationContext,
            Config.configLoginSpName,
            Config.userId
        )
    }

    private val webService = ServiceGenerator.createService(WebService::class.java)

    // 时间范围
    private var startTime = ""
    /**
     * Both hold "yyyy-MM-dd" strings. start() sets them, accepted picker choices overwrite them,
     * and a successful reply may replace them again.
     */
    private var endTime = ""
    // 日期范围类型，自定义日期时为0
    private var currentDateType = 5 // 初始为本年
    /**
     * currentDateType is sent as dateType: 0 after any accepted custom date, otherwise the
     * dateType of the chosen preset item, starting at 5 to match the initial preset object.
     */
    private var currentMonth = DateDurationBean("本年", 5)

    // 是否是起始日期
    private var isStartDate = true

    // 日期范围弹出框
    private val dateDurationCirclePop: EasyPopup by lazy {
        // The width is read from the anchor view when the popup is first accessed, so the anchor
        // must already be laid out by then.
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
     * Stays null until the popup is first shown, then holds the list found inside the popup
     * layout.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    // 是否是第一次调用并显示pop
    private var isFirstShowDateDurationPop = true
    // 弹框日期范围适配器
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        // Clicks on preset rows are handled by DateDurationItemClick, which updates the range type
        // and refetches.
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    // 日期选择器
    internal val pvTime: TimePickerView by lazy {
        // One picker serves both dates; isStartDate, set just before show(), tells this callback
        // which date the chosen value is for.
        TimePickerBuilder(
            activity,
            OnTimeSelectListener { date, _ ->//选中事件回调
                Log.i("pvTime", "onTimeSelect")
                val currentDate = getDate(date)
                if (isStartDate) {
                    // The new start is written to the view and field before it is checked, so
                    // previousStartTime lets a rejected value be put back. Example: end
                    // 2024-03-10, picked start 2024-04-01 is after the end, so the old start is
                    // restored and a toast is shown.
                    pvTime.dismiss()
                    val previousStartTime = startTime
                    sView.setStartDateStr(currentDate)
                    startTime = currentDate
                    // 已选择，并且结束日期小于当前日期
                    val endDateStr = sView.getEndDateStr()
                    // With no end date chosen yet, the new start is kept but no request is sent.
                    if (endDateStr.isNotBlank()) {
                        val endDate =
                            "${endDateStr} ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss")
                        when {
                            date.after(endDate) -> {
                                sView.setStartDateStr(previousStartTime)
                                startTime = previousStartTime
                                val tips =
                                    activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                                sView.showMsgToast(tips, Toast.LENGTH_SHORT)
                            }
                            else -> {
                                // An accepted start makes the range custom: type 0, the preset
                                // label reset to the placeholder, and a new request.
                                currentDateType = 0
                                sView.setMonthDurationStr("请选择")
                                getStatisticsData()
                            }
                        }
                    }
                } else {
                    val startDateStr = sView.getStartDateStr()
                    when {
                        // The end date is checked against the start at midnight, so an end on the
                        // same day as the start is not before it and is accepted.
                        startDateStr.isNotBlank() -> {
                            val startDate =
                                startDateStr.formatToDate("yyyy-MM-dd")
                            when {
                                // On rejection the picker stays open, because only setEndDate
                                // dismisses it on this path.
                                date.before(startDate) -> {
                                    val tips =
                                        activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                                    sView.showMsgToast(tips, Toast.LENGTH_SHORT)
                                }
                                else -> {
                                    setEndDate(currentDate)
                                }
                            }
                        }
                        else -> {
                            setEndDate(currentDate)
                        }
                    }
                }
            })
            .setLayoutRes(R.layout.pickerview_custom_time,
                object : CustomListener {
                    override fun customLayout(v: View?) {
                        // These views come from the custom picker layout; returnData on confirm
                        // triggers the OnTimeSelectListener above, while cancel only closes the
                        // picker.
                        val tv_sure = v?.findViewById(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                        val tv_cancel = v.findViewById(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                        tv_sure.setOnClickListener {
                            pvTime.returnData()
                        }
                        tv_cancel.setOnClickListener { pvTime.dismiss() }
                    }
                })
            .setTimeSelectChangeListener(
                OnTimeSelectChangeListener {
                    Log.i("pvTime", "onTimeSelectChanged")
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
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()
    }

    /**
     * Cached so that initDateDialog restyles the picker's dialog window only once.
     */
    private var dateDialog: Dialog? = null

    /**
     * Shared by both accepted end-date paths. It closes the picker, stores the end date, switches
     * to a custom range (type 0, placeholder label) and refetches.
     */
    internal fun setEndDate(currentDate: String) {
        pvTime.dismiss()
        sView.setEndDateStr(currentDate)
        endTime = currentDate
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        getStatisticsData()
    }

    override fun start() {
        sView.setPageTitle(activity.resources.getString(R.string.statistic_network_delivery))
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleStr("领取数据统计")
        sView.setFormTitleTipsVisibility(View.GONE)

        // The adapter is bound before the first request so that the reply's notifyDataSetChanged
        // has a list to refresh.
        setAdapter()

        // 初始时间显示
        startTime = "${DateUtils.getCurrentYear()}-01-01"
        endTime =
            "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)

        // 请求列表数据
        getStatisticsData()
    }

    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceCategoryType() {
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    override fun choiceDateDuration() {
        // The placeholder label means the last choice was a custom date, so the highlight is
        // cleared (-1) and no preset row looks selected.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        initDateDialog()
        isStartDate = true
        pvTime.show() // 弹出时间选择器
    }

    override fun choiceEndDate() {
        // 没有选择开始时间
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }

        initDateDialog()
        isStartDate = false
        pvTime.show() // 弹出时间选择器
    }

    override fun moreClick() {
        initDialog()
    }

    override fun checkViewAvailable() = sView != null && activity != null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initDateDialog() {
        // On the first call only, the picker's dialog is made a full-width bottom sheet with a
        // slide animation and a light dim; later calls change nothing.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            // 自定义父容器的params参数
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params
            dateDialog?.window?.apply {
                //修改动画样式
                setWindowAnimations(R.style.picker_view_slide_anim)
                //改成Bottom,底部显示
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)
            }
        }
    }

    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // Formats in the device's default time zone, matching the "yyyy-MM-dd" pattern that the
        // view strings and the range checks use.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    // 日期范围的popup，选中时显示并显示背景
    fun showDateDurarionPop() {
        // Shows the popup just below the date-duration view and dims the activity window to 0.7
        // while it is open.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        // The list lookup and the dismiss listener that restores full opacity are set up once, on
        // the first show.
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            // dismiss监听
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }
        // The layout manager and preset data are set up only on the first show; later shows reuse
        // the same adapter, so its selection carries over.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            // 配置RecyclerView
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            // 初始化adapter数据源
            dateDurationAdapter.refreshFourDataAdapter()
            // adapter绑定数据
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }

    // 更改非popupwindow布局透明度
    fun setOtherAlpha(f: Float) {
        // 获取当前窗口属性对象
        val attributes = activity.window.attributes
        // Sets the alpha of the activity's own window; the popup has a window of its own, so it
        // keeps its opacity.
        attributes.alpha = f
        // 更新窗口属性对象
        activity.window.attributes = attributes
    }

    /**
     * 获取领取数据统计
     */
    internal fun getStatisticsData() {
        val params = HashMap<String, String>()
        // All four values are sent even for a preset, so the start and end dates are the ones last
        // stored.
        params["dateType"] = currentDateType.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["orgCode"] = bankId
        val observable = webService.getDeliveryBranchStatistics(params)
        val onNext: (StatisticsDeliveryProvinceBaseBean) -> Unit = { it ->
            when (it.code) {
                200 -> {
                    // A null data body on code 200 leaves the screen unchanged.
                    it.data?.run {

                        // 恢复日期区间
                        this.time?.run {
                            // Inside run, plain startTime refers to the reply's field, so the
                            // label is needed to write the presenter's field. A null time object
                            // or a null date keeps the current value.
                            startTime?.apply {
                                sView.setStartDateStr(this)
                                this@StatisticDeliveryBranchPresenter.startTime = this
                            }
                        }

                        // 恢复日期区间
                        this.time?.run {
                            endTime?.apply {
                                sView.setEndDateStr(this)
                                this@StatisticDeliveryBranchPresenter.endTime = this
                            }
                        }

                        // A missing organization name clears the label instead of leaving the old
                        // one.
                        sView.setBankNameStr(this.orgName ?: "")
                        // 更新列表数据
                        this@StatisticDeliveryBranchPresenter.data =
                            this.list as MutableList<DeliveryGoodsListData>
                        this@StatisticDeliveryBranchPresenter.adapter.data =
                            this@StatisticDeliveryBranchPresenter.data
                        this@StatisticDeliveryBranchPresenter.adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    // A non-200 reply shows the server message, or the fixed fallback text when
                    // that message is null or blank.
                    val tips = if (it.msg.isNullOrBlank()) {
                        "请求统计信息失败，未知错误原因"
                    } else {
                        it.msg
                    }
                    sView.showMsgToast(tips, Toast.LENGTH_SHORT)
                }
            }
        }
        // Transport errors are only logged under the echo tag; the user sees no toast for them.
        requestNetwork(
            observable,
            { LogUtil.e(TConfig.ECHO, "请求统计失败：$it") },
            tag = "getStatisticsData",
            onNext = onNext
        )
    }

    /**
     * 领取数据统计导出邮箱
     */
    private fun statisticsDataExportMail() {
        val params = HashMap<String, String>()
        // The export sends the stored start and end dates but no dateType, unlike the statistics
        // request.
        params["userId"] = userId.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["orgCode"] = bankId
        val observable = webService.deliveryBranchStatisticsExportMail(params)
        // The confirmation dialog is closed on every reply and on error. On success a toast
        // appears only when the server returns a message.
        val onNext: (StatusResBean) -> Unit = { it ->
            statisticsDialog?.dismiss()
            when (it.code) {
                200 -> {
                    it.msg?.let { sView.showMsgToast(it, Toast.LENGTH_SHORT) }
                }
                else -> {
                    val tips = if (it.msg.isNullOrBlank()) {
                        "请求统计信息失败，未知错误原因"
                    } else {
                        it.msg
                    }
                    sView.showMsgToast(tips!!, Toast.LENGTH_SHORT)
                }
            }
        }
        val onError: (Throwable) -> Unit = { it ->
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
            statisticsDialog?.dismiss()
        }
        requestNetwork(observable, onError, onNext = onNext)
    }

    private var statisticsDialog: StatisticExportMailSureDialog? = null
    private fun initDialog() {
        // Created once and reused, with its submit callback attached when it is created.
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(v: View, postion: Int, itemBean: DateDurationBean) {
            // The clicked row is highlighted before the popup closes, so it shows as selected the
            // next time the popup opens.
            dateDurationAdapter.selectionPos = postion//选中当前项
            dateDurationAdapter.notifyDataSetChanged()//更新适配器
            dateDurationCirclePop.dismiss()//取消
            // 设置界面title
            sView.setMonthDurationStr(itemBean.durationName)
            currentDateType = itemBean.dateType
            currentMonth = itemBean
            // The old startTime and endTime go out with the new type; a successful reply may then
            // replace them with the range the server returns.
            getStatisticsData()
        }
    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            // Confirming the dialog starts the mail export; the dialog itself is closed in that
            // request's callbacks.
            statisticsDataExportMail()
        }
    }

    // Last in the class, so every property above is set before the first request.
    init {
        start()
    }
}

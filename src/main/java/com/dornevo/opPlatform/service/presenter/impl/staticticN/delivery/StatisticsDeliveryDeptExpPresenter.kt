/*
 * Drives a screen of department goods distribution statistics: it fills the view when constructed,
 * loads statistics for a date range and a date type, and shows the result in a list. The user can
 * narrow the range with a day picker, pick a preset duration from a popup, or confirm a dialog
 * that exports the current range by mail. startTime, endTime and currentDateType are shared state.
 * The pickers and the popup write them, both requests read them, and a successful statistics
 * response may overwrite the two dates. Custom ranges set the duration label to "请选择", which
 * choiceDateDuration reads back to clear the popup's highlighted row.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.PopupWindow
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
 * The init block calls start(), so sView must already accept setters and return its date strings
 * while this presenter is being constructed.
 */
class StatisticsDeliveryDeptExpPresenter(
    val sView: StatisticRepairBasicThreeColConstant.View,
    override val activity: Activity,
    val intent: Intent
) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter{

    /**
     * Stays null until initDateDialog configures the picker's dialog, and a non-null value skips
     * that configuration afterwards.
     */
    private var dateDialog: Dialog? = null
    /**
     * Found in the popup content on the first showDateDurarionPop call and kept for later calls.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Created on the first export click and reused. Both outcomes of the export request dismiss
     * it.
     */
    private var statisticsDialog: StatisticExportMailSureDialog? = null

    // 统计数据集合
    private var data : MutableList<DeliveryGoodsListData> = mutableListOf()
    /**
     * Built on the initial empty list; getStatisticsData later swaps in the response list through
     * adapter.data instead of editing this one.
     */
    private val adapter by lazy { StatisticDeliveryProvinceOuterAdapter(data) }

    private val cacheGet = CacheGet()

    /**
     * Read from the login cache on first use and sent as orgCode by both the statistics and export
     * requests.
     */
    private val bankId by lazy {
        cacheGet.getCacheStringG(
            activity.applicationContext,
            Config.configLoginSpName,
            Config.companyBank
        )
    }
    /**
     * Used only by the mail export request.
     */
    private val userId by lazy {
        cacheGet.getCacheIntegerG(
            activity.applicationContext,
            Config.configLoginSpName,
            Config.userId
        )
    }

    private val webService = ServiceGenerator.createService(WebService::class.java)

    // 开始时间
    var startTime : String = ""
    // 结束时间
    private var endTime : String = ""

    // 当前时间查询类型
    var currentDateType = 5
    //当前时间区段
    private var currentMonth = DateDurationBean("本年", 5)
    //记录当前设置的是开始还是结束日期按钮
    var isStartDate = true

    //月时间段pop
    private val dateDurationCirclePop:EasyPopup by lazy {
        // The popup width is copied from the date-duration view when the popup is first accessed,
        // and the result is reused for every later show.
        EasyPopup.create()
            .setContentView(activity,R.layout.layout_popup_choice_date_duration_recycler_view,
                sView.getDateDurationView().width,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            //是否允许点击PopupWindow之外的地方消失
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    //保证只有第一次才给其设置关联的RecyclerView
    private var isFirstShowDateDurationPop = true

    /**
     * Item taps come back through DateDurationItemClick, which updates the date type and
     * refetches.
     */
    private val dateDurationAdapter:ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    /**
     * Lazy, so the listeners below can refer to pvTime: they run only after build() has returned.
     * Both start and end selection arrive in onTimeSelect, and isStartDate tells them apart.
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                    Log.i("pvTime", "onTimeSelect")
                    // str uses the yyyy-MM-dd form that both the view and the requests take.
                    val str = getDate(date)
                    // A new start date is stored and shown only when it is not later than the
                    // end date. Statistics are only fetched when an end date exists and the range
                    // is valid. With no end date set, nothing is requested.
                    if (isStartDate){
                        // In the start branch the picker is closed before validation, so a
                        // rejected start date also closes it.
                        pvTime.dismiss()
                        val endDateStr = sView.getEndDateStr()
                        if (endDateStr.isNotBlank()){
                            // The end date is joined with Config.endDateSuffix and parsed with a
                            // time part, so the chosen start is compared against that moment of
                            // the end day rather than its bare date.
                            val formatDate =
                                "$endDateStr ${Config.endDateSuffix}".formatToDate(
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            if (date.after(formatDate)){
                                sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                            }else{
                                sView.setStartDateStr(str)
                                startTime = str
                                // Type 0 marks a custom range, and the duration label goes back to
                                // its placeholder.
                                currentDateType = 0
                                sView.setMonthDurationStr(
                                    "请选择")
                                //去进行统计
                                getStatisticsData()
                            }
                        }else{
                            sView.setStartDateStr(str)
                            startTime = str
                        }
                    }else{
                        // A rejected end date leaves the picker open, because only setEndDate
                        // dismisses it. The start string is parsed as a bare date for this
                        // comparison.
                        val startDateStr = sView.getStartDateStr()
                        if (startDateStr.isNotBlank()){
                            if (date.before(startDateStr.formatToDate("yyyy-MM-dd"))){
                                sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                            }else{
                                setEndDate(str)
                            }
                        }else{
                            // With no start date shown, any end date is accepted.
                            setEndDate(str)
                        }
                    }
                }
            })
            .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvSure = v.findViewById<View>(R.id.tv_sure) as TextView
                    val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                    // returnData reports the wheels' current value to onTimeSelect. Cancel only
                    // closes the picker and leaves all state unchanged.
                    tvSure.setOnClickListener { pvTime.returnData() }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                }
            })
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                override fun onTimeSelectChanged(date: Date) {
                    Log.i("pvTime", "onTimeSelectChanged")
                }
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    /**
     * The first statistics request is sent during construction.
     */
    init {
        start()
    }

    /**
     * Shared by both accepted end-date cases: it closes the picker, stores and shows the date,
     * marks the range as custom with type 0, and refetches.
     */
    fun setEndDate(dateStr: String){
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        //去进行统计
        getStatisticsData()
    }

    /**
     * The default range runs from January 1 of the current year to today, and currentDateType
     * keeps its initial 5, matching the "本年" preset held in currentMonth.
     */
    override fun start() {
        sView.setPageTitle("部门物品派发领取统计")
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleStr("领取数据统计")
        sView.setFormTitleTipsVisibility(View.GONE)
        setAdapter()
        //得到当前的起止时间
        startTime = "${DateUtils.getCurrentYear()}-01-01"
        endTime = "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        //开始请求网络进行拉取统计数据
        getStatisticsData()
    }

    private fun setAdapter(){
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
    }

    inner class DateDurationItemClick: ChoiceDateDurationRecyclerviewAdapter.OnClickCallback{
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType
            currentMonth = b
            //去进行统计
            getStatisticsData()
        }
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceCategoryType() {
        //选择种类
    }

    override fun choiceDateDuration() {
        // The placeholder label means the last change came from the day picker, so the preset
        // highlight is cleared with selectionPos -1.
        if (sView.getMonthDurationStr() == "请选择"){
            //这里的目的在于用户选择了一个月后，下次再想选择日期就得清空原本的选项
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        // The dialog is configured before its first show, and isStartDate is set before
        // onTimeSelect can run.
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    override fun choiceEndDate() {
        val startDateStr = sView.getStartDateStr()
        // An end date is only offered after a start date is shown.
        if (startDateStr.isBlank()){
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
        }else{
            initDateDialog()
            isStartDate = false
            pvTime.show()
        }
    }

    override fun moreClick() {
        //做个弹窗弹窗，询问用户是否发送邮件
        initDialog()
    }

    /**
     * Returns false once the activity is finishing or destroyed.
     */
    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    //第一次启动会去请求一次选择日期的地方
    private fun initDateDialog() {
        // One-time setup: the picker sits full width at the bottom, slides in and lightly dims
        // what is behind it.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO,"dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout: ViewGroup = pvTime.getDialogContainerLayout()
            dialogContainerLayout.layoutParams = params
            val window: Window? = dateDialog?.window
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim)
                window.setGravity(Gravity.BOTTOM)
                window.setDimAmount(0.1f)
            }
        }
    }

    //得到时间
    fun getDate(date: Date): String {
        // A new SimpleDateFormat is created on each call with the default locale, producing a
        // four-digit year followed by a two-digit month and day.
        val formatTime = "yyyy-MM-dd"
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat(formatTime)
        return format.format(date)
    }

    //展示月时间范围的pop
    fun showDateDurarionPop(){
        // The popup opens under the date-duration view, and the activity window is dimmed to 0.7
        // alpha until the dismiss listener restores it to 1.
        dateDurationCirclePop.popupWindow
            .showAsDropDown(sView.getDateDurationView() , 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null){
            dateDurationPopupRecyclerView = dateDurationCirclePop
                .findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener(PopupWindow.OnDismissListener { setOtherAlpha(1f) })
        }
        // The layout manager, the item data from refreshFourDataAdapter and the adapter are
        // attached to the list only once.
        if (isFirstShowDateDurationPop){
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            //为RecyclerView关联进适配器进行数据填充
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }

    //设置pop背景
    fun setOtherAlpha(alpha: Float){
        // Changes the whole activity window's alpha, which dims everything outside the popup.
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }

    /**
     * 拉取统计数据
     */
    fun getStatisticsData(){
        // The request sends the current type, both dates and orgCode. For example, after a preset
        // tap the type is that preset's dateType, while the dates are still the previous ones.
        val map = HashMap<String,String>()
        map["dateType"] = "${currentDateType}"
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["orgCode"] = bankId
        val deliveryDeptStatistics = webService.getDeliveryDeptStatistics(map)
        // A transport failure is only logged. The view and all stored state stay as they were.
        requestNetwork(deliveryDeptStatistics,{
            LogUtil.e(TConfig.ECHO,"请求统计失败：$it")
        },
         tag = "getStatisticsData"
        ){
            // For a non-200 code the server message is shown, or a fixed fallback when the message
            // is blank.
            if (it.code != 200){
                val showMsg = if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg
                sView.showMsgToast(showMsg, Toast.LENGTH_SHORT)
            }else{
                it.data?.time?.startTime?.let { it1 ->
                    sView.setStartDateStr(it1)
                    startTime = it1
                }
                it.data?.time?.endTime?.let { it2 ->
                    sView.setEndDateStr(it2)
                    endTime = it2
                }
                it.data?.let {

                    sView.setBankNameStr(it.orgName?:"")
                    // The response list replaces data and is handed to the adapter, which then
                    // redraws everything.
                    data = it.list as MutableList<DeliveryGoodsListData>
                    adapter.data = data
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 发送至邮箱
     */
    private fun statisticsDataExportMail(){
        // The export request has no dateType, so it sends whatever startTime and endTime currently
        // hold, including dates that a statistics response replaced.
        val map = HashMap<String,String>()
        map["userId"] = userId.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["orgCode"] = bankId
        val observable = webService.deliveryBranchStatisticsExportMail(map)
        requestNetwork(observable,{
            LogUtil.e(TConfig.ECHO,"请求统计失败：$it")
            statisticsDialog?.dismiss()
        }){
            statisticsDialog?.dismiss()
            // On success a toast appears only when the server returned a message.
            if (it.code == 200){
                it.msg?.let { it1 -> sView.showMsgToast(it1, Toast.LENGTH_SHORT) }
            }else{
                val showMsg = if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg
                sView.showMsgToast(showMsg!!, Toast.LENGTH_SHORT)
            }
        }
    }

    private fun initDialog() {
        // The dialog and its callback are created once and shown again on later clicks.
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog!!.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog!!.show()
    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure{
        /**
         * Confirming the dialog starts the mail export, and that request closes the dialog when it
         * finishes.
         */
        override fun submitClick() {
            statisticsDataExportMail()
        }
    }
}

/*
 * Drives a statistics screen of goods received per department: it sets up the view's labels, takes
 * the date type and range from the activity's intent, requests the detail statistics and shows
 * them in a three-column list. The user can change the range with a preset duration popup or with
 * one shared start/end date picker. startTime, endTime and currentDateType are the shared query
 * state; they are sent with every request and overwritten by dates the server returns. The "more"
 * action opens a confirm dialog that posts an export-to-mail request for the same range.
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
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.DetailBean
import com.dornevo.opPlatform.bean.res.ReceiveDeptDetailStatisticsBean
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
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
import com.dornevo.opPlatform.ui.adapter.statistic.delivery.StatisticDeliveryThreeColItemOuterAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The constructor's intent parameter is stored but start() reads its extras from activity.intent.
 */
class StatisticsReceiveBranchExpPresenter(val sView: StatisticRepairBasicThreeColConstant.View
                                          ,override val activity: Activity
                                          ,val intent: Intent): BasePresenterImpl(activity)
    ,StatisticRepairBasicThreeColConstant.Presenter {
    /**
     * Created on the first "more" click and reused afterwards.
     */
    private var statisticsDialog: StatisticExportMailSureDialog? = null
    /**
     * Non-null once the picker's dialog window has been styled, so initDateDialog does that work
     * only once.
     */
    private var dateDialog: Dialog? = null



    /**
     * Looked up from the popup on its first show and kept, which also marks that the dismiss
     * listener is installed.
     */
    private var dateDurationPopupRecyclerView:RecyclerView? = null

    //页面数据
    private var data = mutableListOf<DetailBean>()
    /**
     * The adapter starts with the empty list; each successful response hands it a new list.
     */
    private val adapter by lazy {  StatisticDeliveryThreeColItemOuterAdapter(data)}

    private val webService = ServiceGenerator.createService(WebService::class.java)

    /**
     * Kept in yyyy-MM-dd form, as produced by getDate or returned by the server.
     */
    var startTime: String = ""
    private var endTime: String = ""
    /**
     * The default of 5 pairs with the "本年" bean below; 0 marks a custom range set through the
     * picker.
     */
    var currentDateType: Int = 5
    private var currentMonth = DateDurationBean("本年", 5)
    /**
     * Tells the single shared picker which field its result fills; choiceStartDate and
     * choiceEndDate set it right before show().
     */
    var isStartDate = true   //是否是开始时间

    /**
     * Being lazy, the popup takes the duration view's width at its first use, not at construction.
     */
    private val dateDurationCirclePop by lazy {
        EasyPopup.create()
                .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view, sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }
    /**
     * Ensures the popup list gets its layout manager, data and adapter only once.
     */
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }


    /**
     * Lets the picker's dialog span the full width at the bottom, with a slide animation and a
     * light dim behind it.
     */
    private fun initDateDialog() {
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val dialogWindowLayoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            )
            dialogWindowLayoutParams.leftMargin = 0
            dialogWindowLayoutParams.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = dialogWindowLayoutParams
            val dialogWindow = dateDialog?.window
            dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim)
            dialogWindow?.setGravity(Gravity.BOTTOM)
            dialogWindow?.setDimAmount(0.1f)
        }
    }
    /**
     * Shows year, month and day only; the select listener fires when the custom submit button
     * calls returnData().
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(
                activity,
                OnTimeSelectListener { date, _ ->
                    Log.i("pvTime", "onTimeSelect")
                    // For example, a picked day becomes a yyyy-MM-dd string such as the ones read
                    // from the intent.
                    val dateStr = getDate(date)
                    if(isStartDate){
                        //初始日期
                        pvTime.dismiss()
                        // The end date gets Config.endDateSuffix appended and is parsed with a
                        // time-of-day pattern, so the start date is compared with a moment on the
                        // end day.
                        val endDate = sView.getEndDateStr()
                        if(endDate.isNotBlank()){
                            if(date.after("$endDate ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss")))
                                // The picker is already dismissed here, so the old start date
                                // stays and no request is made.
                                sView?.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),Toast.LENGTH_SHORT)
                            else{
                                sView?.setStartDateStr(dateStr)
                                startTime = dateStr
                                // A hand-picked range is no preset, so the type becomes 0 and the
                                // duration label shows "请选择".
                                currentDateType = 0
                                sView?.setMonthDurationStr("请选择")
                                getBranchtatisticsData()
                            }
                        }else{
                            // With no end date yet, the start date is only recorded; data is
                            // requested after an end date is chosen.
                            sView?.setStartDateStr(dateStr)
                            startTime = dateStr
                        }
                    }else{
                        //结束日期
                        val startDate = sView.getStartDateStr()
                        if(startDate.isNotBlank()){
                            // The start string is parsed at midnight, so an end on the same day
                            // passes; on rejection the picker stays open because only setEndDate
                            // dismisses it.
                            if(date.before(startDate.formatToDate("yyyy-MM-dd")))
                                sView?.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),Toast.LENGTH_SHORT)
                            else{
                                setEndDate(dateStr)
                            }
                        }else
                            setEndDate(dateStr)
                    }
                }
        )
                .setLayoutRes(R.layout.pickerview_custom_time) {
                    //取消/确定
                    val tvSubmit = it.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_sure)
                    val tvCancel = it.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_cancel)
                    // returnData() passes the wheel's current date to the OnTimeSelectListener
                    // above.
                    tvSubmit.setOnClickListener { pvTime.returnData() }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                }
                .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
                .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
                .build()
    }

    /**
     * Runs after the properties above are initialized, so start() can use webService and the lazy
     * adapter.
     */
    init {
        start()
    }


    /**
     * Closes the picker, stores the end date, switches to custom type 0 and reloads.
     */
    internal fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView?.setEndDateStr(dateStr)
        endTime = dateStr
        sView?.setMonthDurationStr("请选择")
        currentDateType = 0
        getBranchtatisticsData()
    }


    /**
     * Left empty, since start() hides the category selector.
     */
    override fun choiceCategoryType() {
    }

    override fun start() {
        sView?.setPageTitle(activity.resources.getString(R.string.statistic_network_goods_receive))
        sView?.setMoreStr("导出")
        sView?.setMoreTvColor(R.color.text_color_333333)
        sView?.setCategoryVisibility(View.GONE)
        sView?.let {
            it.setFormTitleStr(it.getCategoryName() + "数据统计")
            it.setMoneyLabelStr(it.getCategoryName() + "费用总计")
            it.setFormTitleTipsVisibility(View.GONE)
        }
        sView?.setTitle1Str("类别")
        sView?.setTitle2Str("物品数")
        sView?.setLayoutManager(LinearLayoutManager(activity))
        sView?.setAdapter(adapter)
        // Missing extras fall back to type 5 with the current year's first day through today.
        currentDateType = activity.intent.getIntExtra("dateType",5)
        sView?.setMonthDurationStr(currentDateType.getDateDurationStr())
        startTime = activity.intent.getStringExtra("startTime") ?: "${DateUtils.getCurrentYear()}-01-01"
        endTime = activity.intent.getStringExtra("endTime") ?: "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView?.setStartDateStr(startTime)
        sView?.setEndDateStr(endTime)
        // Shows the initial range before the request; the server may then replace both dates.
        getBranchtatisticsData()
    }

    override fun backClick() {
        activity.finish()
    }

    override fun moreClick() {
        initDialog()
    }

    override fun choiceDateDuration() {
        // "请选择" is the label set for custom ranges, so no preset row should stay highlighted.
        if(sView.getMonthDurationStr() == "请选择"){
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
        // An end date needs a start date first; the toast explains why the picker does not open.
        if(sView.getStartDateStr().isBlank()){
            sView?.showMsgToast("开始时间不能为空！",Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }


    override fun checkViewAvailable(): Boolean {
        // Returns false once the activity is finishing or destroyed.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: ${date.time}")
        // A fresh formatter per call keeps the non-thread-safe SimpleDateFormat local.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    private fun showDateDurarionPop() {
        // Drops the popup just under the duration view and dims the rest of the window.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView?.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            // Restores full window alpha whenever the popup closes, including an outside tap.
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            // Highlights the row that matches the type read from the intent.
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    private fun setOtherAlpha(alpha: Float) {
        //设置遮罩层的透明度
        val lp = activity.window.attributes
        lp.alpha = alpha  //0.0 完全透明，1.0完全不透明
        // The changed attributes take effect only when assigned back to the window.
        activity.window.attributes = lp
    }

    internal fun getBranchtatisticsData(){
        // categoryId comes from the view even though start() hides the category selector.
        val params = hashMapOf(Pair("dateType",currentDateType.toString()),Pair("startTime",startTime),
                Pair("endTime",endTime),Pair("deptCode",sView.getBankCode()),Pair("categoryId",sView?.getCategoryId().toString()))
        val result: Observable<ReceiveDeptDetailStatisticsBean> = webService.getReceiveDeptDetailStatistics(params)
        requestNetwork(result, { LogUtil.e(TConfig.ECHO, "请求统计失败：$it") },
                tag = "getBranchtatisticsData",
                onNext = {
                    if (it.code != 200) {
                        sView?.showMsgToast(if (it.msg.isNullOrBlank()) {
                            "请求统计信息失败，未知错误原因"
                        } else it.msg!!, Toast.LENGTH_SHORT)
                        return@requestNetwork
                    }
                    it.data?.startTime?.let {
                        sView?.setStartDateStr(it)
                        startTime = it
                    }
                    it.data?.endTime?.let {
                        sView?.setEndDateStr(it)
                        endTime = it
                    }
                    it.data?.let { detail ->
                        sView?.setBankNameStr(detail.title ?: "")
                        // A null total turns into the string "null" and shows blank; otherwise it
                        // is formatted as a price.
                        sView?.setTotalMoneyStr(if(detail.total.toString() != "null") RegexUtils.formatPrice(detail.total?.toDouble() ?: 0.0) else "")

                        // The list reference is swapped and then given to the adapter so both
                        // point to the same data.
                        data = detail.detailList as MutableList<DetailBean>
                        adapter.data = data
                        adapter.notifyDataSetChanged()
                    }
                }
        )
    }


    /**
     * 导出统计数据
     */
    private fun exportStatisticsToMail(){
        // The same range and department as the query, but without categoryId.
        val params = hashMapOf(Pair("dateType",currentDateType.toString()),Pair("startTime",startTime),
                Pair("endTime",endTime),Pair("deptCode",sView.getBankCode()))
        val result: Observable<StatusResBean> = webService.receiveDeptStatisticsExportMail(params)
        // The confirm dialog is closed on a network error and on every response, so it never stays
        // open.
        requestNetwork(result, { LogUtil.e(TConfig.ECHO, "导出统计失败：$it")
            statisticsDialog?.dismiss()
        },
                onNext = {
                    statisticsDialog?.dismiss()
                    if(it.code != 200) {//网络请求出错
                        sView?.showMsgToast(if (it.msg.isNullOrBlank()) "导出统计信息失败，未知错误原因" else it.msg!!, Toast.LENGTH_SHORT)
                        return@requestNetwork
                    }
                    it.msg?.let {
                        sView?.showMsgToast(it,Toast.LENGTH_SHORT)
                    }
                }
        )
    }

    /**
     * 更多弹窗
     */
    private fun initDialog(){
        // The dialog and its callback are made once; later clicks just show it again.
        if(statisticsDialog == null){
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    /**
     * Runs the mail export when the user confirms in the dialog.
     */
    inner class StatisticsDialogCallback: StatisticExportMailSureDialog.DSure{
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback{
        /**
         * Picking a preset highlights its row, closes the popup, stores its type and name as
         * current, and reloads the data.
         */
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView?.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType
            currentMonth = b
            getBranchtatisticsData()
        }
    }
}

/*
 * Drives an item delivery statistics screen: on construction it fills the view's titles and list,
 * then fetches statistics for a date range from the web service and shows the returned rows. The
 * range comes either from two dates picked in a bottom time-picker dialog or from a preset chosen
 * in a drop-down popup list. Both paths update startTime, endTime and currentDateType, which every
 * statistics request and mail export sends. Calls run on the IO scheduler and report back on the
 * main thread, and each new call first disposes whatever request or export is still pending.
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
import android.widget.LinearLayout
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
import com.dornevo.opPlatform.bean.res.ListBean
import com.dornevo.opPlatform.bean.res.ReceiveDeliveryStatisticsBaseBean
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.presenter.base.impl.StatisticRepairBasicThreeColConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticRepairBasicThreeColConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.delivery.StatisticDeliveryTwoColItemAdapter
import com.zyyoona7.popup.EasyPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 物品派发（配送）统计
 * */
class StatisticDeliveryDeliveryPresenter(
    val sView:StatisticRepairBasicThreeColConstant.View,
    val activity: Activity,
    val intent: Intent
):
    StatisticRepairBasicThreeColConstantImpl(){

    private var dateDialog: Dialog? = null
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Subscription of the statistics request in flight, kept so a newer request or onDestroy can
     * cancel it.
     */
    private var disposable: Disposable? = null
    private var exportDisposable: Disposable? = null
    /**
     * Built lazily over the current data list; requestDeliveryData replaces data with a new list,
     * so it must also reassign adapter.data, or the adapter keeps showing the old one.
     */
    val adapter: StatisticDeliveryTwoColItemAdapter by lazy { StatisticDeliveryTwoColItemAdapter(data) }
    private val webService = ServiceGenerator.createService(WebService::class.java)

    var data: MutableList<ListBean> = mutableListOf()

    private var startTime = ""
    private var endTime = ""
    /**
     * Sent as dateType with every request; it starts at 5 to match the default preset in
     * currentMonth and becomes 0 whenever dates are picked by hand.
     */
    private var currentDateType = 5

    private var currentMonth = DateDurationBean("本年", 5)

    /**
     * Read by the time picker's select listener to decide whether the confirmed date is a start or
     * an end date, so it must be set before pvTime.show().
     */
    private var isStartDate = true
    private val dateDurationCirclePop: EasyPopup by lazy {
        // The popup is as wide as the duration view it drops down from, and -2 is the WRAP_CONTENT
        // height.
        EasyPopup.create().setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view, sView.getDateDurationView().width, -2)
            .setFocusAndOutsideEnable(true)
            .apply ()
    }
    /**
     * Guards the one-time setup of the popup list's layout manager, data and adapter in
     * showDateDurarionPop.
     */
    private var isFirstShowDateDurationPop = true

    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter (
            DateDurationItemClick()
        )
    }

    init {
        // start() runs during construction, and Kotlin runs initializers in textual order, so
        // every field it reaches (data, adapter, webService, dateDurationAdapter) must be declared
        // above this block.
        start()
    }
    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback{
        /**
         * Picking a preset marks the row, closes the popup, shows its name and requests fresh data
         * with its date type; the server response then supplies the matching startTime and
         * endTime.
         */
        override fun onItemClick(view: View, position: Int, item: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(item.durationName)
            currentDateType = item.dateType
            currentMonth = item
            requestDeliveryData ()
        }
    }

    /**
     * 设置截至日期
     * **/
    private fun setEndDate(dateStr: String){
        // Resetting the label to "请选择" and the type to 0 marks the range as hand-picked, which
        // also makes choiceDateDuration clear the popup highlight next time.
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        requestDeliveryData()
    }
    /**
     * 时间选择器
     * */
    private val pvTime : TimePickerView by lazy {
            TimePickerBuilder(activity, OnTimeSelectListener { date, _ ->
                Log.i("pvTime", "onTimeSelect")
                // Formatted as yyyy-MM-dd, the same pattern used when the start date is parsed
                // back below.
                val dateStr = getDate(date)
                if (isStartDate)
                {
                    // The start-date branch stores the date but sends no request; data is
                    // refetched only when an end date is set or a preset is chosen.
                    pvTime.dismiss()
                    val endDateStr = sView.getEndDateStr()
                    if (endDateStr.isNotBlank()){
                        //截止日期不为空
                        if (date.after("$endDateStr ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss"))){
                            //开始日期晚于截止日期
                            sView.showMsgToast(
                                activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                                Toast.LENGTH_SHORT
                            )
                        }
                        else{
                            //开始日期不晚于截止日期
                            sView.setStartDateStr(dateStr)
                            startTime = dateStr
                            currentDateType = 0
                            //设置时段选择器文本
                            sView.setMonthDurationStr("请选择")
                        }
                    }
                    else{
                        // With no end date yet, the start date is accepted as is and
                        // currentDateType is left unchanged.
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                    }
                }
                else{
                    //选择截止日期
                    val startDateStr = sView.getStartDateStr()
                    if (startDateStr.isNotBlank()){
                        //开始日期不为空
                        if (date.before(startDateStr.formatToDate("yyyy-MM-dd"))){
                            //截止日期早于开始日期
                            sView.showMsgToast(
                                activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                                Toast.LENGTH_SHORT
                            )
                        }
                        else{
                            //截止日期不早于开始日期
                            setEndDate(dateStr)
                        }
                    }
                    else{
                        //开始日期为空
                        setEndDate(dateStr)
                    }

                }

            })
                .setLayoutRes(R.layout.pickerview_custom_time,
                    CustomListener { v ->
                        val tvSure = v.findViewById<View>(R.id.tv_sure) as TextView
                        val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView

                        // returnData() passes the wheels' current value to the
                        // OnTimeSelectListener above, which then checks and applies it.
                        tvSure.setOnClickListener {
                            //添加确定按钮
                            pvTime.returnData()
                        }

                        tvCancel.setOnClickListener {
                            //添加取消按钮
                            pvTime.dismiss()
                        }
                    })
                .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
                .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
                .build()
        }

    override fun choiceEndDate(){
        // An end date can only be chosen after a start date exists, since the end-date check
        // compares against it.
        if (sView.getStartDateStr().isBlank()){
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
        }
        else{
            // initDateDialog runs before show() so the dialog is placed at the bottom the first
            // time it appears.
            initDateDialog()
            isStartDate = false
            pvTime.show()
        }
    }
    override fun choiceStartDate(){
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }
    override fun choiceCategoryType() {
    }
    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }
    override fun selectStatisticsCompanys(value: String){
        TODO("Not yet implemented")
    }
    override fun moreClick() {
        exportForMail()
    }

    override fun checkViewAvailable(): Boolean {
        // Returns false once the activity is finishing or destroyed.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }
    override fun backClick() {
        activity.finish()
    }
    override fun start() {
        sView.setPageTitle("物品派发配送统计")
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setFormTitleStr("派发数据统计")
        setAdapter()
        // For current year Y the default range runs from Y-01-01 to today, built from DateUtils
        // parts.
        startTime =  "${DateUtils.getCurrentYear()}-01-01"
        endTime =  "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"

        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        requestDeliveryData()
    }
    override fun choiceDateDuration() {
        // After a hand-picked range the label reads "请选择", so the highlighted preset is cleared
        // with -1 to match.
        if (sView.getMonthDurationStr() == "请选择"){
            dateDurationAdapter.selectionPos = -1 //取消选择
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }
    /**
     * 设置默认日期选择框
     * */
    private fun initDateDialog(){
        // Configures the picker's dialog only once; later calls reuse the same dialog and
        // settings.
        if (dateDialog == null){
            LogUtil.d(TConfig.ECHO,"dateDialog")
            dateDialog = pvTime.getDialog()
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.getDialogContainerLayout();
            // A full-width, bottom-gravity container with zero side margins makes the picker sit
            // as a bottom sheet.
            dialogContainerLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
            dialogWindow?.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            dialogWindow?.setDimAmount(0.1f);
        }
    }
    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: ${date.time}")
       return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * 弹出选择月时段
     * **/
    fun showDateDurarionPop(){
        // The popup is shown first, then the rest of the window is dimmed to 0.7.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null){
            // The list view and the dismiss listener that restores full alpha are set up on the
            // first show only.
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }
        if (isFirstShowDateDurationPop){
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            // Data is loaded and the adapter attached only on the first show, so the list and its
            // selection persist between openings.
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }

    }

    fun setOtherAlpha(alpha: Float){
        // Changes the alpha of the whole activity window, used to dim the screen behind the popup.
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }
    /**
     * 请求物品派发（配送）统计
     * */
    private fun requestDeliveryData() {
        val req = hashMapOf<String,String>()
        req["dateType"] = currentDateType.toString()
        req["startTime"] = startTime
        req["endTime"] = endTime

        // Cancels both the pending statistics request and any pending export before subscribing
        // again.
        clearSubscribeReq()
        val observable = webService.getDeliveryStatistics(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribeBy(
            onError = { LogUtil.e(TConfig.ECHO, "请求统计失败：$it") },
            onNext = { bean: ReceiveDeliveryStatisticsBaseBean ->
                if (
                    bean.code == 200
                ) {
                    // On code 200 the server's own start and end times overwrite the local ones
                    // and the view's labels, so a preset type receives its concrete range here.
                    bean.data?.time?.startTime?.let {
                        sView.setStartDateStr(it)
                        startTime = it
                    }
                    bean.data?.time?.endTime?.let {
                        sView.setEndDateStr(it)
                        endTime = it
                    }
                    bean.data?.let {
                        // The returned list replaces data, and the adapter is pointed at the new
                        // reference before refreshing.
                        data = it.list as MutableList<ListBean>
                        adapter.data = data
                        adapter.notifyDataSetChanged()
                    }
                } else{
                    // Non-200 responses show the server message, or a fixed fallback text when it
                    // is null or blank.
                    sView.showMsgToast(
                        if (bean.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因"
                        else bean.msg,
                        Toast.LENGTH_SHORT
                    )

                }
            })
    }
    /**
     * 导出数据到邮箱
     * */
    private fun exportForMail() {
        // Exports with the same dateType and range as the current statistics request, so the mail
        // matches what is on screen.
        val req = hashMapOf<String,String>()
        req["dateType"] = currentDateType.toString()
        req["startTime"] = startTime
        req["endTime"] = endTime

        // Because clearSubscribeReq disposes both subscriptions, starting an export also cancels a
        // statistics request still in flight.
        clearSubscribeReq()
        val observable = webService.deliveryStatisticsExportMail(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        exportDisposable = observable.subscribeBy(
            onError = { LogUtil.e(TConfig.ECHO, "请求统计失败：$it") },
            onNext = { bean: StatusResBean ->
                if (
                    bean.code == 200
                ) {
                    // On success a toast appears only if the server returned a message.
                    bean.msg?.let {
                        sView.showMsgToast(it, Toast.LENGTH_SHORT)
                    }

                } else{
                    sView.showMsgToast(
                        if (bean.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因"
                        else bean.msg!!,
                        Toast.LENGTH_SHORT
                    )

                }
            })
    }
    private fun clearSubscribeReq() {
        // Each subscription is disposed only if it exists and is still active; null subscriptions
        // are skipped.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        if (exportDisposable?.isDisposed == false) {
            exportDisposable?.dispose()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))

        val height = activity.resources.getDimension(R.dimen.adapter_statistic_delivery_two_col_divider_height).toInt()
        val dividerColor: Int = ContextCompat.getColor(activity, R.color.transparent)
        // Transparent dividers of the dimension's height add spacing between rows without a
        // visible line.
        sView.addItemDecoration(LinearDividerItemDecoration(activity, LinearLayout.VERTICAL, height, dividerColor, false, true))

        sView.setAdapter (
            adapter
        )

    }
    override fun onDestroy() {
        // Disposing both subscriptions stops their callbacks from updating the view after the
        // screen is destroyed.
        clearSubscribeReq()
    }
}

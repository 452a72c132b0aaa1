/*
 * Runs a statistics screen for item receipt and delivery. It sets up the view, keeps a start date,
 * an end date and a date-type code, and loads statistics for that range from the web service. The
 * range can change in three ways: the time picker sets a custom start or end, the duration popup
 * applies a preset, and a successful response can overwrite both dates. Every change calls
 * requestDeliveryData. That call disposes the previous subscription first, so only the newest
 * response fills the list adapter. The init block at the end calls start, so the view must be
 * usable as soon as the presenter is built.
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
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.ListBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.DateUtil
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
import java.util.HashMap

/**
 * Every screen change goes through sView. The activity supplies resources, the window used for
 * dimming, and finish on back.
 */
class StatisticsReceiveDeliveryPresenter(val sView: StatisticRepairBasicThreeColConstant.View, val activity: Activity, val intent: Intent) : StatisticRepairBasicThreeColConstantImpl() {

    /**
     * Starts empty and is replaced by the list from each successful response. The adapter is then
     * pointed at the same list.
     */
    var data: MutableList<ListBean> = mutableListOf()
    /**
     * Created on first use in setAdapter and wrapped around the list held in data at that moment.
     */
    val adapter by lazy { StatisticDeliveryTwoColItemAdapter(data) }
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    /**
     * Holds the one subscription in flight, if any. clearSubscribeReq disposes it before each new
     * request and in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun start() {
        sView.setPageTitle("物品领用配送统计")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setFormTitleStr("配送数据统计")
        setAdapter()
        // The default range runs from January 1 of the current year to today, which matches type
        // 5, the default of currentDateType and currentMonth.
        startTime = "${DateUtils.getCurrentYear()}-01-01"
        endTime = "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        requestDeliveryData()
    }

    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        val mDividerHeight = activity.resources.getDimension(R.dimen.adapter_statistic_delivery_two_col_divider_height).toInt()
        // The divider is transparent, so the decoration only adds spacing of the dimension height
        // between items.
        val mDividerColor = ContextCompat.getColor(activity, R.color.transparent)
        sView.addItemDecoration(LinearDividerItemDecoration(activity, RecyclerView.VERTICAL, mDividerHeight, mDividerColor, false, true))
        sView.setAdapter(adapter)
    }

    override fun backClick() {
        activity.finish()
    }

    override fun moreClick() {

    }

    override fun choiceDateDuration() {
        // After a manual date pick, the label is reset to this placeholder, so the popup highlight
        // is cleared and no preset looks selected.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceCategoryType() {

    }

    override fun choiceStartDate() {
        // The dialog is styled before showing. isStartDate tells the shared picker callback which
        // field the chosen date belongs to.
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    override fun choiceEndDate() {
        // An end date is only allowed once a start date is shown.
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        // Disposing here keeps a late response from reaching a view whose activity is gone.
        clearSubscribeReq()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun checkViewAvailable(): Boolean = !(sView == null || activity == null)

    private var dateDialog: Dialog? = null

    private fun initDateDialog() {
        // dateDialog doubles as a done flag, so the picker dialog is styled only once: full width,
        // bottom-aligned, slide animation and light dimming.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params
            dateDialog?.window?.let {
                it.setWindowAnimations(R.style.picker_view_slide_anim)
                it.setGravity(Gravity.BOTTOM)
                it.setDimAmount(0.1f)
            }
        }
    }

    /**
     * 开始时间
     */
    internal var startTime = ""

    /**
     * 结束时间
     */
    private var endTime = ""

    /**
     * 时间类型
     */
    internal var currentDateType = 5

    /**
     * Remembers the last preset chosen in the duration popup.
     */
    private var currentMonth = DateDurationBean("本年", 5)

    internal var isStartDate = true
    internal val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity, { date, _ ->
            Log.i("pvTime", "onTimeSelect")
            val currentDateStr = getDate(date)
            // A start pick is checked against the shown end date, and an end pick against the
            // shown start date. A pick that breaks the order only shows a toast and leaves the
            // range unchanged.
            if (isStartDate) {
                pvTime.dismiss()
                val endDateStr = sView.getEndDateStr()
                // With no end date yet, the start is stored but no request is sent.
                if (endDateStr.isBlank()) {
                    sView.setStartDateStr(currentDateStr)
                    startTime = currentDateStr
                } else {
                    // The end string gets Config.endDateSuffix added as its time part and is
                    // parsed as a full timestamp before the comparison.
                    val endDate = (endDateStr + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")
                    if (date.after(endDate)) {
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                    } else {
                        sView.setStartDateStr(currentDateStr)
                        startTime = currentDateStr
                        // A manual start makes the range custom: type 0, with the label reset to
                        // the placeholder that choiceDateDuration looks for.
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        requestDeliveryData()
                    }
                }
            } else {
                val startDateStr = sView.getStartDateStr()
                if (startDateStr.isNotBlank()) {
                    // The start is parsed without a time part. Only a picked end that is strictly
                    // before that instant is rejected.
                    val startDate = startDateStr.formatToDate("yyyy-MM-dd")
                    if (date.before(startDate)) {
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                    } else {
                        setEndDate(currentDateStr)
                    }
                } else {
                    setEndDate(currentDateStr)
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                    val tvSubmit = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                    val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                    // returnData makes the picker deliver its current selection to the select
                    // callback above. Cancel just closes the dialog.
                    tvSubmit.setOnClickListener { pvTime.returnData() }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                }.setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))//设置选中项的颜色
                .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
                .build()
    }

    /**
     * Closes the picker, stores the end date, switches to custom type 0 and reloads. Both end-date
     * paths of the picker end here.
     */
    internal fun setEndDate(currentDateStr: String) {
        pvTime.dismiss()
        endTime = currentDateStr
        sView.setEndDateStr(currentDateStr)
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        requestDeliveryData()
    }

    /**
     * Gives the same yyyy-MM-dd form that the view fields and the request parameters use. A new
     * formatter is built on each call.
     */
    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    private val dateDurationCirclePop: EasyPopup by lazy {
        // Built on first show, so it uses the width of the duration view at that point, which is
        // expected to be laid out by then.
        EasyPopup.create().setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view, sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT).setFocusAndOutsideEnable(true).apply()
    }

    private var isFirstShowDateDurationPop = true
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    private val dateDurationAdapter by lazy { ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick()) }

    /**
     * Dims the activity window to 0.7 while the popup is open. The dismiss listener restores it to
     * 1.0.
     */
    fun showDateDurarionPop() {
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        // The recycler view is looked up and the dismiss listener set only the first time.
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1.0f)
            }
        }
        // The layout manager and items are set once. Later shows reuse the adapter, so its
        // selectionPos persists between openings.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {

        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            // Marks the row, closes the popup, adopts the preset's type and turns it into dates.
            // For example, dateType 3 takes startTime and endTime from
            // DateUtils.getQuarterStartEndTime(3), and a missing key gives "".
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType
            currentMonth = b
            when (currentDateType) {
                //本年
                5 -> {
                    // The year-to-date end comes from DateUtil.getDate1() here, while start builds
                    // the end from DateUtils.
                    startTime = "${DateUtils.getCurrentYear()}-01-01"
                    endTime = DateUtil.getDate1()
                }
                4 -> {
                    val dateMap = DateUtils.getQuarterStartEndTime(4)
                    startTime = dateMap?.get("startTime") ?: ""
                    endTime = dateMap?.get("endTime") ?: ""
                }
                3 -> {
                    val dateMap = DateUtils.getQuarterStartEndTime(3)
                    startTime = dateMap?.get("startTime") ?: ""
                    endTime = dateMap?.get("endTime") ?: ""
                }
                2 -> {
                    val dateMap = DateUtils.getQuarterStartEndTime(2)
                    startTime = dateMap?.get("startTime") ?: ""
                    endTime = dateMap?.get("endTime") ?: ""
                }
                1 -> {
                    val dateMap = DateUtils.getQuarterStartEndTime(1)
                    startTime = dateMap?.get("startTime") ?: ""
                    endTime = dateMap?.get("endTime") ?: ""
                }
            }
            // A code outside 1 to 5 keeps the previous dates but still sends the new type.
            requestDeliveryData()
        }

    }

    fun setOtherAlpha(alpha: Float) {
        // Changes the alpha of the whole activity window, not just one view.
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    internal fun requestDeliveryData() {
        // Sends dateType, startTime and endTime as string parameters. Type 0 means a custom range.
        val params = HashMap<String, String>()
        params["dateType"] = currentDateType.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        clearSubscribeReq()
        // The request runs on the IO scheduler, and results come back on the main thread because
        // the handlers touch views.
        val observable = webService.getReceiveDeliveryStatistics(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        disposable = observable.subscribeBy(onError = {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, onNext = {
            it.let {
                // Errors are only logged. A non-200 code shows the server message, or a fallback
                // text if that message is blank.
                if (it.code != 200) {
                    val msg = it.msg
                    sView.showMsgToast(if (!msg.isNullOrBlank()) msg else "请求统计信息失败，未知错误原因", Toast.LENGTH_SHORT)
                } else {
                    // On success, the dates from the server replace the local ones in the fields
                    // and in state, so the next request sends them.
                    it.data?.time?.let {
                        it.startTime?.let {
                            sView.setStartDateStr(it)
                            startTime = it
                        }
                    }
                    it.data?.time?.let {
                        it.endTime?.let {
                            sView.setEndDateStr(it)
                            endTime = it
                        }
                    }
                    // The response list is cast to a mutable list and becomes the new backing list
                    // of the adapter.
                    it.data?.let { statisticsData ->
                        data = statisticsData.list as MutableList<ListBean>
                        adapter.data = data
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })

    }

    private fun clearSubscribeReq() {
        // A subscription that is already disposed is left alone.
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
    }

    /**
     * This block comes after all property initializers, so start() writes startTime, endTime and
     * the view after the fields have their defaults. Placed earlier, those initializers would
     * overwrite what start() set.
     */
    init {
        start()
    }
}

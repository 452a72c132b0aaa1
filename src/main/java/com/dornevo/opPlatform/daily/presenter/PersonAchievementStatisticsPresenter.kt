/*
 * Drives a personal performance summary screen: it sets up the view, asks the daily-management
 * service for statistics and puts the returned template rows into a list adapter. Each request is
 * built from three shared fields: startTime, endTime and currentDateType. The start-date picker
 * and the duration popup each overwrite some of these fields and then call getTellerDailyData
 * again. start() runs from init, so the first request goes out when the presenter is constructed.
 * The picker, popup and both adapters are created lazily on first use.
 */
package com.dornevo.opPlatform.daily.presenter

import android.app.Activity
import android.app.Dialog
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
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.TemplateDataBean
import com.dornevo.opPlatform.daily.ui.adapter.PersonAchievementStatisticsAdapter
import com.dornevo.opPlatform.daily.ui.constant.DailyAchievementStatistics
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.zyyoona7.popup.EasyPopup
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class PersonAchievementStatisticsPresenter(val sView: DailyAchievementStatistics.View, override val activity: Activity) : BasePresenterImpl(activity), DailyAchievementStatistics.Presenter {

    /**
     * Cached picker dialog. It stays null until initDateDialog first runs, so the layout and
     * window styling are applied only once.
     */
    private var dateDialog: Dialog? = null
    /**
     * Replaced as a whole by each successful response and then handed to the adapter.
     */
    var data: List<TemplateDataBean> = ArrayList()
    /**
     * Built on first access with whatever list data holds at that moment. Later responses assign
     * adapter.data in place instead of building a new adapter.
     */
    val adapter: PersonAchievementStatisticsAdapter by lazy {
        PersonAchievementStatisticsAdapter(data, null)
    }

    private val dailyManageService = ServiceGenerator.createService(DailyManageService::class.java)


    /**
     * Defaults to the current year followed by "-01-01". The same text is shown by start().
     */
    internal var startTime: String  = DateUtils.getCurrentYear().toString() + "-01-01"
    /**
     * Set only here. The picker and popup handlers change startTime and currentDateType but never
     * endTime.
     */
    private var endTime: String = DateUtil.getDate1()
    /**
     * Sent as dateType on every request. It becomes 0 after a manual start-date pick, or the
     * dateType of the chosen duration item.
     */
    internal var currentDateType: Int = 12

    //时间选择
    private val dateDurationCirclePop by lazy {
        // The popup width is read from the anchor view on first access, so that view must already
        // be laid out then.
        EasyPopup.create()
                .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view, sView.getDateDurationView().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }
    /**
     * Guards the one-time attach of the layout manager and adapter in showDateDurarionPop.
     */
    private var isFirstShowDateDurationPop = true
    private var dateDurationPopupRecyclerView: RecyclerView?=null
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }


    //日期选择器，包含日,月
    internal val pvTime: TimePickerView by lazy {
        // Calendar months are zero-based, so set(2019, 0, 1) is January 1, 2019, and the current
        // month is shifted down by one. The wheels are limited to that range, ending today.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        selectedDate.time = Date()
        startDate.set(2019, 0, 1)
        endDate.set(DateUtils.getCurrentYear(), (DateUtils.getCurrentMonth() - 1), DateUtils.getCurrentDay())

        TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getDate(date)
            pvTime.dismiss()
            val endDateTemp = sView.getEndDateStr()
            // With no end date shown, the pick is accepted without a range check, does not change
            // currentDateType and does not trigger a reload.
            if (endDateTemp.isNullOrBlank()) {
                sView.setStartDateStr(dateStr)
                startTime = dateStr
                return@OnTimeSelectListener
            }
            // The shown end date is joined with Config.endDateSuffix and parsed as a full
            // timestamp, so date.after compares against a time on that end day.
            val endDateObj = (endDateTemp + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")
            // A rejected pick leaves startTime and the displayed start date unchanged.
            if (date.after(endDateObj)) {
                sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                return@OnTimeSelectListener
            }
            sView.setStartDateStr(dateStr)
            startTime = dateStr
            // A manual start date sets the type to 0 and resets the label to "请选择". This makes the
            // next choiceDateDuration call clear the popup's highlighted row.
            currentDateType = 0
            sView.setMonthDurationStr("请选择")
            getTellerDailyData()
        })
                .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                    val tvSubmit = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                    val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                    tvSubmit.setOnClickListener(View.OnClickListener { pvTime.returnData() })
                    tvCancel.setOnClickListener(View.OnClickListener { pvTime.dismiss() })
                })
                .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                    override fun onTimeSelectChanged(date: Date?) {
                        Log.i("pvTime", "onTimeSelectChanged")
                    }
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
                .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build()
    }

    // Construction starts the page, as in the other summary presenters, so this stays below every
    // property start() reads.
    init {
        start()
    }

    override fun start() {
        sView.setPageTitle("个人业绩汇总")
        sView.setMoreStr("导出")
        sView.setStartDateStr(DateUtils.getCurrentYear().toString() + "-01-01")
        sView.setEndDateStr(DateUtil.getDate1())
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
        sView.setExportVisibility(View.GONE)
        getTellerDailyData()

    }


    override fun moreClick() {

    }


    /**
     * initDateDialog must run before show so the bottom-anchored styling already applies on the
     * first display.
     */
    override fun choiceStartDate() {
        initDateDialog()
        pvTime.show()
    }

    override fun choiceEndDate() {
    }

    override fun choiceDateDuration() {
        // When the label is the placeholder, selectionPos -1 leaves no row highlighted, matching a
        // range that came from the start-date picker.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    /**
     * Takes the picker's own dialog, stretches its container to full width at the bottom, and sets
     * a slide animation with a light 0.1 dim.
     */
    private fun initDateDialog() {
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.getDialog()
            val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)

            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.getDialogContainerLayout()
            dialogContainerLayout.setLayoutParams(params)

            val dialogWindow = dateDialog?.getWindow()
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Formats the date as yyyy-MM-dd using the default locale and time zone, the same shape as the
     * default startTime.
     */
    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val formartString = "yyyy-MM-dd"
        val formatter = SimpleDateFormat(formartString)
        return formatter.format(date)
    }

    fun showDateDurarionPop() {
        // The popup is shown before its RecyclerView is looked up, because the lookup goes through
        // the popup's content view.
        dateDurationCirclePop.getPopupWindow().showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        // The dismiss listener is registered together with the one-time lookup, so full opacity is
        // restored however the popup closes.
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.getPopupWindow().setOnDismissListener { setOtherAlpha(1f) }
        }
        // The first time the popup is shown, the adapter is attached with position 2 preselected,
        // unless the current range came from the start-date picker.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            if (sView.getMonthDurationStr() != "请选择") {
                dateDurationAdapter.setSelPosition(2)
            }
            dateDurationAdapter.refreshDailyThreeOrderDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }

    /**
     * Dims the whole activity by changing the window alpha: 0.7 while the popup is open, 1 to
     * restore it.
     */
    fun setOtherAlpha(alpha: Float) {
        val window = activity.window
        val lp = window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * Highlights the tapped row, closes the popup, shows the item name, stores its dateType
         * and reloads. startTime and endTime are left as they are.
         */
        override fun onItemClick(view: View, position: Int, bean: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(bean.durationName)
            currentDateType = bean.dateType
            getTellerDailyData()
        }
    }

    /**
     * Packs the three state fields into the request map. Only an onNext handler is given to the
     * base class's requestNetwork.
     */
    internal fun getTellerDailyData() {
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime

        requestNetwork(dailyManageService.tellerStatistics(map), onNext = {
            if (it?.code == 200) {
                it?.data?.run {
                    this.templateList?.let { it1 ->
                        data = it1
                        adapter.data = data
                        adapter.notifyDataSetChanged()
                    }
                }
                it?.data?.run { this.title?.let { it1 -> sView?.setFormTitleStr(it1) } }
                it?.data?.run { this.startTime?.let { it1 -> sView?.setStartDateStr(it1) } }
                it?.data?.run { this.endTime?.let { it1 -> sView?.setEndDateStr(it1) } }
            }
        })

    }

}

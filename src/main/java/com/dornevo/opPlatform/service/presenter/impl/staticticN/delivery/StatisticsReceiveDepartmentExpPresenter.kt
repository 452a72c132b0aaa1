/*
 * Runs a statistics screen of department item receipts over a date range, filling a three-column
 * view through the StatisticRepairBasicThreeColConstant contract. Construction calls start(),
 * which takes the range from the launching intent (or defaults to the start of the current year
 * through today) and fetches data. Later range changes, from a preset in the popup list or a
 * start/end pick in the time picker, update presenter state and call getDeptDetailStatistics
 * again. startTime, endTime and currentDateType are shared by the fetch and the mail export, and a
 * successful fetch can overwrite both dates with the server's values.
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
import com.dornevo.opPlatform.bean.res.DetailBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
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
import com.dornevo.opPlatform.ui.adapter.statistic.delivery.StatisticDeliveryThreeColItemOuterAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class StatisticsReceiveDepartmentExpPresenter(
    val sView: StatisticRepairBasicThreeColConstant.View,
    override val activity: Activity,
    val intent: Intent
) : BasePresenterImpl(activity),
    StatisticRepairBasicThreeColConstant.Presenter {

    /**
     * Holds the picker's dialog; being non-null also marks that initDateDialog has already set up
     * its layout and window.
     */
    private var dateDialog: Dialog? = null

    private var dateDurationPopupRecyclerView: RecyclerView? = null

    private var statisticsDialog: StatisticExportMailSureDialog? = null

    /**
     * Current rows; replaced as a whole by each successful fetch, with the adapter pointed at the
     * new list.
     */
    private var data: List<DetailBean> = ArrayList()

    /**
     * Built on first use with the list held at that moment; later data reaches it through
     * adapter.data.
     */
    private val adapter by lazy {
        StatisticDeliveryThreeColItemOuterAdapter(data)
    }

    private val cacheGet = CacheGet()

    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)

    private var startTime = ""

    private var endTime = ""

    /**
     * Preset range type sent as dateType; 0 marks a custom range picked by hand, and the default 5
     * matches currentMonth below.
     */
    private var currentDateType = 5

    private var currentMonth = DateDurationBean("本年", 5)

    /**
     * Chooses which branch of the picker callback runs; choiceStartDate and choiceEndDate set it
     * before showing the picker.
     */
    private var isStartDate = true


    /**
     * The popup is as wide as the anchor view returned by getDateDurationView, read on first use.
     */
    private val dateDurationCirclePop by lazy {
        EasyPopup.create()
            .setContentView(
                activity,
                R.layout.layout_popup_choice_date_duration_recycler_view,
                sView.getDateDurationView().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    /**
     * Ensures the popup list's layout manager, adapter data and initial selection are set up only
     * on the first show.
     */
    private var isFirstShowDateDurationPop = true

    private val dateDurationAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity) { date, view ->
            Log.i("pvTime", "onTimeSelect")
            val chooseDateStr = getDate(date)
            // The start value and its label are stored only when the pick passes the range check.
            if (isStartDate) {
                // For a start pick the picker always closes first, even if the range check below
                // then rejects the date.
                pvTime.dismiss()

                val endDateStr = sView.getEndDateStr()
                if (endDateStr.isNotBlank()) {
                    //选择的开始时间在结束时间之后
                    if (date.after((endDateStr + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss"))) {
                        sView.showMsgToast(
                            activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        startTime = chooseDateStr
                        sView.setStartDateStr(chooseDateStr)
                        // A hand-picked range drops any preset, so the type becomes 0 and the
                        // label shows the placeholder.
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        getDeptDetailStatistics()
                    }
                } else {
                    // With no end date yet, the start is only stored; no fetch runs until a range
                    // is complete.
                    startTime = chooseDateStr
                    sView.setStartDateStr(chooseDateStr)
                }
            } else {
                val startDateStr = sView.getStartDateStr()
                if (startDateStr.isNotBlank()) {
                    //选择的结束时间在开始时间之前
                    if (date.before((startDateStr).formatToDate("yyyy-MM-dd"))) {
                        sView.showMsgToast(
                            activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        setEndDate(chooseDateStr)
                    }
                } else {
                    setEndDate(chooseDateStr)
                }
            }
        }
            .setLayoutRes(R.layout.pickerview_custom_time
            ) { v ->
                val tvSure = v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_sure)
                val tvCancel =
                    v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_cancel)
                tvSure.setOnClickListener {
                    // returnData hands the current wheel value to the select callback above, which
                    // runs the range checks.
                    pvTime.returnData()
                }
                tvCancel.setOnClickListener {
                    pvTime.dismiss()
                }
            }
            .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false, false, false
                )
            ).isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()
    }


    /**
     * Closes the picker, stores the end date, switches to a custom range (type 0) and refetches.
     */
    private fun setEndDate(chooseDateStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(chooseDateStr)
        endTime = chooseDateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        getDeptDetailStatistics()
    }

    init {
        start()
    }

    override fun start() {
        sView.apply {
            setPageTitle("部门物品领用统计")
            setMoreStr("导出")
            setMoreTvColor(R.color.text_color_333333)
            setCategoryVisibility(View.GONE)
            setFormTitleStr(getCategoryName() + "数据统计")
            setMoneyLabelStr(getCategoryName() + "费用总计")
            setFormTitleTipsVisibility(View.GONE)
            setTitle1Str("类别")
        }

        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
        // Values come from the activity's own intent; with no "dateType" extra, type 5 is used.
        currentDateType = activity.intent.getIntExtra("dateType", 5)
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())

        // Without extras the range is January 1 of the current year through the current year,
        // month and day from DateUtils.
        startTime = activity.intent.getStringExtra("startTime") ?: (DateUtils.getCurrentYear().toString() + "-01-01")
        endTime = activity.intent.getStringExtra("endTime") ?: (DateUtils.getCurrentYear().toString() + "-" + DateUtils.getCurrentMonth() + "-" + DateUtils.getCurrentDay())
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        getDeptDetailStatistics()
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceDateDuration() {
        // When a custom range is active, clear the highlighted preset so no row looks selected.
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
        // An end date can only be picked once a start date exists.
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

    override fun choiceCategoryType() {
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Runs its setup once: pins the picker's container to the bottom at full width and gives the
     * window a slide animation and light dim.
     */
    private fun initDateDialog() {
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
            val dialogContainerLayout: ViewGroup = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params
            dateDialog?.window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)
            }

        }
    }

    /**
     * 描述：选中的日期
     */
    fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // Same "yyyy-MM-dd" pattern that the range checks use to parse dates back from the view.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * 展示选择日期弹窗
     */
    private fun showDateDurarionPop() {
        // The popup drops below the date-duration view while the rest of the window fades to 0.7
        // alpha.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)

        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            // The dismiss listener, attached once, restores full opacity however the popup closes.
            dateDurationCirclePop.popupWindow.setOnDismissListener { setOtherAlpha(1f) }
        }

        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            // Highlights the preset matching currentDateType, e.g. 5 from the default start.
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    /**
     * Changes the alpha of the whole activity window, from 0.0 to 1.0.
     */
    private fun setOtherAlpha(value: Float) {
        val lp = activity.window.attributes
        lp.alpha = value  //0.0-1.0
        activity.window.attributes = lp
    }

    /**
     * Sends the shared range state plus the view's department code and category id; a failed
     * request is only logged, and a reply code other than 200 shows the server message or a
     * fallback text.
     */
    fun getDeptDetailStatistics() {
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["deptCode"] = sView.getDeptCode()
        map["categoryId"] = sView.getCategoryId().toString()

        val observable = webService.getReceiveDeptDetailStatistics(map)
        requestNetwork(observable, {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, tag = "getDeptDetailStatistics", onNext = {
            if (it.code != 200) {
                sView.showMsgToast(
                    if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg,
                    Toast.LENGTH_SHORT
                )
            } else {
                // The server may return its own start and end dates, which replace both the view
                // text and the stored fields used by the next request.
                it.data?.startTime?.let { startTime ->
                    sView.setStartDateStr(startTime)
                    this.startTime = startTime
                }
                it.data?.endTime?.let { endTime ->
                    sView.setEndDateStr(endTime)
                    this.endTime = endTime
                }
                it.data?.let { dept ->
                    sView.setBankNameStr(dept.title ?: "")
                    // A null total prints as "null", which shows as an empty string; otherwise the
                    // total goes through RegexUtils.formatPrice.
                    sView.setTotalMoneyStr(if (dept.total.toString() == "null") "" else RegexUtils.formatPrice(dept.total?.toDouble() ?: 0.0))
                    data = dept.detailList as MutableList<DetailBean>
                    adapter.data = data
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Same range and department as the screen's fetch but without the category id; the confirm
     * dialog is dismissed on both success and failure.
     */
    private fun exportStatisticsToMail() {
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["deptCode"] = sView.getDeptCode()

        val observable = webService.receiveDeptStatisticsExportMail(map)
        requestNetwork(observable, {
            LogUtil.e(TConfig.ECHO, "导出统计失败：$it")
            statisticsDialog?.dismiss()
        }, onNext = {
            statisticsDialog?.dismiss()
            if (it.code == 200) {
                it.msg?.let { it1 -> sView.showMsgToast(it1, Toast.LENGTH_SHORT) }
            } else {
                // A null or blank msg selects the fallback text, so errorMsg is never null when
                // the next line uses it.
                val errorMsg = if (it.msg.isNullOrBlank()) "导出统计信息失败，未知错误原因" else it.msg
                sView.showMsgToast(errorMsg!!, Toast.LENGTH_SHORT)
            }
        })
    }

    inner class DateDurationItemClick :
        ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * Picking a preset highlights it, closes the popup, shows its name, adopts its dateType
         * and refetches; start and end times stay as they are unless the reply replaces them.
         */
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType

            currentMonth = b

            getDeptDetailStatistics()
        }
    }

    /**
     * The export dialog and its callback are created once and reused on each export click.
     */
    private fun initDialog() {
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        /**
         * Confirming in the dialog starts the mail export with the current range.
         */
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }
}

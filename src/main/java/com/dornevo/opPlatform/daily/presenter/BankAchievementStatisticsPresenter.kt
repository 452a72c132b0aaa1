/*
 * Drives the branch performance summary screen and keeps the date range it shows in step with the
 * server. Construction runs start(), which fills the view with default dates, attaches the list
 * adapter and sends the first statistics request. The range changes in two ways: a preset chosen
 * from a drop-down popup, which sets currentDateType, or a custom start date from a wheel picker,
 * which sets it to 0. startTime, endTime and currentDateType are shared by the statistics request,
 * the export request and the detail-screen intent. A successful response writes the server's dates
 * back into those fields.
 */
package com.dornevo.opPlatform.daily.presenter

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
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.ProjectDataBean
import com.dornevo.opPlatform.daily.bean.TemplateDataBean
import com.dornevo.opPlatform.daily.ui.activity.BankDailyStatisticsActivity
import com.dornevo.opPlatform.daily.ui.adapter.PersonAchievementStatisticsAdapter
import com.dornevo.opPlatform.daily.ui.adapter.PersonAchievementStatisticsSubAdapter
import com.dornevo.opPlatform.daily.ui.constant.DailyAchievementStatistics
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.dialog.AchievementExportDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Because init calls start(), building this presenter immediately changes the view and starts a
 * network request, so sView must be ready to accept labels and an adapter.
 */
class BankAchievementStatisticsPresenter constructor(val sView : DailyAchievementStatistics.View, override val activity: Activity) :
    BasePresenterImpl(activity), DailyAchievementStatistics.Presenter {

    /**
     * Starts empty and is replaced as a whole by each successful response; the adapter is built
     * with this initial list and later given the new list.
     */
    var data: List<TemplateDataBean> = mutableListOf()
    val adapter: PersonAchievementStatisticsAdapter by lazy {
        PersonAchievementStatisticsAdapter(data, ContentItemCallback())
    }

    private val dailyManageService = ServiceGenerator.createService(DailyManageService::class.java)

    /**
     * Default start is January 1 of the current year: for year Y this gives "Y-01-01".
     */
    internal var startTime: String = (DateUtils.getCurrentYear()).toString() + "-01-01"
    private var endTime: String = DateUtil.getDate1()
    /**
     * Sent as dateType with every request; 0 is set by a custom start date, and other values come
     * from the chosen duration item.
     */
    internal var currentDateType  = 12;

    /**
     * Lazy, so it is built on first show and takes its width from the date-duration view, which
     * must already be laid out by then.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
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
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Ensures the popup's recycler view gets its layout manager and adapter only on the first
     * show.
     */
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }


    //日期区间选择
    override fun choiceDateDuration() {
        // The placeholder label means no preset is active, for example after a custom start date,
        // so the list highlight is cleared with -1 before showing.
        if (sView.getMonthDurationStr().equals("请选择")) {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        initDateDialog()
        pvTime.show()
    }

    override fun choiceEndDate() {

    }

    private var dateDialog: Dialog? = null
    /**
     * The picker allows dates from January 1, 2019 up to today and opens on the current date.
     */
    internal val pvTime: TimePickerView by lazy {
        //时间选择器 ，自定义布局
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.time = Date()//系统当前时间

        // Calendar months are zero-based, so 0 is January; the same reason explains the "- 1" on
        // the current month below.
        startDate.set(2019, 0, 1)
        endDate.set(
            DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay()
        )

        TimePickerBuilder(activity, OnTimeSelectListener { date, v ->//选中事件回调
            Log.i("pvTime", "onTimeSelect")

            // Formats the picked date as yyyy-MM-dd before any check, so the same string feeds
            // both the label and startTime.
            val startDateStr = getDate(date)
            pvTime.dismiss()

            // startTime and the label change only when the picked start date is accepted.
            val endDateStr = sView.getEndDateStr()
            // With no end date shown there is nothing to compare against, so the start is stored
            // but no request is sent.
            if (endDateStr.isNotBlank()){
                // Appending the suffix turns the end label into a full timestamp that matches the
                // parse pattern; only a start strictly after that moment is rejected.
                val endDateStamp = endDateStr + " " + Config.endDateSuffix
                val endDate = endDateStamp.formatToDate("yyyy-MM-dd HH:mm:ss")
                if (date.after(endDate)) {
                    //开始日期晚于结束日期
                    sView.showMsgToast(
                        activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),Toast.LENGTH_SHORT)
                } else {
                    sView.setStartDateStr(startDateStr)
                    startTime = startDateStr
                    //请求接口 更新列表
                    currentDateType = 0
                    sView.setMonthDurationStr("请选择")

                    getBankDailyData()
                }
            } else {
                sView.setStartDateStr(startDateStr)
                startTime = startDateStr
            }

        })
            .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                val tvSure = v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_sure)
                val tvCancel = v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_cancel)

                // returnData() fires the OnTimeSelectListener above with the wheels' current
                // value, which is the only path that applies a date.
                tvSure.setOnClickListener { pvTime.returnData() }
                tvCancel.setOnClickListener { pvTime.dismiss() }
            })
            .setTimeSelectChangeListener(OnTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") })
            .setType(booleanArrayOf(true, true, true, false, false, false))//分别对应年月日时分秒
            .isDialog(true)//是否显示为对话框样式
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity,R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity,R.color.color_date_area_bg))
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .build()
    }

    private var exportDialog: AchievementExportDialog? = null

    /**
     * Every property start() relies on is declared above this block, so it is already initialized
     * when start() runs; a property it used that was declared below would still be unset.
     */
    init {
        start()
    }

    //更多..
    override fun moreClick() {

        // The dialog is created once with its callback and reused on later clicks.
        if (this.exportDialog == null) {
            this.exportDialog = AchievementExportDialog(activity, true)
                .apply {
                    setDsure(ExportDialogCallback())
                }

        }
        this.exportDialog?.show()
    }

    override fun start() {
        sView.setPageTitle("支行业绩汇总")

        sView.setMoreStr("导出")

        sView.setMoreStrColor(R.color.text_color_333333)

        // These label defaults are computed separately from the startTime and endTime
        // initializers, but they yield the same values.
        sView.setStartDateStr((DateUtils.getCurrentYear()).toString() + "-01-01")
        sView.setEndDateStr(DateUtil.getDate1())

        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)

        getBankDailyData()
    }

    /**
     * Configures the picker dialog's layout and window only once; later calls find dateDialog set
     * and skip this.
     */
    private fun initDateDialog() {
        if (this.dateDialog == null) {

            LogUtil.d(TConfig.ECHO, "dateDialog")
            this.dateDialog = pvTime.dialog
            val mLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            mLayoutParams.leftMargin = 0
            mLayoutParams.rightMargin = 0
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = mLayoutParams
            val dialogWindow = dateDialog?.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)//设置灰度

            }
        }
    }

    /**
     * A new formatter is made on each call, using the default locale and time zone.
     */
    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(date)
    }

    fun showDateDurarionPop() {
        // Shows the popup under the date-duration view and dims the activity window to 0.7; the
        // dismiss listener set below restores full opacity.
        dateDurationCirclePop.popupWindow
            .showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)

        // The view lookup and the dismiss listener are done once and then reused.
        if (this.dateDurationPopupRecyclerView == null) {
            this.dateDurationPopupRecyclerView = dateDurationCirclePop
                ?.findViewById(R.id.recyclerView_popup_choice_date_duration)

            //dismiss 恢复背景透明度
            dateDurationCirclePop.popupWindow.setOnDismissListener { setOtherAlpha(1.0f) }
        }

        //设置recyclerView
        if (this.isFirstShowDateDurationPop) {
            this.isFirstShowDateDurationPop = false

            this.dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)

            this.dateDurationAdapter
                .apply {
                    // When a preset label is already showing on first open, position 2 is marked
                    // as selected.
                    if (sView.getMonthDurationStr() != "请选择") this.setSelPosition(2)
                    refreshDailyThreeOrderDataAdapter()
                }
            this.dateDurationPopupRecyclerView
                ?.apply {
                    adapter = dateDurationAdapter
                }

        }
    }

    //设置屏幕背景透明度
    fun setOtherAlpha(alpha: Float) {
        // The attributes object is assigned back to the window because changing the copy alone has
        // no effect.
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    /*
    ********************************
    * 获取支行业绩汇总
    *********************************/

    internal fun getBankDailyData() {

        // All values are sent as strings; the current dateType is sent together with whatever
        // start and end are stored.
        val params = hashMapOf(
            "dateType" to this.currentDateType.toString(),
            "startTime" to this.startTime,
            "endTime" to this.endTime
        )

        requestNetwork(dailyManageService.bankStatistics(params)){
            // Non-200 responses change nothing and show no message; a null template list leaves
            // the old rows in place.
            if (it.code == 200 ) {
                it.data?.templateList?.let { data ->
                    this.data = data
                    // The adapter gets the same list reference, and the full refresh redraws every
                    // row.
                    adapter.apply {
                        this.data = this@BankAchievementStatisticsPresenter.data
                        notifyDataSetChanged()
                    }
                }

                it.data?.title?.let { sView.setFormTitleStr(it) }
                // The dates the server returns are stored in startTime and endTime as well as the
                // labels, so later requests and the detail screen use the dates shown.
                it.data?.startTime?.let { startTime = it; sView.setStartDateStr(it) }
                it.data?.endTime?.let { endTime = it; sView.setEndDateStr(it) }
            }
        }
    }


    /*
    ************************
    * 明细数据导出
    ************************ */

    private fun exportToMail(rankingType: Int) {

        // Uses the same range parameters as the statistics request, plus the type picked in the
        // export dialog.
        val params = hashMapOf(
            "dateType" to this.currentDateType.toString(),
            "startTime" to this.startTime,
            "endTime" to this.endTime,
            "type" to rankingType.toString()
        )

        requestNetwork(dailyManageService.dailyExport(params)){
            val code = it.code
            var msg = it.msg
            // The server's message is preferred; the fixed texts are used only when msg is null.
            if (code == 200){
                if (msg == null) msg = "导出成功"
            } else {
                if (msg == null) msg = "导出失败"
            }

            sView.showMsgToast(msg, Toast.LENGTH_SHORT)
        }

    }


    /*
    *********************
    * 点击回调
    ********************/
    inner class ExportDialogCallback : AchievementExportDialog.DSure {
        /**
         * The dialog is dismissed before the export request, and b is passed through as the export
         * type.
         */
        override fun submitClick(b: Int) {
            exportDialog?.apply {
                dismiss()
            }

            //导出到邮箱
            exportToMail(b)
        }
    }

    inner class ContentItemCallback : PersonAchievementStatisticsSubAdapter.OnClickCallback {
        /**
         * Every extra is sent as a String, including the numeric IDs; the key "temId" is used as
         * written.
         */
        override fun onItemClick(view: View, position: Int, tempId: Int, b: ProjectDataBean) {

            val intent =
                Intent(activity, BankDailyStatisticsActivity::class.java)
            intent.putExtra("temId",tempId.toString())
            intent.putExtra("projectId",b.projectId.toString())
            intent.putExtra("projectName",b.projectName)
            // The current fields are passed on; they hold the dates the labels show.
            intent.putExtra("startTime",startTime)
            intent.putExtra("endTime",endTime)

            activity.startActivity(intent)

        }

    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {

            // Only the type changes here; the request still sends the old startTime and endTime,
            // and the response then replaces them with the server's dates.
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType

            getBankDailyData()
        }
    }
}

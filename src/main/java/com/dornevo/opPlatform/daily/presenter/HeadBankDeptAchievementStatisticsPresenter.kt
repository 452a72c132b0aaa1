/*
 * Drives an achievement statistics screen: on construction it sets the page labels, attaches the
 * list adapter and loads aggregated data from headBankDeptStatistics using the shared startTime,
 * endTime and currentDateType. The start-date picker and the date-duration popup each change that
 * shared state and then reload. Each successful reply can overwrite startTime and endTime, so
 * later requests use the dates the server returned. The export dialog sends the same three values
 * plus a chosen type to dailyExport. Tapping a project row opens OrgRankingActivity with the
 * current range.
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
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.DailyStatisticsBaseBean
import com.dornevo.opPlatform.daily.bean.ProjectDataBean
import com.dornevo.opPlatform.daily.bean.TemplateDataBean
import com.dornevo.opPlatform.daily.ui.activity.OrgRankingActivity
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
 * Constructing the presenter runs start() at once, so sView must already accept labels, a layout
 * manager and an adapter at that point.
 */
class HeadBankDeptAchievementStatisticsPresenter(
    val sView: DailyAchievementStatistics.View,
    override val activity: Activity
) : BasePresenterImpl(activity), DailyAchievementStatistics.Presenter {

    private val dailyManageService: DailyManageService =
        ServiceGenerator.createService(DailyManageService::class.java)
    /**
     * Starts empty and is replaced wholesale by the server's templateList. The adapter is then
     * pointed at the new list rather than having its contents edited in place.
     */
    var data: List<TemplateDataBean> = ArrayList()

    private var dateDialog: Dialog? = null
    /**
     * Defaults to January 1 of the current year in yyyy-MM-dd form. start() shows the same value
     * on the label, but computes it separately.
     */
    private var startTime = DateUtils.getCurrentYear().toString() + "-01-01"
    private var endTime = DateUtil.getDate1()

    /**
     * Sent as dateType with each request. It becomes 0 after a custom start date is accepted, and
     * takes the chosen item's dateType when a duration is picked.
     */
    private var currentDateType = 12

    private var dateDurationPopupRecyclerView: RecyclerView? = null

    /**
     * The popup width is read from getDateDurationView() on first access, so that view must be
     * laid out before the popup is first shown.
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

    /**
     * Ensures the layout manager and adapter are attached to the popup list only on the first
     * show.
     */
    private var isFirstShowDateDurationPop = true

    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    val adapter: PersonAchievementStatisticsAdapter by lazy {
        PersonAchievementStatisticsAdapter(
            data,
            ContentItemCallback()
        )
    }

    private var exportDialog: AchievementExportDialog? = null

    /**
     * Kotlin runs initializers in declaration order, so start() runs before the pvTime delegate
     * declared below exists. start() must therefore not touch pvTime.
     */
    init {
        start()
    }


    override fun start() {
        sView.setPageTitle("全行业绩汇总")
        sView.setMoreStr("导出")
        sView.setMoreStrColor(R.color.text_color_333333)
        sView.setStartDateStr(DateUtils.getCurrentYear().toString() + "-01-01")
        sView.setEndDateStr(DateUtil.getDate1())
        val layoutManager = LinearLayoutManager(activity)
        sView.setLayoutManager(layoutManager)
        sView.setAdapter(adapter)

        getHeadBankDeptDailyData()
    }

    /**
     * 选择开始日期
     */
    private val pvTime: TimePickerView by lazy {
        // Built on first use, which is the first choiceStartDate() call.
        initPvTime()
    }

    /**
     * 初始化时间选择器
     */
    private fun initPvTime() : TimePickerView {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        selectedDate.time = Date()

        // Calendar months are zero-based, so 0 is January here and the end month below subtracts
        // one.
        startDate.set(2019, 0, 1)

        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())

        return TimePickerBuilder(
            activity,
            OnTimeSelectListener { date, v ->
                Log.i("pvTime", "onTimeSelect")
                // The picker only shows year, month and day, so the picked date carries no
                // meaningful time of day.
                val dateStr1 = getDate(date)
                pvTime.dismiss()
                // The label and startTime take the picked date only when it is not rejected below.
                val endDateStr = sView.getEndDateStr()
                // The end label plus Config.endDateSuffix must parse as yyyy-MM-dd HH:mm:ss, so
                // the label must stay in yyyy-MM-dd form. A picked date after that moment only
                // shows a toast and changes nothing.
                if (endDateStr.isNotBlank()) {
                    val endDateStr1 = endDateStr + " " + Config.endDateSuffix
                    val endDate = endDateStr1.formatToDate("yyyy-MM-dd HH:mm:ss")
                    if (date.after(endDate)) {
                        val messageStr =
                            activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                        sView.showMsgToast(messageStr, Toast.LENGTH_SHORT)
                    } else {
                        sView.setStartDateStr(dateStr1)
                        startTime = dateStr1
                        // A value of 0 marks a custom range. Resetting the duration label to "请选择"
                        // lets choiceDateDuration clear the popup's highlight later.
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        //执行数据加载
                        getHeadBankDeptDailyData()
                    }
                } else {
                    // With a blank end label, startTime changes but no reload happens and
                    // currentDateType keeps its value.
                    sView.setStartDateStr(dateStr1)
                    startTime = dateStr1
                }

            }
        )
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val tvSubmit = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                // returnData() makes the picker deliver the current wheel date to the
                // OnTimeSelectListener above, which applies the checks there.
                tvSubmit.setOnClickListener { pvTime.returnData() }
                tvCancel.setOnClickListener { pvTime.dismiss() }
            }
            .setTimeSelectChangeListener(
                OnTimeSelectChangeListener { date ->
                    Log.i(
                        "pvTime",
                        "onTimeSelectChanged"
                    )
                })
            .setType(
                booleanArrayOf(true, true, true, false, false, false)
            )
            .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(
                ContextCompat.getColor(activity, R.color.color_2873F8)
            ) //设置选中项的颜色
            .setBgColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_date_area_bg
                )
            ) // 设置背景颜色
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .build()
    }

    override fun choiceStartDate() {
        // Dialog placement and animation are applied before the first show, because initDateDialog
        // only configures pvTime.dialog.
        initDateDialog()
        pvTime.show()
    }

    override fun choiceEndDate() {
    }

    /**
     * 日期选择对话框
     */
    private fun initDateDialog() {
        // Because of the null check, this setup runs once: full width, anchored to the bottom,
        // with a light dim.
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
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow =
                dateDialog?.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }


    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // A new formatter is created on each call, using the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    override fun choiceDateDuration() {
        // The "请选择" label means no duration is active, so the selection is set to -1 to clear any
        // old highlight.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }

        //显示时间段选择框
        showDateDurarionPop()
    }

    fun showDateDurarionPop() {
        // The popup opens directly below the duration view, and the activity window is dimmed
        // while it shows.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)//设置窗口透明度

        // The dismiss listener restores full window alpha. It is registered once, together with
        // the first lookup of the popup's RecyclerView.
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false

            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            if (sView.getMonthDurationStr() != "请选择") {
                // On the first show only, index 2 is preselected if a duration label other than
                // "请选择" is already displayed.
                dateDurationAdapter.setSelPosition(2)
            }
            dateDurationAdapter.refreshDailyThreeOrderDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }

    }

    /**
     * 设置窗口透明度
     * @param bgAlpha
     */
    fun setOtherAlpha(bgAlpha: Float) {
        // Changes the alpha of the whole activity window; the popup code uses 0.7 on show and 1 on
        // dismiss.
        val lp = activity.window.attributes
        lp.alpha = bgAlpha
        activity.window.attributes = lp
    }

    /**
     * 获取本行业绩效数据
     */
    private fun getHeadBankDeptDailyData() {
        val params = HashMap<String, String>()
        // The same three values go to both the statistics request and the export request, so both
        // always reflect the current selection.
        params["dateType"] = currentDateType.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime

        requestNetwork(
            dailyManageService.headBankDeptStatistics(params)
        ) { t: DailyStatisticsBaseBean ->
            if (t.code == 200) {
                val templateList = t.data?.templateList
                if (templateList != null) {
                    data = templateList
                    adapter.data = data
                    adapter.notifyDataSetChanged()
                }

                val title = t.data?.title
                if (title != null) {
                    sView.setFormTitleStr(title)
                }

                // Server-returned start and end times update the labels and startTime and
                // endTime, so later requests, exports and the ranking screen use the dates shown.
                val startTimeNew = t.data?.startTime
                if (startTimeNew != null) {
                    startTime = startTimeNew
                    sView.setStartDateStr(startTimeNew)
                }

                val endTimeNew = t.data?.endTime
                if (endTimeNew != null) {
                    endTime = endTimeNew
                    sView.setEndDateStr(endTimeNew)
                }
            }
        }

    }

    override fun moreClick() {
        // The dialog is created once and reused, and its submit callback is wired only at
        // creation.
        if (exportDialog == null) {
            exportDialog = AchievementExportDialog(activity, false)
            exportDialog?.setDsure(ExportDialogCallback())
        }
        exportDialog?.show()
    }

    inner class ExportDialogCallback : AchievementExportDialog.DSure {
        override fun submitClick(type: Int) {
            // The dialog closes before the request is sent. The chosen type is passed to
            // exportToMail unchanged.
            exportDialog?.dismiss()
            exportToMail(type)
        }
    }

    private fun exportToMail(type: Int) {
        val params = HashMap<String, String>()
        params["dateType"] = currentDateType.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["type"] = type.toString()


        requestNetwork(
            dailyManageService.dailyExport(params)
        ) { t: StatusResBean ->
            var msgStr = ""
            // The server's msg is preferred in both branches; the fixed texts are used only when
            // msg is null.
            if (t.code == 200) {
                msgStr = t.msg ?: "导出成功"
            } else {
                msgStr = t.msg ?: "导出失败"
            }
            sView.showMsgToast(msgStr, Toast.LENGTH_SHORT)
        }


    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            // The new position is stored and the list redrawn before the popup closes, so
            // reopening it shows the chosen item highlighted.
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)

            // Only dateType changes here; startTime and endTime are sent unchanged, and the reply
            // may replace them.
            currentDateType = b.dateType
            getHeadBankDeptDailyData()
        }
    }

    inner class ContentItemCallback : PersonAchievementStatisticsSubAdapter.OnClickCallback {
        override fun onItemClick(
            view: View,
            position: Int,
            tempId: Int,
            b: ProjectDataBean
        ) {
            val intent = Intent(activity, OrgRankingActivity::class.java)
            // All extras are strings, and the template id is sent under the key "temId" exactly as
            // written. The range passed is the one last set by the picker or the server.
            intent.putExtra("temId", tempId.toString())
            intent.putExtra("projectId", b.projectId.toString())
            intent.putExtra("projectName", b.projectName)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }

    }
}

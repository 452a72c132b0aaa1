/*
 * Drives a summary screen that loads a template list from a statistics endpoint for a date range
 * and date type, shows it in a list adapter, and lets the user change the range, open a
 * per-project ranking screen or request an export. The init block runs start(), which fills the
 * view's labels, attaches the adapter and issues the first request. Later list requests follow a
 * choice in the drop-down range popup or a valid pick in the start-date picker. startTime, endTime
 * and currentDateType are the shared state: both requests read all three, the ranking extras read
 * the two dates, and successful list responses overwrite the dates. The popup, the picker and the
 * export dialog are built on first use and reused afterwards.
 */
package com.dornevo.opPlatform.daily.presenter

import android.annotation.SuppressLint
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class BankLeaderAchievementStatisticsPresenter (
    val sView: DailyAchievementStatistics.View,
    private val hostActivity: Activity
): BasePresenterImpl(hostActivity),DailyAchievementStatistics.Presenter{
    /**
     * Starts empty and is replaced, not changed in place, by each successful response's
     * templateList; the adapter is given the same reference.
     */
    var data: List<TemplateDataBean> = ArrayList()

    /**
     * Built on first access in start(); its ContentItemCallback handles project taps by opening
     * the ranking screen.
     */
    val adapter: PersonAchievementStatisticsAdapter by lazy {
        PersonAchievementStatisticsAdapter(data, ContentItemCallback())
    }

    private val dailyManageService: DailyManageService = ServiceGenerator.createService(
        DailyManageService::class.java)

    private var exportDialog: AchievementExportDialog? = null

    //数据默认初始时间区间选年
    internal var startTime = DateUtils.getCurrentYear().toString()+"-01-01"
    /**
     * Requests and the OrgRankingActivity extras read startTime and endTime, not the view's date
     * text. The date picker updates startTime only; each response sets both to the dates shown.
     */
    private var endTime = DateUtil.getDate1()
    /**
     * Sent as dateType with both requests; a popup option replaces it with that option's dateType,
     * and a start-date pick sets it to 0.
     */
    internal var currentDateType = 12

    /**
     * start() runs while the object is still being built, so fields declared below this block, the
     * lazy popup, adapter and picker included, are not yet initialized; start and the first
     * request may only use members declared above it.
     */
    init {
        this.start()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun start() {
        sView.setPageTitle("全行业绩汇总")
        sView.setMoreStr("导出")
        sView.setMoreStrColor(R.color.text_color_333333)
        // Shows the same defaults that startTime and endTime hold until the first response
        // replaces them.
        sView.setStartDateStr(DateUtils.getCurrentYear().toString() + "-01-01")
        sView.setEndDateStr(DateUtil.getDate1())

        sView.setLayoutManager(LinearLayoutManager(hostActivity))

        sView.setAdapter(adapter) //传递数据给view层 ，绕过view层直接改变数据

        getBankLeaderDailyData()
    }

    /**
     * Guards the one-time layout manager and adapter setup in showDateDurarionPop.
     */
    private var isFirstShowDateDurationPop = true
    /**
     * Looked up from the popup content on first show; while it is null the dismiss listener is
     * also not yet registered.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Created on first use, so the width is read from dateDurationView once and is not updated
     * later.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        EasyPopup.create().setContentView(
            hostActivity,
            R.layout.layout_popup_choice_date_duration_recycler_view,
            sView.getDateDurationView().width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).setFocusAndOutsideEnable(true).apply()
    }

    /**
     * 选择日期区间
     * */
    override fun choiceDateDuration() {
        // The start-date picker writes this label, so clearing the selection to -1 keeps a custom
        // range from showing a popup option as chosen.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    fun showDateDurarionPop() {
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        // The host window stays dimmed while the popup is open; the dismiss listener registered
        // below restores full opacity.
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener { //设置背景透明度
                setOtherAlpha(1f)
            }
        }

        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(hostActivity)

            // On the first show, position 2 is preselected before the adapter is attached, unless
            // the current range came from the start-date picker.
            if (sView.getMonthDurationStr() != "请选择") {
                dateDurationAdapter.setSelPosition(2)
            }
            dateDurationAdapter.refreshDailyThreeOrderDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }


    /**
     * The attributes are read, changed and assigned back, because changing the returned object
     * alone does not update the window.
     */
    fun setOtherAlpha(alpha: Float) {
        val attr = this.hostActivity.window.attributes
        attr.alpha = alpha
        this.hostActivity.window.attributes = attr
    }


    /**
     * Shared by choiceDateDuration, the popup list and DateDurationItemClick, which all update its
     * selectionPos.
     */
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    /**
     * 日期区间选项点击
     */
    inner class DateDurationItemClick :
        ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(
            view: View,
            position: Int,
            b: DateDurationBean
        ) {
            //设置选择的位置position
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            //进行业务处理
            sView.setMonthDurationStr(b.durationName)

            // startTime and endTime are left as they are; only the dateType of the next request
            // changes, and its response may then reset both dates.
            currentDateType = b.dateType
            getBankLeaderDailyData()
        }

    }

    /**
     * Year-month-day picker limited from the fixed start set below up to today, and opened on
     * today.
     */
    internal val pvTime: TimePickerView by lazy {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val currDate = Calendar.getInstance()
        currDate.time = Date()
        startDate.set(2019, 0, 1)
        // Calendar months are zero-based, hence the minus one.
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())
        // The listener refers to pvTime itself, which works only because it runs on a user action,
        // after this lazy initializer has returned.
        TimePickerBuilder(hostActivity, OnTimeSelectListener { date, _ ->
            Log.i("pvTime", "onTimeSelect")
            val s = getDate(date)
            pvTime.dismiss()
            val endDateStr = sView.getEndDateStr()
            // With no end date shown, the start is stored without a check or a request.
            if (endDateStr.isNotBlank()) {
                //开始日期不能晚于结束日期
                if (date.after((endDateStr + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss"))) {
                    // A start after the end date only shows a toast; startTime and the view keep
                    // their previous values.
                    sView.showMsgToast(
                        hostActivity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                        Toast.LENGTH_SHORT
                    )
                } else {
                    sView.setStartDateStr(s)
                    startTime = s
                    // A manual start sets the date type to 0 and resets the popup label, which
                    // choiceDateDuration then reads to clear the highlighted option.
                    currentDateType = 0
                    sView.setMonthDurationStr("请选择")
                    getBankLeaderDailyData()
                }
            } else {
                sView.setStartDateStr(s)
                startTime = s
            }
        })
            .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                val tvSubmit = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                // returnData makes the picker deliver the selected date to the
                // OnTimeSelectListener above.
                tvSubmit.setOnClickListener { pvTime.returnData() }
                tvCancel.setOnClickListener { pvTime.dismiss() }
            })
            .setTimeSelectChangeListener(OnTimeSelectChangeListener {
                Log.i("pvTime", "onTimeSelectChanged")
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(hostActivity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(hostActivity, R.color.color_date_area_bg))
            .setRangDate(startDate, endDate)
            .setDate(currDate)
            .build()
    }

    /**
     * 选择开始日期
     * */
    override fun choiceStartDate() {
        // The dialog is configured before the first show; later calls skip that setup.
        initDateDialog()
        pvTime.show()
    }
    /**
     * 选择结束日期
     * */
    override fun choiceEndDate() {
    }

    private var dateDialog: Dialog? = null

    private fun initDateDialog() {
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            // The picker was built with isDialog(true), so its dialog is the window styled here,
            // once.
            dateDialog = pvTime.dialog
            // Makes the picker content full width and anchored to the bottom of the dialog.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogWindowLayout = pvTime.dialogContainerLayout
            dialogWindowLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * 更多 导出
     * */
    override fun moreClick() {
        //启用导出功能业务逻辑
        if (exportDialog == null) {
            // Created once; the same dialog and callback are reused for every export.
            exportDialog = AchievementExportDialog(hostActivity, false)
            exportDialog?.setDsure(ExportDialogCallback())
        }

        exportDialog?.show()
    }

    inner class ExportDialogCallback : AchievementExportDialog.DSure {
        override fun submitClick(b: Int) {
            exportDialog?.dismiss()
            // The number chosen in the dialog becomes the type parameter of the export request.
            exportToMail(b) //启动导出到邮箱功能
        }
    }

    /**
     * 分行机构日报
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun getBankLeaderDailyData() { //获取 日报 列表

        // All three values come from the shared state, so the request follows the latest popup
        // choice, picker pick or response.
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime

      requestNetwork(
          dailyManageService.headBankLeaderStatistics(map),
          onNext = {
              if (it.code == 200) {
                  // Responses with any other code change nothing, and a null templateList keeps
                  // the current rows.
                  it.data?.templateList?.let { templateList ->
                      data = templateList
      
                      //リストを更新する
                      adapter.data = data
                      // The whole list is redrawn because any row of the new list may differ.
                      adapter.notifyDataSetChanged()
                  }

                  it.data?.title?.let { title ->
                      sView.setFormTitleStr(title)
                  }

                  // The range echoed by the server is stored as well as shown, so later requests
                  // and the ranking screen use the dates shown.
                  it.data?.startTime?.let { start ->
                      startTime = start
                      // The server's start replaces a start the user picked, so the view always
                      // shows the range that was actually used.
                      sView.setStartDateStr(start)
                  }
                  it.data?.endTime?.let { end ->
                      endTime = end
                      sView.setEndDateStr(end)
                  }

              }
          }
      )
    }

    /**
     * Formats with the pattern yyyy-MM-dd, the same form that startTime holds and the requests
     * send.
     */
    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    inner class ContentItemCallback: PersonAchievementStatisticsSubAdapter.OnClickCallback{
        override fun onItemClick(
            view: View,
            position: Int,
            tempId: Int,
            b: ProjectDataBean
        ){
            // 启动新的Activity
            val intent = Intent(hostActivity, OrgRankingActivity::class.java)

            // The ids are passed as strings, and the dates passed below are those shown by the
            // last response or picked since then.
            intent.putExtra("temId", "$tempId")
            intent.putExtra("projectId", "${b.projectId}")
            intent.putExtra("projectName", b.projectName)

            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)

            hostActivity.startActivity(intent)
        }
    }

    private fun exportToMail(rankingType:Int) {

        // Sends the same dateType and dates as the list request, plus the type chosen in the
        // export dialog.
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["type"] = rankingType.toString()

        requestNetwork(
            dailyManageService.dailyExport(map),
            onNext = {
                var msg = if (it.code == 200) {
                    // The server's message is shown when present; otherwise a fixed success or
                    // failure text is used.
                    it.msg ?: "导出成功"
                } else {
                    it.msg ?: "导出失败"
                }
                sView.showMsgToast(msg, Toast.LENGTH_SHORT)
            }
        )
    }
}

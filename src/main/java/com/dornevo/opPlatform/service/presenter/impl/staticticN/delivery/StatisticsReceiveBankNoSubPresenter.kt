/*
 * Drives a statistics page listing received goods by category for one department over a date
 * range, shown in a three-column list. start() fills the page texts, reads the date type and range
 * from the activity's intent (falling back to the current year) and makes the first request to the
 * web service. Successful responses overwrite the dates, heading, total and list rows. The user
 * changes the range either with a preset-duration popup or with one shared start/end date picker,
 * and each accepted change updates the query state and refetches. Tapping a row opens a detail
 * page with the same range and the row's category, and the export action asks for confirmation
 * before requesting that the same query be mailed.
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
import com.dornevo.opPlatform.bean.res.BankBaseBean
import com.dornevo.opPlatform.bean.res.ReceiveDeptBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.StatisticRepairBasicThreeColPageStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticRepairBasicThreeColConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.tools.getDateDurationStr
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeSubColActivity
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.repair.StatisticRepairThreeColItemAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import kotlin.text.isBlank

/**
 * start() runs from init, so the view passed in must already answer its getters and setters when
 * this presenter is constructed.
 */
class StatisticsReceiveBankNoSubPresenter(val sView: StatisticRepairBasicThreeColConstant.View,
                                          override val activity: Activity, val intent: Intent) :
    BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {
    /**
     * Each successful response replaces this list with the response's department list, and the
     * adapter is pointed at the new list.
     */
    private var data: MutableList<ReceiveDeptBean> = ArrayList()
    /**
     * Created lazily on first use in setAdapter during start(), bound to the still-empty list
     * until the first response arrives.
     */
    private val adapter: StatisticRepairThreeColItemAdapter by lazy {
        StatisticRepairThreeColItemAdapter(
            data,
            true,
            OnItemClick()
        )
    }
    private val webService = ServiceGenerator.createService(WebService::class.java)
    /**
     * Dates are kept as yyyy-MM-dd strings from getDate or the intent, but a response may replace
     * them with whatever strings the server returns.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * Starts at 5, the same default used for the intent extra; setting 0 marks a range picked by
     * hand with the date picker rather than a preset.
     */
    private var currentDateType = 5
    /**
     * Holds the last preset picked in the duration popup.
     */
    private var currentMonth = DateDurationBean("本年", 5)
    /**
     * Tells the shared picker's select callback whether the start or the end field is being
     * edited; set just before each show.
     */
    private var isStartDate = true
    private var statisticsDialog: StatisticExportMailSureDialog? = null
    /**
     * The popup width is read from the duration view on first access, so that view must be laid
     * out by then.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        EasyPopup.create()
            .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view, sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    /**
     * Lets the popup's list adapter be set up and preselected only once, on its first display.
     */
    private var isFirstShowDateDurationPop = true
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    private val dateDurationAdapter : ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }
    private var dateDialog: Dialog? = null
    /**
     * A single picker serves both date fields and shows only the year, month and day wheels; the
     * select callback branches on isStartDate.
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            Log.i("pvTime", "onTimeSelect")
            val tm = getDate(date)
            if (isStartDate) { // 选择的是开始日期
                pvTime.dismiss()
                val tmpEndDate = sView.getEndDateStr()
                if (tmpEndDate.isNotBlank()) { // 结束日期已选择
                    // The end string is completed with Config.endDateSuffix and parsed with a time
                    // pattern, so the start date is compared against a full timestamp rather than
                    // midnight of the end day.
                    val endDate = "$tmpEndDate ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss")
                    if (date.after(endDate)) { // 选择的开始日期不能比结束日期大
                        // On rejection the picker has already been dismissed and no state changes.
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                    }
                    else {
                        sView.setStartDateStr(tm)
                        startTime = tm
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        getBranchStatistics()
                    }
                }
                else {
                    // With no end date yet, only the start is stored and nothing is fetched; the
                    // fetch waits for an end date.
                    sView.setStartDateStr(tm)
                    startTime = tm
                }
            }
            else {
                // Unlike the start branch, a rejected end date leaves the picker open, since only
                // setEndDate dismisses it.
                val tmpStartDate = sView.getStartDateStr()
                if (tmpStartDate.isNotBlank()) {
                    // The start is parsed at midnight, so an end date on the same day as the start
                    // is accepted.
                    val startDate = tmpStartDate.formatToDate("yyyy-MM-dd")
                    if (date.before(startDate)) { // 选择的结束日期不能比开始日期小
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                    }
                    else {
                        setEndDate(tm)
                    }
                }
                else {
                    setEndDate(tm)
                }
            }

        })
            .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
                override fun customLayout(v: View) {
                    val tvSure = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                    val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                    //确定
                    tvSure.setOnClickListener(View.OnClickListener {
                        // returnData makes the picker deliver its current wheel date to the
                        // OnTimeSelectListener above.
                        pvTime.returnData()
                    })
                    //取消
                    tvCancel.setOnClickListener(View.OnClickListener {
                        pvTime.dismiss()
                    })
                }

            })
            .setTimeSelectChangeListener(OnTimeSelectChangeListener {
                Log.i("pvTime", "onTimeSelectChanged")
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()
    }

    init {
        start()
    }


    override fun backClick() {
        activity.finish()
    }

    override fun choiceCategoryType() {
    }

    override fun choiceDateDuration() {
        // When the label shows the same text that a hand-picked range writes, the preset highlight
        // is cleared so no duration appears selected.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        // The dialog window must be configured before the first show; later calls do nothing.
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    override fun choiceEndDate() {
        // An end date can only be picked after a start date, which keeps the start check in the
        // end branch meaningful.
        val tmpStartDate = sView.getStartDateStr()
        if (tmpStartDate.isBlank()) { // 开始日期未选择
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    /**
     * Commits a hand-picked end date: closes the picker, marks the range as custom with type 0 and
     * refetches with the stored start.
     */
    private fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        getBranchStatistics()
    }

    override fun moreClick() {
        initDialog()
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    /**
     * The adapter is attached before the first request so the response can refresh it; extras are
     * read from activity.intent, falling back to January 1 through today of the current year.
     */
    override fun start() {
        sView.setPageTitle(activity.resources.getString(R.string.statistic_sub_branch_goods_receive))
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleStr("物品类别数据统计")
        sView.setFormTitleTipsStr("全部物品类别")
        sView.setTitle1Str("物品类别")
        sView.setTitle2Str("物品数")

        setAdapter()
        // 初始化
        currentDateType = activity.intent.getIntExtra("dateType", 5)
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())

        startTime = activity.intent.getStringExtra("startTime")?: "${DateUtils.getCurrentYear()}-01-01" // 默认本年
        endTime = activity.intent.getStringExtra("endTime")?: "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)

        getBranchStatistics()
    }

    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.addItemDecoration(LinearDividerItemDecoration(activity,
            LinearLayoutManager.VERTICAL,
            activity.resources.getDimension(R.dimen.adapter_statistic_repair_three_col_divider_height).toInt(),
            ContextCompat.getColor(activity, R.color.transparent),
            false,
            true))
        sView.setAdapter(adapter)
    }
    /**
     * Reports false once the activity is finishing or destroyed.
     */
    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Runs its body only on the first call: pins the picker's container to the bottom at full
     * width, with a slide animation and a light dim.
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
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params
            dateDialog?.window?.let {
                it.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                it.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                it.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Formats with a new SimpleDateFormat in the default locale each call, producing the
     * yyyy-MM-dd form used by the date fields and request parameters.
     */
    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val sf = SimpleDateFormat("yyyy-MM-dd")
        return sf.format(date)
    }

    /**
     * Shows the popup under the duration view and dims the activity window to 0.7; the dismiss
     * listener registered on the first show restores full opacity.
     */
    fun showDateDurarionPop() {
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (null == dateDurationPopupRecyclerView) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1.0f)
            }
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            // The initial highlight follows currentDateType, which may have come from the intent.
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    /**
     * Changes the whole activity window's alpha through its layout attributes, which must be
     * reassigned for the change to apply.
     */
    fun setOtherAlpha(alphaValue: Float) {
        val lp = activity.window.attributes
        lp.alpha = alphaValue
        activity.window.attributes = lp
    }

    /**
     * Picking a preset leaves startTime and endTime as they are; the request sends the new
     * dateType with the old dates, and the response's dates then replace them.
     */
    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(v: View, position: Int, dateDurationBean: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            // Dismissing triggers the popup's dismiss listener, which restores the window alpha.
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(dateDurationBean.durationName)
            currentDateType = dateDurationBean.dateType
            currentMonth = dateDurationBean
            getBranchStatistics()
        }
    }

    /**
     * Sends the same four parameters that export uses; a failed request is only logged, while a
     * non-200 code shows the server message or a fallback text.
     */
    private fun getBranchStatistics() {
        val paramMap = hashMapOf<String, String>()
        paramMap["dateType"] = currentDateType.toString()
        paramMap["startTime"] = startTime
        paramMap["endTime"] = endTime
        paramMap["deptCode"] = sView.getDeptCode()
        val anaBaseObservable = webService.getReceiveStatistics(paramMap)
        requestNetwork(anaBaseObservable, { err ->
            LogUtil.e(TConfig.ECHO, "请求统计失败：$err")
        }, tag = "getBranchStatistics", onNext = {
            if (it.code != 200) {
                val tipsMsg =
                    if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg
                sView.showMsgToast(tipsMsg, Toast.LENGTH_SHORT)
            } else {
                // Dates returned by the server replace the local ones, so later detail launches
                // and exports use the server's range.
                it.data?.startTime?.let { startTime ->
                    sView.setStartDateStr(startTime)
                    this@StatisticsReceiveBankNoSubPresenter.startTime = startTime
                }
                it.data?.endTime?.let { endTime ->
                    sView.setEndDateStr(endTime)
                    this@StatisticsReceiveBankNoSubPresenter.endTime = endTime
                }
                // 机构名称和总金额、数据
                it.data?.let { bean ->
                    sView.setBankNameStr(bean.title?: "")
                    // A null total leaves the total text empty; otherwise it is formatted as a
                    // price through RegexUtils.
                    sView.setTotalMoneyStr(if (bean.total == null) "" else RegexUtils.formatPrice(bean.total?.toDouble()))
                    // The adapter gets the new list reference and is fully redrawn; no diffing is
                    // done.
                    data = bean.deptList as MutableList<ReceiveDeptBean>
                    adapter.data = data
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Passes the department code as bankCode, together with the row's category and the current
     * range, to the detail page.
     */
    private inner class OnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
            val intent = Intent(activity, StatisticRepairBasicThreeSubColActivity::class.java)
            intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BRANCH_EXP)
            intent.putExtra("bankCode", sView.getDeptCode())
            intent.putExtra("categoryId", (b as ReceiveDeptBean).categoryId)
            intent.putExtra("categoryName", b.categoryName)
            intent.putExtra("dateType", currentDateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }
    }

    // 导出统计信息到邮箱
    private fun exportStatisticsToMail() {
        // Builds the same query as getBranchStatistics, so the export matches what the page
        // currently shows.
        val paramMap = hashMapOf<String, String>()
        paramMap["dateType"] = currentDateType.toString()
        paramMap["startTime"] = startTime
        paramMap["endTime"] = endTime
        paramMap["deptCode"] = sView.getDeptCode()
        val anaBaseObservable = webService.receiveDeptStatisticsExportMail(paramMap)
        requestNetwork(anaBaseObservable, { err ->
            LogUtil.e(TConfig.ECHO, "导出统计失败：$err")
            // The confirmation dialog is closed on both failure and response, so it never stays
            // open after a submit.
            statisticsDialog?.dismiss()
        }, onNext = {
            statisticsDialog?.dismiss()
            if (it.code != 200) {
                val tipsMsg =
                    if (it.msg.isNullOrBlank()) "导出统计信息失败，未知错误原因" else it.msg
                sView.showMsgToast(tipsMsg!!, Toast.LENGTH_SHORT)
            } else {
                // On success the server's message is shown if present; otherwise the export
                // finishes without a toast.
                it.msg?.let {
                    sView.showMsgToast(it, Toast.LENGTH_SHORT)
                }
            }
        })
    }

    /**
     * Creates the dialog once and reuses it, so its callback is registered only once.
     */
    private fun initDialog() {
        if (null == statisticsDialog) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    /**
     * Submitting the dialog starts the export, and the dialog stays open until the request ends.
     */
    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }
}

/*
 * Drives a statistics screen of the items that departments have received. It fills a three-column
 * list with rows fetched from the web service, and it exports the same query by mail. The user
 * picks a preset date range from a popup, or picks custom start and end dates from a wheel picker.
 * The request type that start() reads from the view chooses between the department calls and the
 * agent (代领) calls for every load and export. startTime, endTime and currentDateType are the
 * shared query state: date choices write them, every request sends them, and a successful response
 * may overwrite the dates with the server's values. Tapping a row opens a sub-column activity that
 * carries this state and the row's category.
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
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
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
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

//统计-领用部门
class StatisticsReceiveDepartmentPresenter(val sView: StatisticRepairBasicThreeColConstant.View, override val activity: Activity, val intent: Intent) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {

    /**
     * Holds the picker's own dialog once initDateDialog has styled it, so the styling runs only on
     * the first call.
     */
    private var dateDialog: Dialog? = null
    /**
     * Found in the popup on its first show and then kept; its being non-null also means the
     * dismiss listener is already set.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    private var statisticsDialog: StatisticExportMailSureDialog? = null
    /**
     * Backing list for the adapter; each successful load replaces it with the response's deptList
     * and hands that same list to the adapter.
     */
    private var data: MutableList<BankBaseBean> = arrayListOf()
    private val adapter: StatisticRepairThreeColItemAdapter by lazy { StatisticRepairThreeColItemAdapter(data, true, OnItemClick()) }

    /**
     * The value 1 selects the department calls (getDeptStatisticsData, exportStatisticsToMail);
     * any other value selects the agent calls. start() overwrites it with sView.reqType().
     */
    private var currReqType: Int = 1

    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)

    /**
     * Start and end dates as "yyyy-MM-dd" strings; start(), the picker and server responses all
     * write them, and every request sends them.
     */
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Sent as dateType with every request; 0 marks a custom range set through the picker, while
     * other values come from a popup item or from the intent (default 5).
     */
    private var currentDateType: Int = 5
    private var currentMonth: DateDurationBean = DateDurationBean("本年", 5)
    /**
     * Set by choiceStartDate or choiceEndDate just before the shared picker is shown, so the
     * select listener knows which bound the chosen date belongs to.
     */
    private var isStartDate = true

    /**
     * The popup takes the width of the date-duration view at first access, so that view should
     * already be laid out when the popup is first shown.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        EasyPopup.create()
            .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view, sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(
            DateDurationItemClick()
        )
    }

    //  选择日期
    private val pvTime: TimePickerView by lazy {
        // For a start date: with no end date shown, the date is stored without a request; if it
        // falls after the end date it is rejected with a toast; otherwise the range becomes custom
        // and the data reloads. For an end date: one before the start date is rejected, and
        // otherwise setEndDate stores it and reloads.
        TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getDate(date)
            kotlin.run {
                if (isStartDate) {
                    // Dismissed first, so in the start branch the picker closes even when the
                    // chosen date is then rejected.
                    pvTime.dismiss()
                    // With no end date there is nothing to compare against, so the start is only
                    // stored and the list is not reloaded.
                    if (sView.getEndDateStr().isBlank()) {
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                        return@OnTimeSelectListener
                    }
                    // The end date is extended with Config.endDateSuffix and parsed as a full
                    // timestamp, so the check compares against that time on the end day rather
                    // than against its midnight.
                    val endTime = "${sView.getEndDateStr()} ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss")
                    if (date.after(endTime)) {
                        sView.showMsgToast(
                            activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                        return@OnTimeSelectListener
                    }
                    sView.setStartDateStr(dateStr)
                    startTime = dateStr
                    // Switching to a custom range clears the preset: dateType 0 and the "请选择"
                    // label, which choiceDateDuration later reads to clear the popup's selection.
                    currentDateType = 0
                    sView.setMonthDurationStr("请选择")
                    //  请求数据
                    if (currReqType == 1) {
                        getDeptStatisticsData()
                    } else {
                        getDeptAgentStatistics()
                    }
                    return@OnTimeSelectListener

                }
                //  选择结束时间
                if (sView.getStartDateStr().isBlank()) {
                    setEndDate(dateStr)
                    return@OnTimeSelectListener
                }
                // The start date is parsed at midnight; here the picker is not dismissed on
                // rejection, so it stays open for another choice.
                if (date.before(sView.getStartDateStr().formatToDate("yyyy-MM-dd"))) {
                    sView.showMsgToast(
                        activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                        Toast.LENGTH_SHORT
                    )
                    return@OnTimeSelectListener
                }
                setEndDate(dateStr)
        }
    })
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvSubmit = v!!.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_sure)
                val ivCancel = v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_cancel)
                tvSubmit.setOnClickListener {
                    pvTime.returnData()
                }
                ivCancel.setOnClickListener {
                    pvTime.dismiss()
                }
            }
            .setTimeSelectChangeListener {
                Log.i("pvTime", "onTimeSelectChanged")
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()
    }

    override fun choiceCategoryType() {

    }

    /**
     * Shared by both accepted end-date paths. It closes the picker, stores the date in the view
     * and in the field, switches to a custom range, and reloads with the current request type.
     */
    private fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr

        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        //  请求数据
        if (currReqType == 1) {
            getDeptStatisticsData()
        } else {
            getDeptAgentStatistics()
        }
    }

    /**
     * Property initialisers run in declaration order before this block, so webService and the date
     * fields already exist when start() sends the first request.
     */
    init {
        this.start()
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceDateDuration() {
        // The label "请选择" means a custom range is active, so selection -1 shows no preset as
        // chosen.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        // 时间选择器 （自定义）
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    override fun choiceEndDate() {
        // An end date can be picked only after a start date; the toast is shown and the picker
        // never opens.
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        // 时间选择器 （自定义）
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    override fun moreClick() {
        // 导出确认对话框
        initDialog()
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    override fun start() {
        // 1 部门领用 2 代领状态
        currReqType = sView.reqType()
        // The fixed titles and labels are set before the adapter is attached and before the first
        // request goes out.
        sView.setPageTitle("部门物品领用统计")
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleStr("物品类别数据统计")
        sView.setFormTitleTipsStr("全部物品类别")
        sView.setTitle1Str("类别")
        sView.setTitle2Str("物品数")

        setAdapter()

        // 处理业务逻辑
        currentDateType = activity.intent.getIntExtra("dateType", 5)
        // The label is derived from the dateType extra through getDateDurationStr.
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())
        // Missing extras fall back to year-to-date: dateType 5 (the "本年" default), a start of
        // January 1 of the current year, and an end of today, assembled from the DateUtils parts.
        startTime = activity.intent.getStringExtra("startTime") ?: "${DateUtils.getCurrentYear()}-01-01"
        endTime = activity.intent.getStringExtra("endTime") ?: "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        //  请求数据
        if (currReqType == 1) {
            getDeptStatisticsData()
        } else {
            getDeptAgentStatistics()
        }
    }

    private fun setAdapter() {
        // Each row gets a transparent divider of the configured height after it, including the
        // last row but not before the first.
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.addItemDecoration(
            LinearDividerItemDecoration(
                context = activity,
                orientation = DividerItemDecoration.VERTICAL,
                dividerHeight = activity.resources.getDimension(R.dimen.adapter_statistic_repair_three_col_divider_height).toInt(),
                dividerColor = ContextCompat.getColor(activity, R.color.transparent),
                showFirst = false,
                showLast = true
            )
        )
        sView.setAdapter(adapter)
    }

    /**
     * Returns false as soon as the activity is finishing or destroyed.
     */
    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Runs its body once only: it takes the picker's dialog, pins the container full-width at the
     * bottom, and sets a slide animation with a light 0.1 dim.
     */
    private fun initDateDialog() {
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            dateDialog?.window?.let {
                it.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                it.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                it.setDimAmount(0.1f)
            }
        }
    }

    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // Uses the same "yyyy-MM-dd" pattern that the comparisons parse back with formatToDate, in
        // the default locale and time zone.
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Shows the popup under the date-duration view and dims the activity window to 0.7 until the
     * popup is dismissed. On the first show only, it fills the adapter and marks the item for
     * currentDateType; later shows reuse that state.
     */
    fun showDateDurarionPop() {
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration) as RecyclerView
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1.0f)
            }
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    fun setOtherAlpha(alpha: Float) {
        // The window attributes are copied, changed and assigned back, because the window applies
        // them only on reassignment.
        val wlBackground = activity.window.attributes
        wlBackground.alpha = alpha
        activity.window.attributes = wlBackground
    }

    // 部门领用代领统计
    private fun getDeptAgentStatistics() {
        // The agent query sends dateType, startTime and endTime only, with no deptCode.
        val mdata = HashMap<String, String>()
        mdata["dateType"] = currentDateType.toString()
        mdata["startTime"] = startTime
        mdata["endTime"] = endTime

        // On code 200, server dates replace the local ones when present; the title is shown, and
        // the total is shown through formatPrice, or as empty when it is null. The row list is
        // then replaced. Any other code shows the server message, or a fallback if that is blank.
        // onError only logs.
        requestNetwork(webService.getReceiveDeptAgentStatistics(mdata), onNext = {
            when (it.code) {
                200 -> {
                    it.data?.let { re ->
                        re.startTime?.let { x ->
                            sView.setStartDateStr(x)
                            startTime = x
                        }
                    }
                    it.data?.let { re ->
                        re.endTime?.let { x ->
                            sView.setEndDateStr(x)
                            endTime = x
                        }
                    }
                    it.data?.let { re ->
                        sView.setBankNameStr(re.title ?: "")
                        if (re.total == null) {
                            sView.setTotalMoneyStr("")
                        } else {
                            sView.setTotalMoneyStr(RegexUtils.formatPrice(re.total?.toDouble()))
                        }
                        // The response's list object itself becomes data and the adapter's data,
                        // so both refer to the same list.
                        data = re.deptList as MutableList<BankBaseBean>
                        adapter.data = data
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    sView.showMsgToast(it.msg.takeIf { str -> !str.isNullOrBlank() } ?: "请求统计信息失败，未知错误原因", Toast.LENGTH_SHORT)
                }
            }
        }, onError = {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, tag = "getDeptAgentStatistics"
        )
    }

    // 部门物品领用统计数据请求
    private fun getDeptStatisticsData() {
        val mdata = HashMap<String, String>()
        mdata["dateType"] = currentDateType.toString()
        mdata["startTime"] = startTime
        mdata["endTime"] = endTime
        // The department query adds deptCode from the view to the same date parameters.
        mdata["deptCode"] = sView.getDeptCode()

        // Same handling as the agent response: server dates, then title, total and rows.
        requestNetwork(webService.getReceiveStatistics(mdata), onNext = {
            when (it.code) {
                200 -> {
                    it.data?.let { re ->
                        re.startTime?.let { x ->
                            sView.setStartDateStr(x)
                            startTime = x
                        }
                    }
                    it.data?.let { re ->
                        re.endTime?.let { x ->
                            sView.setEndDateStr(x)
                            endTime = x
                        }
                    }
                    it.data?.let { re ->
                        sView.setBankNameStr(re.title ?: "")
                        if (re.total == null) {
                            sView.setTotalMoneyStr("")
                        } else {
                            sView.setTotalMoneyStr(RegexUtils.formatPrice(re.total?.toDouble()))
                        }

                        data = re.deptList as MutableList<BankBaseBean>
                        adapter.data = data
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    sView.showMsgToast(it.msg.takeIf { str -> !str.isNullOrBlank() } ?: "请求统计信息失败，未知错误原因", Toast.LENGTH_SHORT)
                }
            }
        }, onError = {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, tag = "getDeptStatisticsData"
        )
    }

    // 部门物品统计--导出
    private fun exportStatisticsToMail() {
        // The department export sends the same parameters as the department query.
        val mdata = HashMap<String, String>()
        mdata["dateType"] = currentDateType.toString()
        mdata["startTime"] = startTime
        mdata["endTime"] = endTime
        mdata["deptCode"] = sView.getDeptCode()
        // Success and network error both close the confirm dialog. A 200 toasts only a non-null
        // message, and other codes fall back to a fixed text.
        requestNetwork(webService.receiveDeptStatisticsExportMail(mdata), onNext = {
            statisticsDialog?.dismiss()
            when (it.code) {
                200 -> {
                    it.msg?.let { str -> sView.showMsgToast(str, Toast.LENGTH_SHORT) }
                }
                else -> {
                    sView.showMsgToast(it.msg.takeIf { str -> !str.isNullOrBlank() } ?: "导出统计信息失败，未知错误原因", Toast.LENGTH_SHORT)
                }
            }
        }, onError = {
            LogUtil.e(TConfig.ECHO, "导出统计失败：$it")
            statisticsDialog?.dismiss()
        })
    }

    // 部门物品领用代领统计导出：
    private fun exportStatisticsAgentToMail() {
        // Sends dateType, startTime, endTime and deptCode, like the department export.
        val mdata = HashMap<String, String>()
        mdata["dateType"] = currentDateType.toString()
        mdata["startTime"] = startTime
        mdata["endTime"] = endTime
        mdata["deptCode"] = sView.getDeptCode()
        // The result handling matches exportStatisticsToMail: the dialog closes in every outcome.
        requestNetwork(webService.receiveDeptAgentStatisticsExportMail(mdata), onNext = {
            statisticsDialog?.dismiss()
            when (it.code) {
                200 -> {
                    it.msg?.let { str -> sView.showMsgToast(str, Toast.LENGTH_SHORT) }
                }
                else -> {
                    sView.showMsgToast(it.msg.takeIf { str -> !str.isNullOrBlank() } ?: "导出统计信息失败，未知错误原因", Toast.LENGTH_SHORT)
                }
            }
        }, onError = {
            LogUtil.e(TConfig.ECHO, "导出统计失败：$it")
            statisticsDialog?.dismiss()
        })
    }

    /**
     * The dialog and its callback are created once; later calls show that same instance again.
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
         * Confirming the dialog picks the export by currReqType, using the same split as the data
         * loads.
         */
        override fun submitClick() {
            if (currReqType == 1) {
                exportStatisticsToMail()
            } else {
                exportStatisticsAgentToMail()
            }
        }
    }

    private inner class OnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        /**
         * Opens the sub-column page in the receive-department style, with reqType always 1 and the
         * current dept code.
         */
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
            val intent = Intent(activity, StatisticRepairBasicThreeSubColActivity::class.java)
            intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_DEPT)
            intent.putExtra("reqType", 1)

            // 物品类别ID
            b as ReceiveDeptBean
            // The cast above lets categoryId and categoryName be read; categoryId is put as
            // Serializable.
            intent.putExtra("categoryId", b.categoryId as Serializable)
            intent.putExtra("deptCode", sView.getDeptCode())
            // 物品类别名称
            intent.putExtra("categoryName", b.categoryName)
            // 时间项目
            intent.putExtra("dateType", currentDateType)
            // Passes the current dateType and dates, so the sub page queries the same range this
            // list shows.
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * Marks the tapped preset, closes the popup, shows its name and stores its dateType, then
         * reloads. The dates are not changed locally and are updated only if the response carries
         * new ones. For example, picking "本年" sends dateType 5 along with the current startTime
         * and endTime.
         */
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()

            sView.setMonthDurationStr(b.durationName)
            // 根据日期项目请求统计数据
            currentDateType = b.dateType
            currentMonth = b
            if (currReqType == 1) {
                getDeptStatisticsData()
            } else {
                getDeptAgentStatistics()
            }
        }
    }
}

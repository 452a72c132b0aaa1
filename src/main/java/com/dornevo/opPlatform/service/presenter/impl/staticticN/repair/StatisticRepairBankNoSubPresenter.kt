/*
 * Runs a repair statistics screen at branch level. It sets up the view, reads the date type and
 * date range from the launching intent, asks the server for statistics and fills a three-column
 * list. The date can change in two ways. Picking a preset in the popup sets currentDateType to
 * that preset. Picking a start or end date in the wheel picker sets currentDateType to 0 and shows
 * the "请选择" placeholder. Both paths end in requestBankOperateData. startTime, endTime and
 * currentDateType are shared state: every request and export sends them, item taps pass them on,
 * and a successful response can overwrite the dates.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.repair

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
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
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.StatisticRepairBasicThreeColPageStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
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
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeSubColActivity
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.repair.StatisticRepairThreeColItemAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 维修统计 - 支行受理网点统计
 * */
class StatisticRepairBankNoSubPresenter(val sView: StatisticRepairBasicThreeColConstant.View,
                                        override val activity: Activity,
                                        val intent: Intent) :
        BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {

    /**
     * Rows shown in the list. The list is replaced with the server's deptList after each
     * successful request and handed back to the adapter.
     */
    var data: MutableList<BankBaseBean> = arrayListOf()
    /**
     * Created lazily on first use, which happens in setAdapter during start(). Each row tap goes
     * to OnItemClick.
     */
    val adapter by lazy {
        StatisticRepairThreeColItemAdapter(data, true, OnItemClick())
    }

    private val webService = ServiceGenerator.createService(WebService::class.java)

    // 默认1月1日到当前时间
    private var startTime = ""
    /**
     * Holds a yyyy-MM-dd string, like startTime. start() fills it from the intent or a default,
     * and a server response may replace it.
     */
    private var endTime: String = ""
    //当前选择的日期类型，默认 本年：5
    private var currentDateType = 5
    private var currentMonth = DateDurationBean("本年", 5)
    /**
     * Set by choiceStartDate or choiceEndDate just before the one shared picker is shown, so
     * onTimeSelect knows which field the picked day belongs to.
     */
    private var isStartDate = true

    //维修统计日期段
    private val dateDurationCirclePop by lazy {
        // The popup is as wide as the date duration view it drops below. It is built on first
        // access, so that view must already have its measured width by then.
        EasyPopup.create()
                .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view,
                        sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }
    /**
     * The recycler view is looked up once. The flag below makes sure the layout manager, items and
     * adapter are attached only on the first show.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    //时间选择器
    private val pvTime: TimePickerView by lazy {
        // Start picks are checked against the end date, and end picks against the start date. A
        // rejected end pick leaves the picker open, because only setEndDate dismisses it in that
        // branch.
        TimePickerBuilder(activity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                Log.i("pvTime", "onTimeSelect")
                val time = getDate(date!!)
                if (isStartDate) {
                    pvTime.dismiss()
                    sView.getEndDateStr().run {
                        if (isNotBlank()) {
                            val endTimeStr = "$this ${Config.endDateSuffix}"
                            // The end date has Config.endDateSuffix appended before it is parsed
                            // with a time pattern, so a start date on the same day as the end is
                            // still accepted.
                            if (date.after(endTimeStr.formatToDate("yyyy-MM-dd HH:mm:ss"))) {
                                sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                            } else {
                                sView.setStartDateStr(time)
                                startTime = time
                                // A hand-picked date leaves any preset behind. The type becomes 0
                                // and the placeholder is shown, so choiceDateDuration will clear
                                // the popup's highlight.
                                currentDateType = 0
                                sView.setMonthDurationStr("请选择")
                                requestBankOperateData()
                            }
                        } else {
                            // With no end date yet, the start is only stored and no request is
                            // sent. The request waits until an end date is chosen.
                            sView.setStartDateStr(time)
                            startTime = time
                        }
                    }
                } else {
                    sView.getStartDateStr().run {
                        if (isNotBlank()) {
                            // The start date parses to midnight, so an end on the same day is not
                            // "before" it and is accepted.
                            if (date.before(this.formatToDate("yyyy-MM-dd"))) {
                                sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                            } else {
                                setEndDate(time)
                            }
                        } else {
                            setEndDate(time)
                        }
                    }

                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
            override fun customLayout(v: View?) {
                // These ids come from the login module's R class. The confirm button calls
                // returnData, which leads to onTimeSelect above.
                val tvSubmit = v!!.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                tvSubmit.setOnClickListener { view -> pvTime.returnData() }
                tvCancel.setOnClickListener { view -> pvTime.dismiss() }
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

    private val cacheGet = CacheGet()

    /**
     * The end date is committed here for both end-date branches. The picker closes, the value is
     * stored and shown, the preset is dropped, and the statistics are fetched again.
     */
    private fun setEndDate(time: String) {
        pvTime.dismiss()
        sView.setEndDateStr(time)
        endTime = time
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        requestBankOperateData()
    }

    /**
     * Read lazily from the login preferences on first use. It is sent as orgCode, and as deptCode
     * when the view has no dept code.
     */
    private val bankId by lazy {
        cacheGet.getCacheStringG(activity.applicationContext, Config.configLoginSpName, Config.companyBank)
    }

    /**
     * Runs from the constructor, so the view must already accept setter calls while the presenter
     * is being built.
     */
    init {
        start()
    }

    override fun start() {
        sView.setPageTitle(activity.resources.getString(R.string.statistic_sub_branch_fault_repair))
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)

        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleStr("报修类型数据统计")
        sView.setTitle1Str("类型")
        setAdapter()

        // These values are read from activity.intent, not from the intent constructor parameter.
        // The keys match the extras that OnItemClick puts.
        currentDateType = activity.intent.getIntExtra("dateType", 5)
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())
        // The default range runs from January 1 of the current year to today, which fits the
        // default type 5 labelled "本年".
        startTime = activity.intent.getStringExtra("startTime")
                ?: "${DateUtils.getCurrentYear()}-01-01"
        endTime = activity.intent.getStringExtra("endTime") ?: "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        requestBankOperateData()
    }

    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        // The divider color is transparent, so the decoration only adds spacing between rows.
        sView.addItemDecoration(LinearDividerItemDecoration(activity, LinearLayoutManager.VERTICAL,
                activity.resources.getDimension(R.dimen.adapter_statistic_repair_three_col_divider_height).toInt(),
                ContextCompat.getColor(activity, R.color.transparent), false, true))
        sView.setAdapter(adapter)
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceCategoryType() {
    }

    override fun choiceDateDuration() {
        // When the range was picked by hand, no preset should look selected, so the highlight is
        // cleared before the popup shows.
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
        // An end date can only be checked against an existing start, so it is refused while the
        // start is blank.
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    override fun moreClick() {
        //点击了导出
        initDialog()
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    override fun checkViewAvailable(): Boolean {
        return !(sView == null || activity.isFinishing || activity.isDestroyed)
    }

    private var dateDialog: Dialog? = null
    private fun initDateDialog() {
        // This runs once. The picker's own dialog window is styled: the content is anchored to the
        // bottom at full width, slides in and out, and dims the screen lightly.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params

            val dialogWindow = dateDialog?.window
            dialogWindow?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)
            }
        }
    }

    private fun getDate(date: Date): String {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.time)
        // The yyyy-MM-dd output matches the pattern used in the comparisons above and the date
        // strings sent to the server.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun showDateDurarionPop() {
        // The activity window dims to 0.7 while the popup shows. The dismiss listener is
        // registered only once and sets the alpha back to 1.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener { setOtherAlpha(1f) }
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter

            // Only on the first show is the highlight taken from currentDateType. After that, item
            // clicks and the reset in choiceDateDuration manage it.
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    /**
     * The window's attributes are changed and then assigned back, because changes to the
     * attributes object take effect only when it is set on the window.
     */
    fun setOtherAlpha(a: Float) {
        val window = activity.window
        val params = window.attributes
        params.alpha = a
        activity.window.attributes = params
    }

    /**
     * The request map is built from the shared date state, the view's bank and dept codes, the
     * cached bankId and the view's reqType.
     */
    private fun requestBankOperateData() {
        val requestMap = HashMap<String, String>()
        requestMap["dateType"] = currentDateType.toString()
        requestMap["startTime"] = startTime
        requestMap["endTime"] = endTime
        requestMap["bankCode"] = sView.getBankCode()
        requestMap["orgCode"] = bankId
        // 未选网点时以所属机构作为网点
        if (TextUtils.isEmpty(sView.getDeptCode())) {
            requestMap["deptCode"] = bankId
        } else {
            requestMap["deptCode"] = sView.getDeptCode()
        }
        requestMap["reqType"] = sView.reqType().toString()

        val observable = webService.getDeptOrBankRepairStatistics(requestMap)
        // requestNetwork comes from BasePresenterImpl. A failed request is only logged, so the
        // screen keeps its previous content.
        requestNetwork(observable, onError = {
            LogUtil.e(TConfig.ECHO, "请求统计失败：${it.toString()}")
        }, tag = "requestBankOperateData", onNext = {
            if (it.code == 200) {
                // The server's dates overwrite both the view and the fields, so later requests,
                // exports and row taps use the range the server returned.
                it.data?.startTime?.run {
                    sView.setStartDateStr(this)
                    startTime = this
                }
                it.data?.endTime?.run {
                    sView.setEndDateStr(this)
                    endTime = this
                }
                it.data?.run {
                    // repairTotal is shown through setBankNameStr. total is formatted by
                    // RegexUtils.formatPrice, and a null value shows an empty string.
                    sView.setBankNameStr(repairTotal ?: "")
                    if (total == null) {
                        sView.setTotalMoneyStr("")
                    } else {
                        sView.setTotalMoneyStr(RegexUtils.formatPrice(total?.toDouble()))
                    }
                    // The whole list is replaced and fully refreshed. No diffing is done.
                    data = deptList as MutableList<BankBaseBean>
                    adapter.data = data
                    adapter.notifyDataSetChanged()
                }
            } else {
                // When the code is not 200, the server's message is shown, or a fixed fallback
                // text if that message is null or blank.
                sView.showMsgToast(if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg!!, Toast.LENGTH_SHORT)
            }
        })
    }

    /**
     * 导出统计信息到邮箱
     */
    private fun exportStatisticsToMail() {
        // The export map differs from the statistics request. bankCode carries the dept code when
        // one is selected, otherwise the bank code. No deptCode or reqType is sent, and exportType
        // is fixed at "2".
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        if (TextUtils.isEmpty(sView.getDeptCode())) {
            map["bankCode"] = sView.getBankCode()
        } else {
            map["bankCode"] = sView.getDeptCode()
        }
        map["orgCode"] = bankId
        map["exportType"] = "2"

        val exportMail = webService.repairStatisticsExportMail(map)
        // The confirm dialog is dismissed on both success and error. On success, a toast appears
        // only if the server sent a message.
        requestNetwork(exportMail, onNext = {
            statisticsDialog?.dismiss()
            if (it.code == 200) {
                it.msg?.run { sView.showMsgToast(this, Toast.LENGTH_SHORT) }
            } else {
                sView.showMsgToast((if (it.msg.isNullOrBlank()) "导出统计信息失败，未知错误原因" else it.msg)!!, Toast.LENGTH_SHORT)
            }
        }, onError = {
            LogUtil.e(TConfig.ECHO, "导出统计失败：${it.toString()}")
            statisticsDialog?.dismiss()
        })
    }

    private var statisticsDialog: StatisticExportMailSureDialog? = null
    /**
     * The dialog is built once and reused. Its confirm callback starts the export with whatever
     * dates and type are current at that moment.
     */
    private fun initDialog() {
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity).apply {
                setDsure(StatisticsDialogCallback())
            }
        }
        statisticsDialog?.show()
    }

    // item 回调
    private inner class OnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        /**
         * The sub-screen opens with the branch page style and the current date state, under the
         * same keys that start() reads. The tapped row's bean is not passed on.
         */
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
            val intent = Intent(activity, StatisticRepairBasicThreeSubColActivity::class.java)
            intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BRANCH)
            intent.putExtra("dateType", currentDateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            // A preset changes only the type and the label. startTime and endTime keep their old
            // values in the request, and the server's response may replace them.
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType

            currentMonth = b
            requestBankOperateData()
        }

    }

    /**
     * The confirm button of the export dialog leads here, which starts the mail export.
     */
    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }
}

/*
 * Shows the province-level goods-receive statistics screen, split into a bank tab and a department
 * tab that share one recycler view. start() runs from the constructor: it builds the tabs, sets a
 * default range from January 1 of the current year to today, and fires the first request. Custom
 * start and end dates come from one shared date picker, and presets come from a drop-down duration
 * list. Each change updates currentDateType, startTime and endTime, then calls
 * requestBankOperateData, which refills bankData and deptData and redraws whichever tab is active.
 * Item clicks and the mail export reuse those same three values.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.ReceiveCostSubData
import com.dornevo.opPlatform.bean.res.RepairCostData
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.StatisticBasicFourColPageStyle
import com.dornevo.opPlatform.common.config.StatisticRepairBasicThreeColPageStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.ProvinceBankStatisticTabWithRecyclerConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.activity.RepairStatisticsFourActivity
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeColActivity
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.province.ProvinceReceiveCostPbRecyclerAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

//省行收货统计-银行(部门)
class StatisticsReceiveProvinceBankPresenter(private val sView: ProvinceBankStatisticTabWithRecyclerConstant.View, override val activity: Activity) : BasePresenterImpl(activity), ProvinceBankStatisticTabWithRecyclerConstant.Presenter {
    /**
     * Service proxy used for both the statistics request and the mail export.
     */
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    /**
     * Tab order here gives the positions onTabSelected switches on: 0 is the bank list and 1 is
     * the department list.
     */
    private val titles = listOf(activity.resources.getString(R.string.statistic_branch_cost), "部门费用")
    private var statisticsDialog: StatisticExportMailSureDialog? = null
    /**
     * Each successful response replaces this reference rather than filling the existing list.
     */
    var bankData: MutableList<ReceiveCostSubData> = ArrayList()
    /**
     * Selects the list that is redrawn after a response: 0 means bankData and 1 means deptData.
     */
    private var currShowType: Int = 0
    var deptData: MutableList<ReceiveCostSubData> = ArrayList()
    private var currCostData: RepairCostData? = null
    /**
     * Both adapters are created lazily with whatever list instance exists at first access. Because
     * responses swap in new lists, the init functions must reassign adapter.data before notifying.
     */
    val deptAdapter by lazy { ProvinceReceiveCostPbRecyclerAdapter(deptData, OnDeptItemClick()) }
    val bankAdapter by lazy { ProvinceReceiveCostPbRecyclerAdapter(bankData, OnBankItemClick()) }
    private var startTime: String = ""
    private var endTime: String = ""
    /**
     * Sent as dateType in every request and every detail intent. The default 5 matches the preset
     * in currentMonth. Choosing a custom start or end date resets it to 0, and choosing a preset
     * sets it to that item's dateType.
     */
    private var currentDateType = 5
    private var currentMonth = DateDurationBean("本年", 5)
    /**
     * Must be set before pvTime.show(), because the single picker callback below reads it to
     * decide whether the picked date is a start or an end.
     */
    private var isStartDate = true
    /**
     * The popup width is read from the duration view the first time the popup is used, so that
     * view should already be laid out by then.
     */
    private val dateDurationCirclePop by lazy {
        EasyPopup.create()
            .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view,
                sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Guards the one-time layout manager and adapter setup in showDateDurarionPop.
     */
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter by lazy { ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick()) }
    private var dateDialog: Dialog? = null
    /**
     * One picker serves both date fields. Its select callback runs when returnData() is triggered
     * by the custom confirm button.
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity) { date, v ->
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getDate(date)
            // Start date path: the picker is dismissed before validation, so a rejected choice
            // still closes it.
            if (isStartDate) {
                pvTime.dismiss()
                val endDate = sView.getEndDateStr()
                if (endDate.isNotBlank()){
                    // The end-date text is extended with Config.endDateSuffix and parsed as a full
                    // date-time. A start date after that instant is rejected with a toast, and
                    // nothing is stored.
                    if(date.after((endDate + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss"))){
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                    }else{
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                        // An accepted custom start switches to type 0 and shows the placeholder
                        // label instead of a preset name. This placeholder is later checked by
                        // choiceMonthClick.
                        currentDateType = 0
                        sView.setMonthStr("请选择")
                        requestBankOperateData()
                    }
                }else{
                    // With no end date shown, the start is only stored and displayed; no request
                    // is sent.
                    sView.setStartDateStr(dateStr)
                    startTime = dateStr
                }

            } else {
                val startDate = sView.getStartDateStr()
                if (startDate.isNotBlank()){
                    // The start text is parsed at midnight and before() is strict, so an end date
                    // on the same day as the start is accepted.
                    if(date.before(startDate.formatToDate("yyyy-MM-dd"))){
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                    }else{
                        setEndDate(dateStr)
                    }
                }else{
                    setEndDate(dateStr)
                }

            }
        }
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvSubmit = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                // Confirm calls returnData(), which triggers the select callback above, while
                // cancel only closes the picker.
                val ivCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                tvSubmit.setOnClickListener { pvTime.returnData() }
                ivCancel.setOnClickListener { pvTime.dismiss() }
            }
            .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()
    }

    /**
     * Runs the whole setup at construction, so the view must already supply the tab layout, the
     * recycler view and the date views.
     */
    init {
        start()
    }

    /**
     * Accepts an end date: it stores and shows the date, switches to custom type 0 with the
     * placeholder label, and refetches.
     */
    private fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        endTime = dateStr
        sView.setEndDateStr(dateStr)
        sView.setMonthStr("请选择")
        currentDateType = 0
        requestBankOperateData()
    }

    /**
     * Only switches which cached list is displayed; no request is sent. A null tab or any other
     * position is ignored.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                currShowType = 0
                initHeadBankProData()
            }
            1 -> {
                currShowType = 1
                initDeptProData()
            }
        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun backClick() {
    }

    override fun choiceStartClick() {
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    /**
     * The end picker opens only when a start date is shown. This keeps the end-date check above
     * working against a parsable start.
     */
    override fun choiceEndClick() {
        val startDate = sView.getStartDateStr()
        if (startDate.isBlank()){
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
        }else{
            initDateDialog()
            isStartDate = false
            pvTime.show()
        }
    }

    override fun choiceMonthClick() {
        // The placeholder label means a custom range is active, so any preset highlight is cleared
        // with -1 before the list is shown.
        if (sView.getMonthStr().equals("请选择")) {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun tvMoreClick() {
        initDialog()
    }


    /**
     * Builds the default range from DateUtils: January 1 of the current year through today's year,
     * month and day. The category selector is hidden, and the first load uses the default type 5.
     */
    override fun start() {
        addTab()
        sView.setPageTitle(activity.resources.getString(R.string.statistic_province_goods_receive))
        startTime = DateUtils.getCurrentYear().toString() + "-01-01"
        endTime = DateUtils.getCurrentYear().toString() + "-" + DateUtils.getCurrentMonth() + "-" + DateUtils.getCurrentDay()
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        sView.setCategoryVisible(View.GONE)
        requestBankOperateData()
    }

    /**
     * Callers can check this before touching views, since the activity may be finishing or
     * destroyed.
     */
    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * description ： 创建tab
     */
    private fun addTab() {
        // Adds one tab per entry in titles, in order, each using the custom tab layout from
        // getTabView.
        val tabLayout = sView.getTabLayoutView()
        titles?.let {
            for (i in it.indices) {
                var tab = tabLayout!!.newTab()
                val tabView: View = getTabView(it.get(i))
                tab.setCustomView(tabView)
                tabLayout.addTab(tab)
            }
        }
    }


    private fun getTabView(title: String): View {
        val tabView = LayoutInflater.from(activity).inflate(R.layout.tab_statistic_repair_layout, null)
        val textView = tabView.findViewById<TextView>(R.id.tv_tab_text)
        textView.text = title
        return tabView
    }

    inner class OnDeptItemClick : ProvinceReceiveCostPbRecyclerAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, item: ReceiveCostSubData) {
            // Opens the three-column department detail for the clicked row and passes the current
            // type and range. That way the detail screen covers the same period.
            val intent = Intent(activity, StatisticRepairBasicThreeColActivity::class.java)
            intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BANK_DEPT)
            intent.putExtra("reqType", 1)
            intent.putExtra("deptCode", item.orgCode)
            intent.putExtra("dateType", currentDateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }
    }

    inner class OnBankItemClick : ProvinceReceiveCostPbRecyclerAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, item: ReceiveCostSubData) {
            // Opens the four-column bank summary for the clicked row's orgCode, using the same
            // type and range as this screen.
            val intent = Intent(activity, RepairStatisticsFourActivity::class.java)
            intent.putExtra("pageStyle", StatisticBasicFourColPageStyle.TYPE_STATISTIC_DELIVERY_HEAD_BANK_SUMMARY)
            intent.putExtra("code", item.orgCode)
            intent.putExtra("dateType", currentDateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }

    }


    private fun initHeadBankProData() {
        // Attaches the bank adapter to the shared recycler view and points it at the current
        // bankData. The first row's cost, or 0.0 when the list is empty or the cost is null, is
        // passed to setProgress.
        sView.getRv()!!.adapter = bankAdapter
        bankAdapter.data = bankData
        if (bankData.isEmpty()) {
            bankAdapter.setProgress(0.0)
        } else {
            //计算所有数据占比
            bankAdapter.setProgress(bankData[0].cost?.toDouble() ?: 0.0)
        }
        bankAdapter.notifyDataSetChanged()
    }

    private fun initDeptProData() {
        // Department counterpart of initHeadBankProData, using the same first-row rule for
        // setProgress.
        sView.getRv()!!.adapter = deptAdapter
        deptAdapter.data = deptData
        if (deptData.isEmpty()) {
            deptAdapter.setProgress(0.0)
        } else {
            //计算所有数据占比
            deptAdapter.setProgress(deptData[0].cost?.toDouble() ?: 0.0)
        }
        deptAdapter.notifyDataSetChanged()

    }

    private fun initDateDialog() {
        // dateDialog doubles as a done-once flag: the picker's dialog is set to full width,
        // anchored at the bottom, given the slide animation and a light dim only once.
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
            val dialogWindow = pvTime.dialogContainerLayout
            dialogWindow.layoutParams = params
            val animationPara = dateDialog?.window
            if (animationPara != null) {
                animationPara.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                animationPara.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                animationPara.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Produces yyyy-MM-dd, the same pattern the end-date check parses the start text with.
     */
    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)

    }

    /*
    * 显示时间跨度的pop
    * */
    fun showDateDurarionPop() {
        // Dims the activity to 0.7 while the popup is open. The dismiss listener registered below
        // restores it to 1.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        // The recycler view lookup and the dismiss listener are set up only on the first show.
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    setOtherAlpha(1f)
                }
            })
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            // The adapter's items are loaded once through refreshFourDataAdapter before it is
            // attached.
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }

    /**
     * Sends the type and range. The server's startTime and endTime, when present, overwrite the
     * local values and the view, so later detail intents and exports use the returned range. A
     * non-200 response shows its msg or a fallback text; transport failures are only logged.
     */
    internal fun requestBankOperateData() {
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        requestNetwork(webService.getReceiveProvinceBankStatistics(map), {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
        }, tag = "requestBankOperateData") {
            if (it.code != 200) {
                sView.showMsgToast(if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg, Toast.LENGTH_SHORT)
            } else {
                val data = it.data
                data?.let {
                    it.startTime?.let {
                        sView.setStartDateStr(it)
                        startTime = it
                    }
                }
                data?.let {
                    it.endTime?.let {
                        sView.setEndDateStr(it)
                        endTime = it
                    }
                }
                data?.let {
                    sView.setBankName(it.title ?: "")
                    sView.setMoney(if (it.total.toString() == "null") "" else RegexUtils.formatPrice(it.total?.toDouble() ?: 0.0))
                    // The new lists replace the old ones. Only the active tab is redrawn now, and
                    // the other tab picks up its new list when selected because its init function
                    // reassigns adapter.data.
                    bankData = it.bankList as MutableList<ReceiveCostSubData>
                    deptData = it.deptList as MutableList<ReceiveCostSubData>
                    when (currShowType) {
                        0 -> initHeadBankProData()//银行
                        1 -> initDeptProData()//部门
                    }
                }
            }
        }
    }

    /**
     * Uses the same type and range as the on-screen statistics. The confirm dialog is dismissed on
     * both failure and response, and a success message is shown only if the server sent one.
     */
    private fun exportStatisticsToMail() {
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        requestNetwork(webService.receiveProvinceBankStatisticsExportMail(map), {
            statisticsDialog?.dismiss()
            LogUtil.e(TConfig.ECHO, "导出统计失败：$it")
        }) {
            statisticsDialog?.dismiss()
            if (it.code == 200) {
                val msg = it.msg
                msg?.let { sView.showMsgToast(it, Toast.LENGTH_SHORT) }
            } else {
                sView.showMsgToast(if (it.msg.isNullOrBlank()) "导出统计信息失败，未知错误原因" else it.msg!!, Toast.LENGTH_SHORT)
            }
        }
    }


    /*
 * 设置背景阴影
 * */
    fun setOtherAlpha(alphaNum: Float) {
        // Sets the alpha of the activity's window attributes, dimming the whole screen behind the
        // popup.
        val window = activity.window
        val layoutParams = window.attributes
        layoutParams.alpha = alphaNum
        activity.window.attributes = layoutParams
    }

    private fun initDialog() {
        // The export dialog and its callback are created once and reused for later clicks.
        if (null == statisticsDialog) {
            statisticsDialog =
                StatisticExportMailSureDialog(
                    activity
                )
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        /**
         * Confirming the dialog starts the mail export with the current range.
         */
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * Picking a preset highlights it, closes the popup, shows its name and sets
         * currentDateType to its type before refetching. startTime and endTime are not changed
         * here, so any new range comes from the response.
         */
        override fun onItemClick(view: View, position: Int, item: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthStr(item.durationName)
            currentDateType = item.dateType
            currentMonth = item
            requestBankOperateData()
        }

    }

}

/*
 * Runs a screen of repair-order statistics broken down by bank, configuring the view and loading
 * data as soon as the presenter is constructed. The date filter (dateType, startTime, endTime)
 * starts from the launching intent and can change through a preset-duration popup or a start/end
 * date picker. Each committed change calls requestBankOperateData, whose response can overwrite
 * the dates and sets currBankCode before refilling the list adapter. Tapping a row opens a
 * sub-column activity with the same filter, and the "导出" action confirms through a dialog before
 * posting that filter to the mail-export endpoint.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.repair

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
import com.dornevo.opPlatform.bean.res.BankBaseBean
import com.dornevo.opPlatform.bean.res.BankBean
import com.dornevo.opPlatform.bean.res.BankRepairOrderBaseBean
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
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 故障维修下银行统计
 */
class StatisticRepairBankPresenter(
    val sView: StatisticRepairBasicThreeColConstant.View,
    override val activity: Activity,
    val intent: Intent
) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {
    /**
     * Taken once from the picker's own dialog by initDateDialog; null means the bottom-sheet
     * styling has not been applied yet.
     */
    private var dateDialog: Dialog? = null
    /**
     * Looked up inside the popup on its first show and kept for later shows.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Created on the first export tap and reused after that; both export callbacks dismiss it.
     */
    private var statisticsDialog: StatisticExportMailSureDialog? = null
    /**
     * Replaced as a whole on each successful response, and the same list is then handed to
     * adapter.data.
     */
    private var data = mutableListOf<BankBaseBean>()//数据
    /**
     * First built in setAdapter while data is still empty; row taps go to OnItemClick.
     */
    private val adapter: StatisticRepairThreeColItemAdapter by lazy {
        StatisticRepairThreeColItemAdapter(
            data!!,
            true,
            OnItemClick()
        )
    }
    private val webService: WebService =
        ServiceGenerator.createService(WebService::class.java)
    /**
     * Stays empty until a response arrives, then is forwarded as the bankCode extra when a row is
     * opened.
     */
    private var currBankCode = ""
    /**
     * Sent as the startTime filter; written by the intent, the picker or the server response.
     */
    var startTime = ""
    private var endTime = ""
    /**
     * Sent as dateType. Picker edits set it to 0, the preset popup sets the chosen bean's
     * dateType, and 5 is used when the intent has no value.
     */
    var currentDateType = 5
    private var currentMonth = DateDurationBean(
        "本年",
        5
    )
    /**
     * 是否是开始时间
     */
    var isStartDate = true


    /**
     * Called from init, so the titles and the adapter are in place before the first request's
     * results arrive.
     */
    override fun start() {
        val pageTitle = activity!!.resources.getString(R.string.statistic_sub_branch_fault_repair)
        sView!!.setPageTitle(pageTitle)
        sView!!.setMoreStr("导出")
        sView!!.setMoreTvColor(R.color.text_color_333333)
        sView!!.setCategoryVisibility(View.GONE)
        val formTitle =
            activity!!.resources.getString(R.string.statistic_network_repair)
        sView!!.setFormTitleStr(formTitle)

        setAdapter()
        //初始化日期
        currentDateType = activity.intent.getIntExtra(
            "dateType",
            5
        )
        sView!!.setMonthDurationStr(currentDateType.getDateDurationStr())
        // With no extra, the start defaults to January 1 of the current year and the end to today,
        // built from DateUtils parts.
        startTime = activity.intent.getStringExtra("startTime")
            ?: DateUtils.getCurrentYear().toString() + "-01-01"
        endTime = activity.intent.getStringExtra("endTime")
            ?: (DateUtils.getCurrentYear().toString() + "-" + DateUtils.getCurrentMonth() + "-" + DateUtils.getCurrentDay())
        sView!!.setStartDateStr(startTime)
        sView!!.setEndDateStr(endTime)
        // First load, using the values read above.
        requestBankOperateData()
    }

    private fun setAdapter() {
        sView!!.setLayoutManager(LinearLayoutManager(activity))
        sView!!.addItemDecoration(
            LinearDividerItemDecoration(
                activity, LinearLayoutManager.VERTICAL,
                activity!!.resources.getDimension(R.dimen.adapter_statistic_repair_three_col_divider_height)
                    .toInt(), ContextCompat.getColor(activity, R.color.transparent), false, true
            )
        )
        sView!!.setAdapter(adapter)
    }

    private inner class OnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        /**
         * Only BankBean rows supply an orgCode as deptCode; other rows and a null orgCode pass an
         * empty string.
         */
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
            var deptCode = ""
            if (b is BankBean) {
                deptCode = b.orgCode ?: ""
            }
            val intent = Intent(
                activity,
                StatisticRepairBasicThreeSubColActivity::class.java
            )
            intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REPAIR_BRANCH)
            intent.putExtra("bankCode", currBankCode)
            intent.putExtra("deptCode", deptCode)
            intent.putExtra("reqType", 1)
            // The current filter is passed on so the sub screen opens on the same range.
            intent.putExtra("dateType", currentDateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }
    }

    override fun backClick() {
        activity!!.finish()
    }

    override fun choiceCategoryType() {}

    override fun choiceDateDuration() {
        // After a custom range the label holds the placeholder, so the preset selection is cleared
        // and no preset shows as chosen.
        if (sView!!.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        // isStartDate must be set before show, because the shared pvTime callback uses it to
        // decide which field gets the picked date.
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    override fun choiceEndDate() {
        // An end date can only be picked once a start exists, since the end check compares against
        // the start.
        if (sView!!.getStartDateStr().isBlank()) {
            sView!!.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()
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

    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Styles the picker dialog once: full width at the bottom, slide animation and a light 0.1
     * dim.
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
            pvTime.dialogContainerLayout.setLayoutParams(params)
            dateDialog?.window?.run {
                setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                setDimAmount(0.1f)
            }

        }
    }

    /**
     * 选择日期
     */
     val pvTime: TimePickerView by lazy {
        // The select callback, fired by returnData from the Sure button, checks the picked date
        // against the other bound before committing it.
        TimePickerBuilder(
            activity
        ) { date, v ->//选中事件回调
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getDate(date)
            if (isStartDate) {
                // The start branch closes the picker before validating. The end branch closes it
                // only through setEndDate, so a rejected end date leaves the picker open.
                pvTime.dismiss()
                val endDateStr = sView!!.getEndDateStr()
                if (endDateStr.isNotBlank()) {
                    // The end string gets Config.endDateSuffix appended and is parsed as a full
                    // date-time before the picked start is compared with it.
                    val endDate = (endDateStr + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")
                    if (date.after(endDate)) {
                        sView!!.showMsgToast(
                            activity!!.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        sView!!.setStartDateStr(dateStr)
                        startTime = dateStr
                        currentDateType = 0
                        sView!!.setMonthDurationStr("请选择")
                        // A valid start with an existing end resets the preset label and dateType
                        // to 0, then reloads.
                        requestBankOperateData()
                    }
                } else {
                    // With no end yet, the start is only stored and no request is made.
                    sView!!.setStartDateStr(dateStr)
                    startTime = dateStr
                }
            } else {
                val startDateStr = sView!!.getStartDateStr()
                if (startDateStr.isNotBlank()) {
                    // The start string is parsed as a date only, and a picked end before it is
                    // rejected with the same tip string as the start branch.
                    val startDate = startDateStr.formatToDate("yyyy-MM-dd")
                    if (date.before(startDate)) {
                        sView!!.showMsgToast(
                            activity!!.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        setEndDate(dateStr)
                    }
                } else {
                    setEndDate(dateStr)
                }
            }

        }.setLayoutRes(
            R.layout.pickerview_custom_time
        ) { v ->
            val tvSure = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
            val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
            // Sure triggers returnData, which runs the select callback above; Cancel only
            // dismisses.
            tvSure.setOnClickListener { pvTime.returnData() }
            tvCancel.setOnClickListener { pvTime.dismiss() }
        }.setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }.setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        )
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()
    }

    /**
     * Commits a valid end date, switches to a custom range (dateType 0 and the placeholder label),
     * then reloads.
     */
    internal fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView!!.setEndDateStr(dateStr)
        endTime = dateStr
        sView!!.setMonthDurationStr("请选择")
        currentDateType = 0
        requestBankOperateData()
    }

    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // Uses the same yyyy-MM-dd pattern that the validation parses, with the default locale and
        // time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    private val dateDurationCirclePop: EasyPopup by lazy {
        // Lazy, so the popup width is the date-duration view's width at the first show and is not
        // re-measured later.
        EasyPopup.create()
            .setContentView(
                activity,
                R.layout.layout_popup_choice_date_duration_recycler_view,
                sView!!.getDateDurationView().width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setFocusAndOutsideEnable(true)

            .apply()
    }
    private var isFirstShowDateDurationPop = true

    /**
     * 显示日期选择窗口
     */
    fun showDateDurarionPop() {
        // Opens under the date-duration view and dims the rest of the window to 0.7; the dismiss
        // listener, registered once, restores 1.0.
        dateDurationCirclePop.popupWindow.showAsDropDown(
            sView!!.getDateDurationView(),
            0,
            0
        )
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1.0f)
            }
        }
        // Setup of the list happens on the first show only: fill the adapter via
        // refreshFourDataAdapter, attach it, then preselect the entry for currentDateType.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false

            dateDurationPopupRecyclerView?.layoutManager =
                LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    fun setOtherAlpha(alpha: Float) {
        // Window attributes are copied out, changed and set back, because changing the alpha alone
        // does not update the window.
        val attributes = activity.window.attributes
        attributes.alpha = alpha
        activity.window.attributes = attributes
    }

    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    inner class DateDurationItemClick :
        ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * A preset changes only dateType and the label. startTime and endTime are sent unchanged,
         * and the response may replace them.
         */
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView!!.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType
            currentMonth = b
            requestBankOperateData()
        }
    }

    /**
     * 请求统计
     */
    internal fun requestBankOperateData() {
        // orgCode is always the cached bankId. bankCode comes from the view when reqType() is 1,
        // otherwise it is also bankId.
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        if (sView!!.reqType() == 1) {
            map["bankCode"] = sView!!.getBankCode()
        } else {
            map["bankCode"] = bankId
        }
        map["orgCode"] = bankId
        val observable: Observable<BankRepairOrderBaseBean> =
            webService.getThreeLevelBankRepairStatistics(map)
        // Network errors are only logged, so the list keeps its previous contents.
        requestNetwork(observable, onError = {
            LogUtil.e(TConfig.ECHO, "请求统计失败：" + it.toString())
        }, tag = "requestBankOperateData", onNext = {
            val code = it.code
            if (code == null || code != 200) {
                // A missing or non-200 code shows the server message, or a fixed fallback when the
                // message is blank, and skips the update.
                if (it.msg.isNullOrBlank()) {
                    sView!!.showMsgToast(
                        "请求统计信息失败，未知错误原因",
                        Toast.LENGTH_SHORT
                    )
                } else {
                    sView!!.showMsgToast(it.msg!!, Toast.LENGTH_SHORT)
                }
                return@requestNetwork
            }
            val repairOrderData = it.data ?: return@requestNetwork
            repairOrderData.startTime?.let {
                sView!!.setStartDateStr(it)
                startTime = it
            }
            repairOrderData.endTime?.let {
                sView!!.setEndDateStr(it)
                endTime = it
            }
            currBankCode = repairOrderData.bankCode.toString()
            sView!!.setBankNameStr(repairOrderData.repairTotal?:"")
            if (repairOrderData.total == null) {
                sView!!.setTotalMoneyStr("")
            } else {
                // total is converted to Double and formatted by RegexUtils.formatPrice; a null
                // total clears the text.
                sView!!.setTotalMoneyStr(RegexUtils.formatPrice(repairOrderData.total?.toDouble()))
            }
            data = repairOrderData.bankList as MutableList<BankBaseBean>
            adapter.data = data
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * 导出统计数据
     */
    private fun exportStatisticsToMail() {
        // Export sends the same date filter, always takes bankCode from the view, and adds
        // exportType "2".
        var map = HashMap<String, String>()
        map.put("dateType", currentDateType.toString())
        map.put("startTime", startTime)
        map.put("endTime", endTime)
        map["bankCode"] = sView!!.getBankCode()
        map["orgCode"] = bankId
        map.put("exportType", "2")
        val observable = webService.repairStatisticsExportMail(map)
        requestNetwork(
            observable,
            onNext = { statusResBean ->
                statisticsDialog?.dismiss()
                if (statusResBean.code == 200) {
                    // On success a toast appears only if the server returned a message.
                    statusResBean.msg?.let { sView!!.showMsgToast(it, Toast.LENGTH_SHORT) }
                }else{
                    // On failure the server message is shown, falling back to a fixed text when it
                    // is blank.
                    val msg = if (statusResBean.msg.isNullOrBlank()) "导出统计信息失败，未知错误原因" else statusResBean.msg
                    sView!!.showMsgToast(
                        msg!!,
                        Toast.LENGTH_SHORT
                    )
                }
            },  onError = {
                statisticsDialog?.dismiss()
                LogUtil.e(TConfig.ECHO, "导出统计失败：" + it.toString())
            })
    }

    /**
     * 邮箱提示对话框
     */
    private fun initDialog() {
        // Created once with its submit callback; later taps only show it again.
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(
                activity
            )
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    /**
     * Must be initialized before bankId is first read, which happens during start() from init.
     */
    private val cacheGet = CacheGet()

    //公司网点号
    private val bankId: String by lazy {
        // Read once from the login preferences file, then kept for the presenter's lifetime.
        cacheGet.getCacheStringG(
            activity.applicationContext,
            Config.configLoginSpName,
            Config.companyBank
        )
    }

    //邮件对话框回调
    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {

        override fun submitClick() {
            // Confirming the dialog runs the export request, which dismisses the dialog when it
            // finishes or fails.
            exportStatisticsToMail()
        }
    }

    /**
     * Placed after every property so that cacheGet and the lazy delegates exist before start()
     * runs; Kotlin runs initializers in textual order.
     */
    init {
        start()
    }
}

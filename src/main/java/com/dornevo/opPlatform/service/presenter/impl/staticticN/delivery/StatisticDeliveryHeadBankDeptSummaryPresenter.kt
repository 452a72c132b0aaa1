/*
 * Shows delivery statistics for each department of the logged-in user's bank. The user can pick a
 * custom date range or a preset period, or mail an export of the figures. start() sets up the
 * shared three-column view and loads the default period. After that, every range change (the start
 * picker, the end picker or the preset popup) updates startTime, endTime and currentDateType and
 * then calls getStatisticsData, which refills the adapter from the response. The date picker, the
 * preset popup and the export dialog are each built on first use and reused afterward.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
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
import com.dornevo.opPlatform.bean.res.BankDeptListDataBean
import com.dornevo.opPlatform.bean.res.StatisticsDeliveryBankDeptBaseBean
import com.dornevo.opPlatform.bean.res.StatusResBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticRepairBasicThreeColConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.delivery.StatisticDeliveryThreeColItemAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Building this presenter runs start() at once, so the view must already accept titles, an adapter
 * and dates when the constructor is called.
 */
class StatisticDeliveryHeadBankDeptSummaryPresenter(
    sView: StatisticRepairBasicThreeColConstant.View,
    override val activity: Activity,
    val intent: Intent
) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {

    val sView: StatisticRepairBasicThreeColConstant.View
    private var adapter : StatisticDeliveryThreeColItemAdapter
    /**
     * This list is replaced as a whole after each successful load, and the adapter is then pointed
     * at the new list.
     */
    private var data : MutableList<BankDeptListDataBean>
    private val cacheGet = CacheGet()
    /**
     * Read once from the login cache on first use and sent as orgCode in both the statistics
     * request and the export request.
     */
    private val bankId by lazy {
        cacheGet.getCacheStringG(
            activity.applicationContext,
            Config.configLoginSpName, Config.companyBank
        )
    }
    /**
     * Used only by the export request.
     */
    private val userId by lazy {
        cacheGet.getCacheIntegerG(
            activity.applicationContext,
            Config.configLoginSpName, Config.userId
        )
    }
    private val webService = ServiceGenerator.createService(WebService::class.java)
    private var startTime = ""
    private var endTime = ""
    /**
     * Starts at 5, the same type as the default preset in currentMonth. Either picker resets it to
     * 0 once it accepts a custom date.
     */
    private var currentDateType = 5

    /**
     * sView and adapter must be assigned before start(), because start() hands both to the view.
     */
    init {
        this.sView = sView
        data = ArrayList()
        adapter = StatisticDeliveryThreeColItemAdapter(data)
        start()
    }

    override fun choiceCategoryType() {

    }

    private var statisticsDialog: StatisticExportMailSureDialog? = null

    /**
     * The shared picker is built before the flag is set, and the flag tells its select callback
     * which date field the choice belongs to.
     */
    override fun choiceStartDate() {
        initDateDialog()
        isStartDate = true
        pvTime!!.show()
    }

    override fun choiceEndDate() {
        // An end date cannot be chosen until a start date is shown, so the end picker always has a
        // lower bound to check against.
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime!!.show()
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
        // Reports the view as unavailable once the activity is finishing or destroyed.
        return sView!=null && !activity.isFinishing && !activity.isDestroyed
    }


    @SuppressLint("CheckResult")
    override fun start() {
        sView.setPageTitle("物品派发汇总统计")
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleStr("派发数据统计")
        sView.setTitle1Str("派发物品")
        sView.setFormTitleTipsVisibility(View.GONE)
        setAdapter()
        // The default range runs from January 1 of the current year to today, and the first load
        // sends dateType 5 with it.
        startTime = "${DateUtils.getCurrentYear()}-01-01"
        endTime = "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)
        getStatisticsData()
    }

    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceDateDuration() {
        // When the label shows the placeholder that the pickers set, no preset applies, so the
        // highlight is cleared with selectionPos -1 before the popup opens.
        if (sView.getMonthDurationStr().equals("请选择")) {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private var pvTime: TimePickerView? = null
    private var isStartDate = true
    /**
     * Accepts a checked end date: it closes the picker, stores the date, resets the preset label
     * and the type to 0, then reloads.
     */
    private fun setEndDate(dateStr: String) {
        pvTime!!.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        getStatisticsData()
    }

    private var dateDialog: Dialog? = null
    /**
     * Builds the picker once; the start and end choices share the same instance and are told apart
     * only by isStartDate.
     */
    private fun initDateDialog() {
        if (pvTime == null) {
            pvTime = TimePickerBuilder(activity,
                OnTimeSelectListener { date, v -> //选中事件回调
                    Log.i("pvTime", "onTimeSelect")
                    val dateStr = getDate(date)
                    if (isStartDate) {
                        //开始日期
                        pvTime!!.dismiss()
                        val endDateStr = sView.getEndDateStr()
                        if (!endDateStr.isBlank()) {
                            // The end date is parsed with Config.endDateSuffix as its time of day,
                            // so the check compares against that moment of the end day, not its
                            // midnight.
                            val parserDate = (endDateStr + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")
                            // A start date later than the end date is rejected with a toast and
                            // the picker stays closed; nothing is stored.
                            if (date.after(parserDate)) {
                                sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                            } else {
                                sView.setStartDateStr(dateStr)
                                startTime = dateStr
                                currentDateType = 0
                                sView.setMonthDurationStr("请选择")
                                getStatisticsData()
                            }
                        } else {
                            // With no end date there is nothing to check or query against, so the
                            // start date is only stored and no reload happens.
                            sView.setStartDateStr(dateStr)
                            startTime = dateStr
                        }
                    } else {
                        //结束日期
                        val startDateStr = sView.getStartDateStr()
                        if (!startDateStr.isBlank()) {
                            // The start date is parsed at midnight. A picked end date earlier than
                            // that moment is rejected; any other date goes on to setEndDate.
                            val parserStartDate = startDateStr.formatToDate("yyyy-MM-dd")
                            if (date.before(parserStartDate)) {
                                sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str), Toast.LENGTH_SHORT)
                            } else {
                                setEndDate(dateStr)
                            }
                        } else {
                            setEndDate(dateStr)
                        }
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                    val tvSubmit = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                    val ivCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                    // The custom layout's confirm button calls returnData, which fires the
                    // OnTimeSelectListener above; cancel only closes the picker.
                    tvSubmit.setOnClickListener(View.OnClickListener { pvTime!!.returnData() })
                    ivCancel.setOnClickListener(View.OnClickListener { pvTime!!.dismiss() })
                })
                .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                    override fun onTimeSelectChanged(date: Date) {
                        Log.i("pvTime", "onTimeSelectChanged")
                    }
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
                .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
                .build()
        }
        // The dialog window is styled once: it is anchored full width at the bottom, slides in,
        // and dims the screen behind it only slightly.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime!!.dialog
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime!!.dialogContainerLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // This pattern matches what the picker callback parses back with formatToDate and what is
        // sent as startTime and endTime.
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * The preset that is selected now; it starts on the default yearly preset with type 5 and is
     * replaced on each popup click.
     */
    private var currentMonth = DateDurationBean("本年", 5)
    /**
     * Created on first show, so the popup takes its width from the duration view after that view
     * has been laid out.
     */
    private val dateDurationCirclePop by lazy {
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
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    private val dateDurationAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(
            DateDurationItemClick()
        )
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(v: View, pos: Int, month: DateDurationBean) {
            dateDurationAdapter.selectionPos = pos
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(month.durationName)
            currentDateType = month.dateType
            currentMonth = month
            getStatisticsData()
        }
    }

    /**
     * Dims the activity to 0.7 while the popup shows below the duration view. On the first show it
     * finds the list and registers a dismiss listener that restores full opacity.
     */
    fun showDateDurarionPop() {
        dateDurationCirclePop.popupWindow
            .showAsDropDown(sView!!.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener(object :
                PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    setOtherAlpha(1.0f)
                }
            })
        }
        // The adapter is filled and attached only once; later shows reuse it and only its
        // selection changes.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }

    /**
     * Changes the alpha of the whole activity window, not of a single view.
     */
    fun setOtherAlpha(alpha: Float) {
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    /**
     * req statistics data
     */
    @SuppressLint("CheckResult")
    private fun getStatisticsData() {
        // Every load sends the current type together with the stored range; for presets the range
        // may be stale until the reply replaces it.
        val params: HashMap<String, String> = HashMap()
        params.put("dateType", currentDateType.toString())
        params.put("startTime", startTime)
        params.put("endTime", endTime)
        params.put("orgCode", bankId)
        val getData = webService.getDeliveryProvinceDeptStatistics(params)
        val onSuccess: (StatisticsDeliveryBankDeptBaseBean) -> Unit = {
            val baseCode = it.code
            if ((baseCode == null) || (baseCode != 200)) {
                val promptStr = if(it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg
                sView.showMsgToast(promptStr, Toast.LENGTH_SHORT)
            } else {
                // The server's start and end times are copied into the fields as well as the view,
                // so a later export uses the same range that the table shows.
                val startTime = it.data?.time?.startTime
                if (startTime != null) {
                    sView.setStartDateStr(startTime)
                    this.startTime = startTime
                }
                val endTime = it.data?.time?.endTime
                if (endTime != null){
                    sView.setEndDateStr(endTime)
                    this.endTime = endTime
                }
                val resData = it.data
                // A success without a data body changes neither the bank name nor the table.
                if (resData != null) {
                    val bankName = resData.orgName
                    sView.setBankNameStr(if (bankName == null) "" else bankName)
                    // The reply's list replaces the local list, and notifyDataSetChanged redraws
                    // all rows.
                    data = resData.list as MutableList<BankDeptListDataBean>
                    adapter.data = data
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Network failures are only logged, so the table keeps the previous results and the user
        // sees no message.
        val onError: (Throwable) -> Unit = {
            LogUtil.e(TConfig.ECHO, "请求统计失败：" + it)
        }
        requestNetwork(getData, onError, tag = "getStatisticsData", onNext = onSuccess)
    }

    /**
     * statistics data export to mail
     */
    @SuppressLint("CheckResult")
    private fun statisticsDataExportMail() {
        // The export sends the stored range but no dateType, so it relies on the fields having
        // been synced from the last statistics reply.
        val params: HashMap<String, String> = HashMap()
        params.put("userId", userId.toString())
        params.put("startTime", startTime)
        params.put("endTime", endTime)
        params.put("orgCode", bankId)
        val getData = webService.deliveryDeptStatisticsExportMail(params)
        val onSuccess: (StatusResBean) -> Unit = {
            if(statisticsDialog != null){
                statisticsDialog!!.dismiss()
            }
            if (it.code == 200) {
                // On success a toast appears only if the server sent a message.
                it.msg?.let { msg -> sView.showMsgToast(msg, Toast.LENGTH_SHORT) }
            } else {
                // The fallback text is used when the server message is null or blank, so the value
                // passed on below is not null.
                val promptStr = if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg
                sView.showMsgToast(promptStr!!, Toast.LENGTH_SHORT)
            }
        }
        val onError: (Throwable) -> Unit = {
            LogUtil.e(TConfig.ECHO, "请求统计失败：" + it)
            if(statisticsDialog != null){
                statisticsDialog!!.dismiss()
            }
        }
        requestNetwork(getData, onError,onNext=onSuccess)
    }

    /**
     * One confirm dialog is created with its submit callback and reused for every export.
     */
    private fun initDialog() {
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            if (statisticsDialog != null) statisticsDialog!!.setDsure(
                StatisticsDialogCallback()
            )
        }
        if (statisticsDialog != null) statisticsDialog!!.show()
    }


    /**
     * Confirming in the dialog starts the export; the dialog itself is closed later by the
     * request's result handlers.
     */
    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            statisticsDataExportMail()
        }
    }

}

/*
 * Runs a bank-level delivery statistics screen. Construction labels the page, attaches the list
 * adapter, sets the range from January 1 of the current year to today and requests the bank
 * statistics. The range can change three ways: a preset popup, the shared start/end date picker,
 * or the time the server sends back. Each change goes through startTime, endTime and
 * currentDateType into getStatisticsData. The bank response fills the list, keeps list2 and loads
 * branches into the category popup; picking a branch sends those stored fields to
 * getBranchStatisticsData. The "more" action opens a dialog whose submit mails an export of the
 * current range.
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.DeliveryGoodsListData
import com.dornevo.opPlatform.bean.res.StatisticsDeliveryBranchDataBean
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
import com.dornevo.opPlatform.ui.adapter.statistic.delivery.ChoiceStatisticBranchRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.delivery.StatisticDeliveryProvinceOuterAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class StatisticsDeliveryBankExpPresenter(private val sView: StatisticRepairBasicThreeColConstant.View,
                                         override val activity: Activity, private val intent: Intent) :
        BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {

    /**
     * The picker's own dialog, cached on first use; null means its window styling has not been
     * applied yet.
     */
    private var dateDialog: Dialog? = null
    /**
     * Found inside the popup the first time it is shown, then reused.
     */
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    private var statisticTypePopupRecyclerView: RecyclerView? = null

    private var statisticsDialog: StatisticExportMailSureDialog? = null

    /**
     * Each response replaces this list, but the adapter keeps the list it was built with, so every
     * response also assigns adapter.data.
     */
    private var data: MutableList<DeliveryGoodsListData> = mutableListOf()
    private val adapter: StatisticDeliveryProvinceOuterAdapter by lazy {
        StatisticDeliveryProvinceOuterAdapter(data)
    }

    private val cacheGet = CacheGet()

    /**
     * Read from the login cache on first use; sent as orgCode for both the bank query and the mail
     * export.
     */
    private val bankId: String by lazy { cacheGet.getCacheStringG(activity.applicationContext, Config.configLoginSpName, Config.companyBank) }
    private val userId: Int by lazy { cacheGet.getCacheIntegerG(activity.applicationContext, Config.configLoginSpName, Config.userId) }

    /**
     * The branch adapter holds this same list object, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private var categoryBeans: MutableList<StatisticsDeliveryBranchDataBean> = mutableListOf()
    /**
     * Popup width is read from the category view when the lazy is first touched, that is, on the
     * first show after layout.
     */
    private val statisticTypeCirclePop: EasyPopup by lazy {
        EasyPopup.create()
                .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view, sView.getCategoryView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }
    private var isFirstShowStatisticTypePop = true
    private val statisticTypeAdapter: ChoiceStatisticBranchRecyclerviewAdapter by lazy {
        ChoiceStatisticBranchRecyclerviewAdapter(categoryBeans, StatisticTypeItemClick())
    }

    private val webService = ServiceGenerator.createService(WebService::class.java)

    private var startTime = ""  //yyyy-MM-dd
    private var endTime = ""    //yyyy-MM-dd
    /**
     * 5 goes with the "本年" preset below; picking a custom date from the picker sets it to 0, and a
     * preset sets it to that preset's dateType.
     */
    private var currentDateType = 5
    private var currentMonth = DateDurationBean("本年", 5)

    private val dateDurationCirclePop: EasyPopup by lazy {
        EasyPopup.create()
                .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view, sView.getDateDurationView().width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }
    private var isFirstShowDateDurationPop = true
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    /**
     * Tells the shared picker callback which field the picked date belongs to; set just before
     * each show.
     */
    private var isStartDate = true
    /**
     * The lambdas refer to pvTime itself, which works because they run only after the lazy value
     * has been built.
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity, OnTimeSelectListener { date, v ->//选中事件回调
            Log.i("pvTime", "onTimeSelect")
            // The picked date as yyyy-MM-dd, the format kept in startTime and endTime.
            val dateStr = getDate(date)
            if (isStartDate) {
                pvTime.dismiss()
                val endDateStr = sView.getEndDateStr()
                // With an end date present, the new start is checked against the end date plus
                // Config.endDateSuffix, parsed as yyyy-MM-dd HH:mm:ss.
                if (endDateStr.isNotBlank()) {
                    val date2 = "$endDateStr ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss")
                    // An inverted range keeps the old start date and skips the reload.
                    if (date.after(date2)) {
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                                Toast.LENGTH_SHORT)
                    } else {
                        // A valid start switches to a custom range: type 0, the preset label
                        // resets to "请选择", and the data reloads.
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        getStatisticsData()
                    }
                } else {
                    // With no end date yet, only the start is stored; nothing reloads and the date
                    // type stays unchanged.
                    sView.setStartDateStr(dateStr)
                    startTime = dateStr
                }
            } else {
                // The end date is compared against the start at midnight, so only days before the
                // start are rejected. On rejection the picker stays open because only setEndDate
                // dismisses it on this path.
                val startDate = sView.getStartDateStr()
                if (startDate.isNotBlank()) {
                    val date2 = startDate.formatToDate("yyyy-MM-dd")
                    if (date.before(date2)) {
                        sView.showMsgToast(activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                                Toast.LENGTH_SHORT)
                    } else {
                        setEndDate(dateStr)
                    }
                } else {
                    setEndDate(dateStr)
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time,
                        CustomListener { v -> //自定义布局中的控件初始化及事件处理
                            val tvSure = v!!.findViewById(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                            val tvCancel = v.findViewById(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                            // returnData hands the wheel's date to the OnTimeSelectListener above;
                            // cancel just closes the picker.
                            tvSure.setOnClickListener { pvTime.returnData() }
                            tvCancel.setOnClickListener { pvTime.dismiss() }
                        })
                .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, true, false, false, false)) //此处可使用{yyyy,MM,dd,HH,mm,ss}自定义显示方式
                .isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
                .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
                .build()
    }

    /**
     * list2 from the last bank response, sent back unchanged with each branch query.
     */
    private var cuurList2 = ""
    /**
     * These three hold the last branch picked from the category popup and feed
     * getBranchStatisticsData.
     */
    private var currOrgCode = ""
    private var currOrgAbbr = ""
    private var currType = ""


    fun getIntent(): Intent {
        return intent
    }

    fun getSView(): StatisticRepairBasicThreeColConstant.View {
        return sView
    }

    /**
     * The export dialog's confirm button ends up in statisticsDataExportMail.
     */
    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            statisticsDataExportMail()
        }
    }

    /**
     * Shared end-date path: closes the picker, marks the range as custom (type 0, label "请选择") and
     * reloads the bank data.
     */
    internal fun setEndDate(dataStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(dataStr)
        endTime = dataStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        getStatisticsData()
    }

    /**
     * start() runs during construction, so sView must already accept calls when this presenter is
     * created.
     */
    init {
        start()
    }

    override fun start() {
        val title = activity.resources.getString(R.string.statistic_sub_branch_goods_delivery)
        sView.setPageTitle(title)
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)

        sView.setFormTitleStr("领取数据统计")
        sView.setFormTitleTipsVisibility(View.GONE)

        setAdapter()

        //默认查看本年数据
        startTime = "${DateUtils.getCurrentYear()}-01-01"
        // The server's echoed time range in getStatisticsData replaces these defaults once the
        // first response arrives.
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

    override fun moreClick() {
        initDialog()
    }

    /**
     * Categories exist only after a bank response that carried branch entries.
     */
    override fun choiceCategoryType() {
        if (categoryBeans.isNotEmpty()) {
            showStatisticTypePop()
        } else {
            sView.showMsgToast("暂无数据！", Toast.LENGTH_SHORT)
        }
    }

    override fun choiceDateDuration() {
        // "请选择" marks a custom range, so the preset highlight is cleared before the popup opens.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    /**
     * initDateDialog must run before show so the bottom gravity and animation are set on the first
     * display.
     */
    override fun choiceStartDate() {
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    /**
     * An end date can't be picked without a start, because the end check compares against the
     * start.
     */
    override fun choiceEndDate() {
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }

        initDateDialog()
        isStartDate = false
        pvTime.show()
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
     * Styles the picker dialog once: full width, bottom-aligned, slide animation, light dim.
     */
    private fun initDateDialog() {
        if (null == dateDialog) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM)
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout: ViewGroup = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params

            dateDialog?.window?.run {
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)
            }
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone.
     */
    internal fun getDate(date: Date): String {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.time)
        val f = SimpleDateFormat("yyyy-MM-dd")
        return f.format(date)
    }

    /**
     * Preset choice: highlights the row, stores its dateType and reloads. The current startTime
     * and endTime are still sent, and the response's time replaces them.
     */
    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType
            currentMonth = b
            getStatisticsData()
        }
    }

    /**
     * Branch choice: the label shows orgName, and the org fields are stored for the branch query.
     */
    inner class StatisticTypeItemClick : ChoiceStatisticBranchRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: StatisticsDeliveryBranchDataBean) {
            statisticTypeAdapter.selectionPos = position
            statisticTypeAdapter.notifyDataSetChanged()
            statisticTypeCirclePop.dismiss()

            //请求数据
            sView.setCategoryStr(b.orgName ?: "")
            currOrgCode = b.orgCode ?: ""
            currOrgAbbr = b.orgAbbr ?: ""
            currType = "${b.type}"
            getBranchStatisticsData()
        }
    }

    /**
     * Shows the popup first, then on the first show finds its list, sets the alpha-restoring
     * dismiss listener and fills the preset rows.
     */
    fun showDateDurarionPop() {
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.popupWindow.setOnDismissListener { setOtherAlpha(1.0f) }
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }

    /**
     * Changes the whole activity window's alpha; the popups use 0.7 while open and 1.0 on dismiss.
     */
    fun setOtherAlpha(alpha: Float) {
        val window = activity.window
        val lp = window.attributes
        lp.alpha = alpha
        window.attributes = lp
    }

    fun showStatisticTypePop() {
        statisticTypeCirclePop.popupWindow.showAsDropDown(sView.getCategoryView(), 0, 0)
        setOtherAlpha(0.7f)
        if (statisticTypePopupRecyclerView == null) {
            statisticTypePopupRecyclerView = statisticTypeCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_choice_date_duration)
            statisticTypeCirclePop.popupWindow.setOnDismissListener { setOtherAlpha(1.0f) }
        }
        if (isFirstShowStatisticTypePop) {
            isFirstShowStatisticTypePop = false

            statisticTypePopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            // Defaults the highlight to the last branch, matching the label set from the last
            // entry in getStatisticsData.
            statisticTypeAdapter.selectionPos = categoryBeans.size - 1
            statisticTypePopupRecyclerView?.adapter = statisticTypeAdapter
        }
    }

    /**
     * Bank-level query keyed by bankId; a success updates the range, the bank name, list2, the
     * branch list and the table.
     */
    internal fun getStatisticsData() {
        val params = HashMap<String, String>()
        params["dateType"] = "$currentDateType"
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["orgCode"] = bankId
        val getDeliveryBankStatistics = webService.getDeliveryBankStatistics(params)

        requestNetwork(getDeliveryBankStatistics,
                {
                    LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
                }, tag = "getStatisticsData",
                onNext = {
                    if (it.code == null || it.code != 200) {
                        // A missing or non-200 code shows the server message, or a fixed fallback
                        // when it is blank; state stays unchanged.
                        sView.showMsgToast(if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg,
                                Toast.LENGTH_SHORT)
                    } else {
                        //获取时间
                        it.data?.time?.startTime?.let { time ->
                            sView.setStartDateStr(time)
                            startTime = time
                        }
                        it.data?.time?.endTime?.let { time ->
                            sView.setEndDateStr(time)
                            endTime = time
                        }
                        //获取银行统计名称
                        it.data?.let { bd ->
                            sView.setBankNameStr(bd.orgName ?: "")

                            //把标识目前数据是第几列的数据
                            cuurList2 = bd.list2 ?: ""

                            // The table holds the bank's list until a branch query replaces it.
                            data = bd.list as MutableList<DeliveryGoodsListData>

                            // No branch data hides the category selector; otherwise the branch
                            // list is refilled in place.
                            if (bd.branch == null) {
                                sView.setCategoryVisibility(View.GONE)
                            } else {
                                categoryBeans.clear()
                                categoryBeans.addAll(bd.branch as MutableList<StatisticsDeliveryBranchDataBean>)
                                // The branch adapter is bound only after the popup's first show;
                                // before that, showStatisticTypePop sets the selection itself.
                                if (!isFirstShowStatisticTypePop) {
                                    statisticTypeAdapter.selectionPos = categoryBeans.size - 1
                                    statisticTypeAdapter.notifyDataSetChanged()
                                }
                                //记录当前支行的组织信息，默认是最后一个
                                var orgAbbr = categoryBeans.lastOrNull()?.orgAbbr
                                sView.setCategoryStr(orgAbbr ?: "请选择")
                            }

                            // The new list is assigned to the adapter, which is then redrawn in
                            // full.
                            adapter.data = data
                            adapter.notifyDataSetChanged()
                        }
                    }
                })
    }

    //查询银行下面支行的领取数据统计，点击某个支行名称后，触发查询统计数据接口
    private fun getBranchStatisticsData() {
        // Branch query: the same range and type as the bank query, plus the picked branch's org
        // fields, list2 and type.
        val params = HashMap<String, String>()
        params["dateType"] = "$currentDateType"
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["orgCode"] = currOrgCode
        params["orgAbbr"] = currOrgAbbr
        params["list2"] = cuurList2
        params["type"] = currType
        val getDeliveryBankStatistics = webService.getDeliveryBankBranchStatistics(params)

        requestNetwork(getDeliveryBankStatistics,
                {
                    LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
                }, tag = "getBranchStatisticsData", onNext = {
            if (it.code == null || it.code != 200) {
                sView.showMsgToast(if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg,
                        Toast.LENGTH_SHORT)
            } else {
                //获取时间
                it.data?.time?.startTime?.let { time ->
                    sView.setStartDateStr(time)
                    startTime = time
                }
                it.data?.time?.endTime?.let { time ->
                    sView.setEndDateStr(time)
                    endTime = time
                }
                //获取机构统计名称
                it.data?.let { bd ->
                    sView.setBankNameStr(bd.orgName ?: "")

                    // Replaces only the table and bank name; the branch list and its highlight are
                    // kept.
                    data = bd.list as MutableList<DeliveryGoodsListData>

                    adapter.data = data
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * The export always uses bankId and the current start/end, whatever branch or preset type is
     * shown.
     */
    private fun statisticsDataExportMail() {
        val params = HashMap<String, String>()
        params["userId"] = userId.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["orgCode"] = bankId
        val getRepairBasicThreeCol = webService.deliveryProvinceStatisticsExportMail(params)

        requestNetwork(getRepairBasicThreeCol, {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
            // The dialog closes on both failure and reply, so the confirm view never stays open
            // after the request ends.
            statisticsDialog?.dismiss()
        }, onNext = {
            statisticsDialog?.dismiss()
            if (it.code == 200) {
                //导出成功
                it.msg?.let { msg -> sView.showMsgToast(msg, Toast.LENGTH_SHORT) }
            } else {
                // Non-200 replies show the server message, or the fallback when it is blank.
                sView.showMsgToast((if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg)!!,
                        Toast.LENGTH_SHORT)
            }
        })
    }

    /**
     * The dialog and its callback are created once and reused on each later "more" click.
     */
    private fun initDialog() {
        if (null == statisticsDialog) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }
}

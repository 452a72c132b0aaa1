/*
 * Presenter for a maintenance-company expense statistics screen. It drives a three-column
 * statistics view through date, category and company filters. Construction runs start(), which
 * fills the page chrome, sets a range from the first day of the current year to today, and loads
 * the repair category list. Choosing a category fetches its companies, and choosing a company or a
 * date loads the summary and department rows. The filter fields startTime, endTime,
 * currentDateType, catgId, companyCode and bankCode are shared by the detail load and the mail
 * export, so each request sends whatever the last selection left there.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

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
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.DeptData
import com.dornevo.opPlatform.bean.res.GoodsBaseCategoryBean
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
import com.dornevo.opPlatform.ui.adapter.statistic.delivery.StatisticsMaintenanceCompanyExpensesAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.Date

class StatisticsMaintenanceCompanyExpensesPresenter(
    val sView: StatisticRepairBasicThreeColConstant.View, override val activity: Activity,
    val intent: Intent
) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {

    private var startTime = ""
    private var endTime = ""

    // 0 自选日期  5 本年
    private var currentDateType = 5
    /**
     * Holds the last preset picked from the popup; its default type 5 matches currentDateType.
     */
    private var currentMonth = DateDurationBean("本年", 5)

    /**
     * Empty until the view reports a selection; empty values are still sent to the server as blank
     * map entries.
     */
    private var companyCode = ""
    private var data: MutableList<DeptData> = mutableListOf()

    // 分类code
    private var catgId = ""
    private var bankCode = ""


    /**
     * Built on first use with the initial empty list; orgAvgTimeStatisticsDetail later swaps in
     * each response's department list.
     */
    private val adapter by lazy {
        StatisticsMaintenanceCompanyExpensesAdapter(data)
    }

    override fun start() {
        sView.setPageTitle(activity.resources.getString(R.string.statistic_maintenance_company_expenses))
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)

        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleTipsVisibility(View.GONE)

        setAdapter()

        // The default range runs from the first of January of the current year to today, matching
        // the preset type 5 stored above.
        startTime = "${DateUtils.getCurrentYear()}-01-01"
        endTime = "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)

        // Only the repair category list is fetched here; the detail table stays empty until a
        // category and company are chosen or a date changes.
        getStatisticsData()
    }

    private val cacheGet = CacheGet()
    private val bankId by lazy {
        cacheGet.getCacheStringG(activity.applicationContext, Config.configLoginSpName, Config.companyBank)
    }
    /**
     * Read from the login preferences on first access, which happens only when an export is sent.
     */
    private val userId by lazy {
        cacheGet.getCacheIntegerG(activity.applicationContext, Config.configLoginSpName, Config.userId)
    }

    /**
     * This must stay above the init block: property initializers and init run in declaration
     * order, and start() reaches getStatisticsData, which calls webService.
     */
    private val webService = ServiceGenerator.createService(WebService::class.java)

    init {
        start()
    }

    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceDateDuration() {
        // "请选择" is shown after a custom date is picked, so the preset highlight is cleared to
        // match.
        if (sView.getMonthDurationStr() == "请选择") {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        initDateDialog()
        isStartDate = true
        // isStartDate is set before showing, because the shared picker's select listener reads it
        // to decide which end of the range the picked day fills.
        pvTime.show()
    }

    override fun choiceEndDate() {
        // An end date may be picked only once a start date is shown.
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }

        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    override fun moreClick() {
        initDialog()
    }

    override fun choiceCategoryType() {
    }

    /**
     * The chosen category replaces catgId and triggers a fresh company list for it.
     */
    override fun selectRepair(value: String) {
        catgId = value
        getOrgAvgTimeStatisticsCompanyCode()
    }

    override fun selectStatisticsCompanys(value: String) {
        companyCode = value
        // The adapter gets the code before the reload so rows drawn from the new data see it.
        adapter.setCompanyCode(companyCode)
        orgAvgTimeStatisticsDetail()
    }

    override fun checkViewAvailable() = sView != null && activity != null

    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity, OnTimeSelectListener { date, v ->
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getDate(date)
            // The picker closes before the range check runs; the new start is stored only when it
            // passes. If no end date is set yet, it is stored and nothing is refetched.
            if (isStartDate) {
                // For a start date the picker closes before checking, so a rejected pick needs the
                // picker reopened.
                pvTime.dismiss()

                val endDateStr = sView.getEndDateStr()
                if (!endDateStr.isBlank()) {
                    // The start is compared with the end date joined to Config.endDateSuffix, so a
                    // start on the same day as the end is accepted.
                    if (date.after("$endDateStr ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss"))) {
                        sView.showMsgToast(
                            activity.resources.getString(
                                R.string.tips_statistic_end_date_more_than_start_date_str
                            ),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                        // A hand-picked start switches the query to custom dates (type 0) and
                        // reloads the detail.
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        orgAvgTimeStatisticsDetail()
                    }
                } else {
                    // With no end date shown, the start is only stored; nothing is requested.
                    sView.setStartDateStr(dateStr)
                    startTime = dateStr
                }
            } else {
                val startDateStr = sView.getStartDateStr()
                if (!startDateStr.isBlank()) {
                    // An end before the start is rejected and the picker stays open, since dismiss
                    // runs only in setEndDate.
                    if (date.before(startDateStr.formatToDate("yyyy-MM-dd"))) {
                        sView.showMsgToast(
                            activity.resources.getString(
                                R.string.tips_statistic_end_date_more_than_start_date_str
                            ),
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        setEndDate(dateStr)
                    }
                } else {
                    setEndDate(dateStr)
                }
            }
        })
            .setLayoutRes(R.layout.pickerview_custom_time,
                CustomListener { v ->
                    val tvSubmit = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                    val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                    // returnData hands the wheel's current date to the select listener above,
                    // which then validates and stores it.
                    tvSubmit.setOnClickListener { pvTime.returnData() }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                })
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg)).build()
    }

    /**
     * Applies an accepted end date, switches to custom dates (type 0) and reloads the repair
     * category list.
     */
    private fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        getStatisticsData()
    }

    private var dateDialog: Dialog? = null
    /**
     * Runs only once because dateDialog is cached; reading pvTime.dialog also builds the lazy
     * picker on first use.
     */
    private fun initDateDialog() {
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            // Full width and pinned to the bottom so the picker slides up like a bottom sheet.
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
                it.setWindowAnimations(R.style.picker_view_slide_anim)
                it.setGravity(Gravity.BOTTOM)
                it.setDimAmount(0.1f)
            }
        }
    }

    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // Produces the same yyyy-MM-dd shape that the end-date check parses back, using the
        // device's default time zone.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private var dateDurationPopupRecyclerView: RecyclerView? = null
    /**
     * Its width copies the date-duration view, so the popup lines up under it; lazy creation
     * defers the measurement to the first show.
     */
    private val dateDurationCirclePop by lazy {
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
    private var isFirstShowDateDurationPop = true
    fun showDateDurarionPop() {
        // The popup is shown first and the background dimmed; the dismiss listener set below
        // restores it.
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)

        //设置背景变暗
        setOtherAlpha(0.7f)
        // The list view lookup and dismiss listener happen once, on the first show.
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)

            //pop 关闭pop时，恢复其他view遮罩
            dateDurationCirclePop.popupWindow.setOnDismissListener {
                setOtherAlpha(1f)
            }
        }

        // The layout manager and adapter are attached only on the first show; later shows reuse
        // them and keep the selection.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager =
                LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter =
                dateDurationAdapter
        }
    }

    /*
     * 改变背景的透明度
     * alpha：透明度 ---取值是：0~1  【值越小越透明】
     * */
    fun setOtherAlpha(alpha: Float) {
        // Changing the activity window's alpha fades the whole screen behind the popup; 1f
        // restores it.
        val lp = activity.window.attributes
        //透明度的值
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    private val dateDurationAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    /**
     * True while the picker is choosing the start date, false for the end date.
     */
    private var isStartDate = true

    // 区间日期选择item点击事件
    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * Picking a preset stores its type and bean, then reloads the detail; the type is sent with
         * the start and end times, and the server takes the preset's range from it.
         */
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            // Stores the clicked row as selected so the list highlights it when the popup opens
            // again.
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            // Overwrites any custom range type with the preset's type; startTime and endTime keep
            // their last values.
            currentDateType = b.dateType
            currentMonth = b
            orgAvgTimeStatisticsDetail()
        }
    }

    private fun orgAvgTimeStatisticsDetail() {
        try {
            // bankCode is read again from the launching intent on every call and kept for the
            // adapter and the export.
            bankCode = "${intent.getStringExtra("bankCode")}"
            adapter.setBankCode(bankCode)
            val map = HashMap<String, String>()
            map["dateType"] = currentDateType.toString()
            map["startTime"] = startTime
            map["endTime"] = endTime
            map["companyCode"] = companyCode
            map["catgId"] = catgId
            map["bankCode"] = bankCode

            // An empty bank code selects the organisation-wide statistics call; otherwise the
            // detail call for that bank is used.
            val d = if (TextUtils.isEmpty(bankCode)) {
                webService.orgAvgTimeStatistics(map)
            } else {
                webService.orgAvgTimeStatisticsDetail(map)
            }

            // Network failures are only logged; a non-200 response shows the server message or a
            // fixed fallback.
            requestNetwork(d, {
                LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
            }, {}, false, false, "getStatisticsData") { res ->
                if (res.code != 200) {
                    sView.showMsgToast(
                        if (res.msg.isNullOrBlank())
                            "请求统计信息失败，未知错误原因"
                        else
                            res.msg,
                        Toast.LENGTH_SHORT
                    )
                } else {
                    // The three summary slots of the shared view are reused here for order count,
                    // bank cost and average time.
                    sView.setBankNameStr(res.data.orderNum)
                    sView.setFormTitleStr(res.data.bankCost)
                    sView.setCategoryStr(res.data.avgTime)

                    val resData = res.data
                    resData?.let {
                        // Replaces the list reference itself, so the adapter is given the new list
                        // before it is told to redraw.
                        data = it.deptList as MutableList<DeptData>
                        adapter.data = data
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the companies for the current catgId and passes the list to the view for selection.
     */
    private fun getOrgAvgTimeStatisticsCompanyCode() {
        val map = HashMap<String, String>()
        map["catgId"] = catgId
        val d = webService.getOrgAvgTimeStatisticsCompanyCode(map)
        requestNetwork(d, {

        }) { res ->
            if (res.code == 200) {
                sView.setOrgAvgCompanys(res.data!!)
            }
        }
    }


    private fun getStatisticsData() {
        val map = HashMap<String, String>()
        map["startTime"] = startTime
        map["endTime"] = endTime

        // Fetches the repair category list that feeds the view's category selection.
        val d = webService.getRepairFilterData()
        requestNetwork(d, {
        }) { res ->
            if (res.code == 200) {
                sView.setRepairList(res.data as ArrayList<GoodsBaseCategoryBean>)
            }
        }
    }

    /**
     * Sends the current filters plus the user id. bankCode holds whatever the last detail load
     * stored, so it is empty if no detail load has run yet.
     */
    private fun statisticsDataExportMail() {
        val map = HashMap<String, String>()
        map["userId"] = userId.toString()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["catgId"] = catgId
        map["bankCode"] = bankCode
        map["companyCode"] = companyCode

        val d = webService.orgAvgTimeStatisticsDetailPDF(map)
        requestNetwork(d, {
            LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
            // The confirm dialog is closed on failure as well as on any response, so it never
            // stays open after a request ends.
            statisticsDialog?.dismiss()
        }) { res ->
            statisticsDialog?.dismiss()
            if (res.code == 200) {
                // On success the server's message, if any, is shown as a toast.
                res.msg?.let { sView.showMsgToast(it, Toast.LENGTH_SHORT) }
            } else {
                sView.showMsgToast(
                    (if (res.msg.isNullOrBlank()) {
                        "请求统计信息失败，未知错误原因"
                    } else {
                        res.msg
                    })!!,
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    private var statisticsDialog: StatisticExportMailSureDialog? = null
    private fun initDialog() {
        // The dialog and its callback are created once and reused for every later export.
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }

        statisticsDialog?.show()
    }

    //导出报表的dialog
    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            // Confirming the dialog is the only path that sends the export request.
            statisticsDataExportMail()
        }
    }
}

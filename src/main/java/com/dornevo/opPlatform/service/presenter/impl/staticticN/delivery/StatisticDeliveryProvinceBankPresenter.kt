/*
 * Drives a delivery statistics screen for the logged-in organisation: it requests totals from the
 * web service and shows them in a list through the view contract. Constructing the presenter calls
 * start(), which sets up the view, sets the range to the first day of the current year through
 * today with date type 5, and makes the first request. The range changes in one of two ways. A
 * preset picked from the popup sets currentDateType. A date picked in the shared time picker sets
 * a custom range and type 0, and isStartDate decides which field that picker updates. startTime,
 * endTime and currentDateType are shared by getStatisticsData and the mail export, and a
 * successful response can overwrite the two times.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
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
import com.dornevo.opPlatform.bean.res.DeliveryGoodsListData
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
import com.dornevo.opPlatform.ui.adapter.statistic.delivery.StatisticDeliveryProvinceOuterAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class StatisticDeliveryProvinceBankPresenter(
    val sView: StatisticRepairBasicThreeColConstant.View,
    override val activity: Activity,
    val intent: Intent
) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {
    /**
     * Holds the picker's own dialog so that initDateDialog styles it only once.
     */
    private var dateDialog: Dialog? = null
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    private var statisticsDialog: StatisticExportMailSureDialog? = null
    /**
     * Replaced by the list from each successful response and then handed to the adapter.
     */
    private var data: MutableList<DeliveryGoodsListData> = ArrayList()
    /**
     * Lazy, so the adapter is first bound to the empty list; later responses replace adapter.data
     * rather than building a new adapter.
     */
    private val adapter: StatisticDeliveryProvinceOuterAdapter by lazy {
        StatisticDeliveryProvinceOuterAdapter(data)
    }

    private val cacheGet = CacheGet()
    /**
     * Read once from the login cache and sent as orgCode with both the statistics request and the
     * export request.
     */
    private val bankId: String by lazy {
        cacheGet.getCacheStringG(
            activity.applicationContext,
            Config.configLoginSpName,
            Config.companyBank
        )
    }
    /**
     * Read once from the login cache; only the mail export sends it.
     */
    private val userId: Int by lazy {
        cacheGet.getCacheIntegerG(
            activity.applicationContext,
            Config.configLoginSpName,
            Config.userId
        )
    }
    private val webService = ServiceGenerator.createService(WebService::class.java)
    var startTime: String = ""
    private var endTime: String = ""

    var currentDateType: Int = 5
    private var currentMonth: DateDurationBean = DateDurationBean("本年", 5)
    /**
     * Set just before pvTime.show(), because the single selection callback uses it to decide
     * whether the picked date is the start or the end.
     */
    var isStartDate = true
    /**
     * The popup width is taken from the anchor view the first time this lazy value is read, so
     * later size changes of that view are not applied.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        EasyPopup.create()
            .setContentView(
                activity,
                R.layout.layout_popup_choice_date_duration_recycler_view, sView.getDateDurationView().width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    /**
     * Makes the popup's list get its layout manager and adapter only on the first showing.
     */
    private var isFirstShowDateDurationPop: Boolean = true
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    //时间选择器
    val pvTime: TimePickerView by lazy {
        // Runs when tvSure calls returnData(); the date arrives already formatted as yyyy-MM-dd by
        // getDate.
        TimePickerBuilder(activity, OnTimeSelectListener { date, view ->
            //选中事件回调
            Log.i("pvTime", "onTimeSelect")
            val dateStr: String = getDate(date)
            if (isStartDate) {
                // The picker closes even if the range check below then rejects the date. The
                // rejected start date is neither shown nor stored.
                pvTime.dismiss()
                //判断是否选择了结束时间
                val endDateStr = sView.getEndDateStr()
                // When no end date exists yet, the start date is only stored and no request is
                // made until an end date is set.
                if (endDateStr.isNotBlank()) {
                    //判断选择日期是否最小
                    if (date.after((endDateStr + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")))
                        sView.showMsgToast(
                            activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                    else {
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                        // Setting type 0 together with the "请选择" label marks the range as custom,
                        // so choiceDateDuration later clears the preset highlight.
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        getStatisticsData()
                    }
                } else {
                    sView.setStartDateStr(dateStr)
                    startTime = dateStr
                }
            } else {
                //判断是否选择了起始日期
                val startDateStr = sView.getStartDateStr()
                if (startDateStr.isNotBlank()) {
                    //判断选择日期是否小于开始日期
                    if (date.before(startDateStr.formatToDate("yyyy-MM-dd")))
                        sView.showMsgToast(
                            activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                            Toast.LENGTH_SHORT
                        )
                    else {
                        setEndDate(dateStr)
                    }
                } else {
                    setEndDate(dateStr)
                }
            }
        })
            .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
                override fun customLayout(v: View?) {
                    // The ids come from the login module's R class, so the custom layout must
                    // contain views with those ids or the cast fails.
                    val tvSure = v!!.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                    val tvCancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                    tvSure.setOnClickListener { pvTime.returnData() }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                }
            })
            .setTimeSelectChangeListener(OnTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(
                ContextCompat.getColor(
                    activity,
                    R.color.color_2873F8
                )
            )
            .setBgColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_date_area_bg
                )
            )
            .build()
    }

    /**
     * Kotlin runs property initialisers in declaration order before this block, so webService and
     * the time fields already exist when start() reads and assigns them.
     */
    init {
        start()
    }


    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun start() {
        sView.setPageTitle(activity.resources.getString(R.string.statistic_province_goods_delivery))
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        //设置区域布局不可见
        sView.setCategoryVisibility(View.GONE)
        //设置表格头部标题
        sView.setFormTitleStr("派发数据统计")
        //设置表格头部提示信息不可见
        sView.setFormTitleTipsVisibility(View.GONE)
        //初始化Adapter
        setAdapter()
        //请求网络进行数据更新
        startTime = "${DateUtils.getCurrentYear()}-01-01"
        // Today's date makes the default range year-to-date, matching the "本年" preset and type 5.
        endTime = "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)

        getStatisticsData()
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.setAdapter(adapter)
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceDateDuration() {
        val monthDurationStr = sView.getMonthDurationStr()
        // "请选择" is the label set after a manual date pick, so no preset row should stay
        // highlighted.
        if (monthDurationStr == "请选择"){
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    /**
     * 选择开始日期
     */
    override fun choiceStartDate() {
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    /**
     * 选择结束日期
     */
    override fun choiceEndDate() {
        //判断是否选择了开始日期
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

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    override fun choiceCategoryType() {}

    /**
     * 初始化时间选择器的Dialog
     */
    private fun initDateDialog() {
        // The styling is done only on the first call: full width at the bottom, a slide animation
        // and a light dim of 0.1.
        if (dateDialog == null) {//初始化时间选择器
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
            val dialogWindow = dateDialog?.window
            dialogWindow?.run {
                setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                setGravity(Gravity.BOTTOM)//改成Bottom
                setDimAmount(0.1f)
            }
        }
    }

    //获取日期
    fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: ${date.time}")
        val dataFormat = SimpleDateFormat("yyyy-MM-dd")
        return dataFormat.format(date)
    }

    //设置结束日期
    fun setEndDate(dateStr: String) {
        // Also called when no start date exists, although choiceEndDate normally prevents that
        // case.
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        getStatisticsData()
    }

    fun showDateDurarionPop() {
        // The popup drops directly below the date duration view with no offset.
        dateDurationCirclePop.popupWindow.showAsDropDown(
            sView.getDateDurationView(),
            0,
            0
        )
        // Dims the whole activity window while the popup is open; the dismiss listener set below
        // restores full opacity.
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            // Registered once, together with finding the list view, so that repeated showings do
            // not add the setup again.
            dateDurationCirclePop.popupWindow.setOnDismissListener { setOtherAlpha(1f) }
        }
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
        }
    }

    /**
     * Changes the alpha of the activity's window attributes and writes them back, which fades the
     * whole screen rather than a single view.
     */
    fun setOtherAlpha(alphaF: Float) {
        val window: Window = activity.window
        val lp: WindowManager.LayoutParams = window.attributes
        lp.alpha = alphaF
        activity.window.attributes = lp
    }

    fun getStatisticsData() {
        // Always sends the current type and both times, so a preset request still carries the last
        // known start and end dates.
        val params = HashMap<String, String>()
        params["dateType"] = currentDateType.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["orgCode"] = bankId
        requestNetwork(
            webService.getDeliveryProvinceStatistics(params),
            {
                LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
            },
            tag = "getStatisticsData"
        ) {
            when (it.code) {
                200 -> {
                    val dataBean = it.data
                    //更新起始、结束时间日期（已服务端时间为准）
                    val timeBean = dataBean?.time
                    // The server's range replaces the local one, so the pickers, later requests
                    // and exports use the range the server answered with.
                    timeBean?.let {
                        timeBean.startTime?.let {
                            sView.setStartDateStr(it)
                            startTime = it
                        }
                        timeBean.endTime?.let {
                            sView.setEndDateStr(it)
                            endTime = it
                        }
                    }
                    //更新银行名称
                    dataBean?.let {
                        sView.setBankNameStr(it.orgName ?: "")
                        // Replaces the list reference instead of changing the old one, which is
                        // why the adapter's data must be reassigned before it is notified.
                        data = it.list as MutableList<DeliveryGoodsListData>
                        adapter.data = data
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    // Any code other than 200 shows the server message, or a fixed fallback text
                    // when that message is blank.
                    sView.showMsgToast(
                        if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg,
                        Toast.LENGTH_SHORT
                    )
                }
            }
        }
    }

    //银行登陆邮件导出
    private fun statisticsDataExportMail() {
        // Sends the same range and orgCode as the statistics request, adds userId, and sends no
        // dateType.
        val params = HashMap<String, String>()
        params["userId"] = userId.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["orgCode"] = bankId
        requestNetwork(
            webService.deliveryProvinceStatisticsExportMail(params),
            {
                LogUtil.e(TConfig.ECHO, "请求统计失败：$it")
                // The confirm dialog is closed on failure as well as on any response, so it never
                // stays open after a request ends.
                statisticsDialog?.dismiss()
            }
        ) {
            statisticsDialog?.dismiss()
            if (it.code == 200) {
                // On success a toast appears only if the server sent a message.
                it.msg?.let {
                    sView.showMsgToast(it, Toast.LENGTH_SHORT)
                }
            } else {
                sView.showMsgToast(
                    if (it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg!!,
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    /**
     * 初始化Dialog
     */
    private fun initDialog() {
        // One dialog is created lazily and reused, and its confirm callback is registered only
        // once.
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            // Confirming in the dialog is the only path that starts the mail export.
            statisticsDataExportMail()
        }
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * Highlights the chosen row, closes the popup, shows the preset name and stores its date
         * type before requesting fresh data; the start and end times stay unchanged until the
         * response replaces them.
         */
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            //更新适配器
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType
            currentMonth = b
            //请求网络更新数据
            getStatisticsData()
        }
    }
}

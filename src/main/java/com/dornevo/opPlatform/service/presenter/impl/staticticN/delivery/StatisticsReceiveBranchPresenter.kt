/*
 * Drives a page of goods-receipt statistics by item category for one department. It sets up the
 * shared three-column view, loads a title, a total and a category list from the web service, and
 * reacts to date and period choices. The query state is held in startTime, endTime and
 * currentDateType. start(), the date picker and the period popup each change that state and then
 * call getBranchStatistics, and a successful response can overwrite both dates with the server's
 * values. Export sends the same four parameters to a mail endpoint, and tapping a row opens a
 * detail page that carries the current category and date range.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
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
import com.dornevo.opPlatform.bean.res.BankBaseBean
import com.dornevo.opPlatform.bean.res.ReceiveDeptAgentStatisticsBaseBean
import com.dornevo.opPlatform.bean.res.ReceiveDeptBean
import com.dornevo.opPlatform.bean.res.StatusResBean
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
import com.dornevo.opPlatform.login.R as LoginR
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.Date

/**
 * sView is both where results are written and where the department code and the currently shown
 * date strings are read back from, so the displayed dates double as validation input.
 */
class StatisticsReceiveBranchPresenter(val sView: StatisticRepairBasicThreeColConstant.View,
                                       override val activity: Activity,
                                       val intent: Intent) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {

    /**
     * Cached so that initDateDialog styles the picker's dialog window only once, however often a
     * date field is tapped.
     */
    private var dateDialog: Dialog? = null
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    private var statisticsDialog: StatisticExportMailSureDialog? = null

    /**
     * Replaced as a whole by each successful response. Because the adapter received the original
     * list reference, every replacement must also be assigned to adapter.data.
     */
    private var data: MutableList<ReceiveDeptBean> = mutableListOf()
    /**
     * First forced into existence by setAdapter during start(). The list is treated as
     * ReceiveDeptBean rows, which OnItemClick relies on when it casts the clicked bean.
     */
    private val adapter by lazy { StatisticRepairThreeColItemAdapter(data, true, OnItemClick()) }

    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)


    /**
     * 时间选择框选中结束日期后要显示的内容
     */
    private fun setEndDate(dateStr: String) {
        // Closes the picker only after the end date has passed validation, so a rejected end date
        // leaves the picker open for another try.
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        //清空时间段选择选项
        sView.setMonthDurationStr("请选择")
        // A type of 0 together with the "请选择" label marks a hand-picked range. choiceDateDuration
        // checks that label to clear the popup's highlighted period.
        currentDateType = 0
        getBranchStatistics()
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceDateDuration() {
        //清空时间段选择选项
        if (sView.getMonthDurationStr() == "请选择") {
            // -1 highlights no item, so the popup does not show a period that no longer matches
            // the hand-picked dates.
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        //弹窗选择要统计的时间段
        showDateDurarionPop()
    }

    override fun choiceStartDate() {
        initDateDialog()
        // Must be set before show(), because onTimeSelect branches on this flag to decide which
        // date the picked value fills.
        isStartDate = true
        pvTime?.show()
    }

    override fun choiceEndDate() {
        // The end date is validated against the start date, so choosing an end date without a
        // start date is refused before the picker opens.
        if (sView.getStartDateStr().isBlank()){
            sView.showMsgToast("开始时间不能为空！",Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime?.show()
    }

    override fun choiceCategoryType() {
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
     * Defaults that start() overwrites from the launching intent. A type of 5 is the same fallback
     * that start() uses and that currentMonth pairs with "本年".
     */
    private var startTime = ""
    private var endTime = ""
    private var currentDateType = 5
    private var currentMonth: DateDurationBean = DateDurationBean("本年", 5)

    override fun start() {
        sView.setPageTitle(activity.resources.getString(R.string.statistic_network_goods_receive))
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)//不用添加筛选类别
        sView.setFormTitleStr("物品类别数据统计")//标题栏
        sView.setFormTitleTipsStr("全部物品类别")//默认显示“全部物品类别”
        sView.setTitle1Str("物品类别")
        sView.setTitle2Str("物品数")

        //设置列表
        setAdapter()

        //从页面参数读取时间类型，默认为本年
        currentDateType = activity.intent.getIntExtra("dateType", 5)
        // Converts the numeric period type into the label shown on the period selector.
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())
        //初始默认显示本年
        startTime = activity.intent.getStringExtra("startTime") ?: "${DateUtils.getCurrentYear()}-01-01"
        // These come from activity.intent, not from the constructor's intent. Without extras, the
        // range runs from January 1 of the current year to today, built from DateUtils parts.
        endTime = activity.intent.getStringExtra("endTime") ?: "${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"
        //设置开始日期
        sView.setStartDateStr(startTime)
        //设置截止日期
        sView.setEndDateStr(endTime)
        //初始化调获取数据接口，获取数据
        getBranchStatistics()
    }

    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        // The divider is painted transparent, so it only adds vertical spacing of the dimen's
        // height between rows.
        sView.addItemDecoration(LinearDividerItemDecoration(
                activity, RecyclerView.VERTICAL, activity.resources.getDimension(R.dimen.adapter_statistic_repair_three_col_divider_height).toInt(),
                ContextCompat.getColor(activity, R.color.transparent), false, true))
        sView.setAdapter(adapter)
    }

    override fun checkViewAvailable(): Boolean {
        // Returns false once the activity is finishing or destroyed, so callers can skip view
        // updates on a dead page.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    ////////////////////////////////////////////////////////////////////////////////////
    /**
     * 控制选择时间弹框的EasyPopup
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
        // The popup width is fixed from the period selector view's width at first access, and the
        // popup is later dropped down directly under that view.
        EasyPopup.create()
                .setContentView(activity,
                        R.layout.layout_popup_choice_date_duration_recycler_view,
                        sView.getDateDurationView().width,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .apply()
    }

    //是否是第一次显示弹框
    private var isFirstShowDateDurationPop = true

    /**
     * 时间段选择列表的适配器
     */
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        // Item taps go to DateDurationItemClick, which updates selectionPos and the query state.
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    private fun initDateDialog() {
        // Touching pvTime here also triggers its lazy construction, so the picker is built on the
        // first date tap rather than at page start.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.getDialog()
            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            // Stretches the picker content to full width at the bottom with zero side margins, to
            // match the window gravity set below.
            val dialogWindowLayout: ViewGroup = pvTime.getDialogContainerLayout()
            dialogWindowLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f) //设置灰度
            }
        }
    }

    /**
     * 是否为设置开始时间，否则为设置结束时间
     */
    private var isStartDate = true

    /**
     * 时间选择器初始化
     */
    private val pvTime: TimePickerView by lazy {
        // The picker shows only year, month and day columns and runs as a dialog. onTimeSelect
        // fires when the custom confirm button calls returnData(), and isStartDate decides which
        // date it fills.
        TimePickerBuilder(activity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                Log.i("pvTime", "onTimeSelect")
                val dateStr = getDate(date)//当前选择时间日期
                //选择的是开始日期
                if (isStartDate) {
                    // startTime is stored only after the check against the end date. A rejected
                    // start date is neither shown nor sent with the next request.
                    pvTime.dismiss()
                    val endDate = sView.getEndDateStr()
                    if (!endDate.isBlank()) {
                        // Compares against the shown end date joined with Config.endDateSuffix and
                        // parsed as a full timestamp, so the start date is checked against that
                        // point in time rather than the bare date.
                        val endDate1 = "$endDate ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss")
                        if (date.after(endDate1)) {
                            sView.showMsgToast(
                                activity.resources
                                    .getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                                Toast.LENGTH_SHORT
                            )
                            // Leaves the previous startTime and displayed start date unchanged,
                            // and no request is sent.
                            return
                        }
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                        currentDateType = 0
                        sView.setMonthDurationStr("请选择")
                        getBranchStatistics()
                    } else {
                        // With no end date, the start date is only recorded. A request waits until
                        // an end date is chosen through setEndDate.
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                    }
                } else {//选择的是结束日期
                    val startDate = sView.getStartDateStr()
                    if (!startDate.isBlank()) {
                        // The start date is parsed without a time of day. A picked date is
                        // rejected only if it falls before that parsed value.
                        val startDate1 = startDate.formatToDate("yyyy-MM-dd")
                        if (date.before(startDate1)) {
                            sView.showMsgToast(
                                activity.resources
                                    .getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                                Toast.LENGTH_SHORT
                            )
                            return
                        }
                        setEndDate(dateStr)
                    } else {
                        setEndDate(dateStr)
                    }
                }
            }
        })
            .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {

                override fun customLayout(v: View) {
                    // These ids come from the login module's R class, because the custom picker
                    // layout defines its buttons there.
                    val tvSubmit = v.findViewById<TextView>(LoginR.id.tv_sure)
                    val tvCancel = v.findViewById<TextView>(LoginR.id.tv_cancel)
                    tvSubmit.setOnClickListener {
                        // returnData() hands the wheel's current date to onTimeSelect, which is
                        // the only path to a selection.
                        pvTime.returnData()
                    }
                    tvCancel.setOnClickListener {
                        pvTime.dismiss()
                    }
                }
            })
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                override fun onTimeSelectChanged(date: Date?) {
                    Log.i("pvTime", "onTimeSelectChanged")
                }
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(
                ContextCompat.getColor(activity, R.color.color_2873F8)
            )
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()
    }

    /**
     * Kotlin runs initializers in declaration order. start() uses webService and the lazy
     * properties above, so this block must stay after every property it reads.
     */
    init {
        start()
    }

    /**
     * 获取日期并格式化
     */
    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: ${date.time}")
        // Produces the same yyyy-MM-dd form that is shown in the view, sent as startTime/endTime,
        // and parsed back in onTimeSelect.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }

    /**
     * 展示选择日期Pop
     */
    fun showDateDurarionPop() {
        // The popup is shown before its RecyclerView is looked up. findViewById relies on the
        // content view that EasyPopup set when it was created.
        dateDurationCirclePop.getPopupWindow().showAsDropDown(
                sView.getDateDurationView(), 0, 0
        )
        setOtherAlpha(0.7f)
        // The lookup and the dismiss listener are attached once. The listener undoes the window
        // dimming however the popup closes, including outside touches.
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            dateDurationCirclePop.getPopupWindow().setOnDismissListener {
                setOtherAlpha(1.0f)
            }
        }
        // The list is filled and the selection preset from currentDateType only on the first show.
        // Later shows keep whatever selectionPos the taps or choiceDateDuration left.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager = LinearLayoutManager(activity)
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            //按当前时间类型选中对应item
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    /**
     * 设置页面其他部分的透明度
     */
    fun setOtherAlpha(alpha: Float) {
        //设置其他控件的透明度
        val attributes: WindowManager.LayoutParams = activity.getWindow().getAttributes()
        // Changes the alpha of the whole activity window, which dims the page behind the popup
        // until setOtherAlpha(1.0f) restores it.
        attributes.alpha = alpha
        activity.getWindow().setAttributes(attributes)
    }

    /**
     * 选择时间段点击事件
     */
    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            // The highlighted position is stored on the adapter, so reopening the popup shows the
            // last chosen period.
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType
            currentMonth = b
            // startTime and endTime are not changed here. The request sends the old dates with the
            // new type, and a 200 response replaces them with the dates the server returns.
            getBranchStatistics()
        }

    }

    ////////////////////////////////////////////////////////////////////////////////////
    //info 以下为网络请求代码
    ////////////////////////////////////////////////////////////////////////////////////

    /**
     * info 获取网点收货统计
     */
    private fun getBranchStatistics() {
        // Start, end, type and department code form the full query. exportStatisticsToMail builds
        // the same map so that the export matches this page's query.
        val params = HashMap<String, String>()
        params["dateType"] = currentDateType.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["deptCode"] = sView.getDeptCode()

        val observable = webService.getReceiveStatistics(params)
        val onSuccess: (ReceiveDeptAgentStatisticsBaseBean) -> Unit = { response ->
            when (response.code) {
                200 -> {
                    // The server's dates take priority over local ones. For example, choosing a
                    // period type can return a new start and end, which are then shown and kept
                    // for later requests and for the detail page.
                    response.data?.startTime?.let {
                        sView.setStartDateStr(it)
                        startTime = it
                    }
                    response.data?.endTime?.let {
                        sView.setEndDateStr(it)
                        endTime = it
                    }
                    response.data?.let {
                        sView.setBankNameStr(it.title ?: "")
                        // A missing total clears the field. Any other value is formatted as a
                        // price by RegexUtils.formatPrice.
                        if (it.total == null) {
                            sView.setTotalMoneyStr("")
                        } else {
                            sView.setTotalMoneyStr(RegexUtils.formatPrice(it.total?.toDouble()))
                        }
                        // The old list is replaced, not edited, so the adapter is given the new
                        // reference and then fully redrawn.
                        data = it.deptList as MutableList<ReceiveDeptBean>
                        adapter.data = data
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                    // A blank or missing server message falls back to a fixed failure text, so the
                    // user always sees a toast for a non-200 code.
                    val msg = if (response.msg.isNullOrBlank()) {
                        "请求统计信息失败，未知错误原因"
                    } else {
                        response.msg
                    }
                    sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                }
            }
        }
        // Transport errors are only logged, so the page keeps its previous data and shows nothing
        // to the user.
        val onError = { throwable: Throwable ->
            LogUtil.e(TConfig.ECHO, "请求统计失败：$throwable")
        }

        // The tag identifies this request to BasePresenterImpl.requestNetwork. The export call
        // passes no tag.
        requestNetwork(observable, onError,
                tag = "getBranchStatistics", onNext = onSuccess)
    }

    /////////////////////////////
    // info 以下为导出邮箱 /////////////////////

    /**
     * 统计信息导出邮件的
     */
    private fun exportStatisticsToMail() {
        // Uses the current query state, so the exported range and type are whatever the page last
        // requested or received.
        val params = HashMap<String, String>()
        params["dateType"] = currentDateType.toString()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["deptCode"] = sView.getDeptCode()
        val observable = webService.receiveDeptStatisticsExportMail(params)

        // The confirm dialog stays open while the request runs and is dismissed here or in
        // onError, whichever path finishes it.
        val onSuccess: (StatusResBean) -> Unit = { response ->
            this.statisticsDialog?.dismiss()
            when (response.code) {
                200 -> {
                    // On success, a toast appears only if the server sent a message.
                    response.msg?.let {
                        sView.showMsgToast(it, Toast.LENGTH_SHORT)
                    }
                }
                else -> {
                    val msg = if (response.msg.isNullOrBlank()) {
                        "导出统计信息失败，未知错误原因"
                    } else {
                        response.msg!!
                    }
                    sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                }
            }
        }
        // Dismissing here keeps the dialog from staying open after a failed export, which shows no
        // toast.
        val onError: (Throwable) -> Unit = { throwable ->
            LogUtil.e(TConfig.ECHO, "导出统计失败：$throwable")
            this.statisticsDialog?.dismiss()
        }

        requestNetwork(observable, onError,
                onNext = onSuccess)
    }

    /**
     * 初始统计邮箱发送的dialog
     */
    private fun initDialog() {
        // One dialog instance and one callback are created on first use, then shown again on each
        // export tap.
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog!!.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog!!.show()
    }

    /**
     * 确定提交发送邮件回调
     */
    inner class StatisticsDialogCallback() : StatisticExportMailSureDialog.DSure {
        /**
         * 同意提交
         */
        override fun submitClick() {
            exportStatisticsToMail()
        }

    }

    ///////////////////end//////////////////////

    private inner class OnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
            // Opens the detail page with its page style and the department code under the key
            // "bankCode".
            val intent = Intent(activity, StatisticRepairBasicThreeSubColActivity::class.java)
            intent.putExtra("pageStyle", StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BRANCH_EXP)
            intent.putExtra("bankCode", sView.getDeptCode())
            //传输数据给下页面使用
            val bean = b as ReceiveDeptBean
            // The dateType, startTime and endTime extras use the same keys that start() reads from
            // its own intent, so the current range is passed on.
            intent.putExtra("categoryId", bean.categoryId)
            intent.putExtra("categoryName", bean.categoryName)
            intent.putExtra("dateType", currentDateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }
    }

}

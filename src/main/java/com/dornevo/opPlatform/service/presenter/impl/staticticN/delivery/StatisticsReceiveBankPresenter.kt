/*
 * Drives a bank-level statistics page that lists the receive figures of each lower unit for a
 * chosen period, lets the user export them to mail, and opens a child page for one unit. A period
 * is set either by a preset from a dropdown popup or by a start/end date picker. Both paths write
 * the shared currentDateType, startTime and endTime and then call getHeadBankStatistics, which can
 * overwrite the dates from the response and refill the list. Export and drill-down send that same
 * state, so they always use the period currently on screen. The picker and popup are built lazily
 * on first use and then reused.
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
import com.dornevo.opPlatform.bean.res.BankBaseBean
import com.dornevo.opPlatform.bean.res.BankCostBean
import com.dornevo.opPlatform.bean.res.BankLowerStatisticsBaseBean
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
import com.dornevo.opPlatform.ui.activity.statistic.StatisticRepairBasicThreeColActivity
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.repair.StatisticRepairThreeColItemAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.Date

class StatisticsReceiveBankPresenter(
    val sView: StatisticRepairBasicThreeColConstant.View,
    override val activity: Activity,
    val intent: Intent,
) : BasePresenterImpl(activity), StatisticRepairBasicThreeColConstant.Presenter {

    /**
     * Built lazily over the initial empty list; getHeadBankStatistics later swaps in a new list
     * through adapter.data, so the adapter and data are reassigned together.
     */
    private val adapter: StatisticRepairThreeColItemAdapter by lazy {
        StatisticRepairThreeColItemAdapter(data, true, OnItemClick())
    }
    private var data: MutableList<BankCostBean> = mutableListOf()
    /**
     * Cached picker dialog; non-null means initDateDialog has already styled it, so the styling
     * runs once.
     */
    private var dateDialog: Dialog? = null
    private var statisticsDialog: StatisticExportMailSureDialog? = null
    private val webService = ServiceGenerator.createService(
        WebService::class.java
    )

    /**
     * Sent to the server as given and overwritten by any startTime the response carries.
     */
    var startTime: String = ""

    private var endTime: String = ""

    /**
     * Sent as dateType; a picked custom range sets it to 0, and a preset sets the preset's own
     * type.
     */
    var currentDateType = 5 //本年

    private var currentMonth = DateDurationBean("本年", 5)//默认本年

    /**
     * Set just before the picker opens and read by its select listener to decide which bound the
     * picked date replaces.
     */
    var isStartDate = true  // 选择日期时，判断是开始时间还是结束时间

    /**
     * Width is read from the date-duration view the first time the popup is used, so the view must
     * be laid out by then.
     */
    private val dateDurationCirclePop: EasyPopup by lazy {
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
    /**
     * Guards the one-time layout manager and adapter setup in showDateDurarionPop.
     */
    private var isFirstShowDateDurationPop = true
    private var dateDurationPopupRecyclerView: RecyclerView? = null
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy {
        ChoiceDateDurationRecyclerviewAdapter(
            DateDurationItemClick(),
        )
    }

    /**
     * Runs before the pvTime delegate further down is created, because Kotlin runs initializers in
     * declaration order, so start must not touch pvTime.
     */
    init {
        start()
    }

    /**
     * Shared end-date path: closes the picker, marks the period as custom (type 0, label "请选择")
     * and reloads the statistics with the new end.
     */
    internal fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        sView.setEndDateStr(dateStr)
        endTime = dateStr
        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        getHeadBankStatistics()
    }

    override fun backClick() {
        activity.finish()
    }

    override fun choiceDateDuration() {
        // A custom range has no matching preset, so the highlight is cleared (-1) before the popup
        // shows.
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
        // An end date is checked against the start, so a start is required first.
        if (sView.getStartDateStr().isBlank()) {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }

    override fun moreClick() {
        // Only opens the confirmation dialog; the export itself starts from
        // StatisticsDialogCallback.
        initDialog()
    }

    override fun selectRepair(value: String) {
        TODO("Not yet implemented")
    }

    override fun selectStatisticsCompanys(value: String) {
        TODO("Not yet implemented")
    }

    override fun choiceCategoryType() {
        //不需要
    }

    override fun start() {
        // Sets the fixed labels of this page, builds the list, seeds the period from the launching
        // intent's extras and loads the first page of data.
        sView.setPageTitle(activity.resources.getString(R.string.statistic_sub_branch_goods_receive))
        sView.setMoreStr("导出")
        sView.setMoreTvColor(R.color.text_color_333333)
        sView.setCategoryVisibility(View.GONE)
        sView.setFormTitleStr(activity.resources.getString(R.string.statistic_network_receive))
        sView.setFormTitleTipsStr("全部物品类别")
        sView.setTitle1Str(activity.resources.getString(R.string.statistic_network))
        setAdapter()
        // Extras come from a parent page's OnItemClick; without them the period falls back to type
        // 5, from January 1 of the current year to today as built from DateUtils.
        currentDateType = activity.intent.getIntExtra("dateType", 5)
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())

        startTime = activity.intent.getStringExtra("startTime") ?: DateUtils.getCurrentYear().toString() + "-01-01"
        endTime = activity.intent.getStringExtra("endTime") ?: (DateUtils.getCurrentYear().toString() + "-" + DateUtils.getCurrentMonth() + "-" + DateUtils.getCurrentDay())

        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)

        getHeadBankStatistics()
    }

    /**
     * The divider colour is transparent, so the decoration only adds vertical spacing, after every
     * item except before the first.
     */
    private fun setAdapter() {
        sView.setLayoutManager(LinearLayoutManager(activity))
        sView.addItemDecoration(
            LinearDividerItemDecoration(
                activity,
                LinearLayoutManager.VERTICAL,
                activity.resources.getDimension(R.dimen.adapter_statistic_repair_three_col_divider_height).toInt(),
                ContextCompat.getColor(activity, R.color.transparent),
                showFirst = false,
                showLast = true
            )
        )
        sView.setAdapter(adapter)
    }

    override fun checkViewAvailable(): Boolean {
        // Callers use this to skip view updates once the activity is finishing or destroyed.
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    private fun initDateDialog() {
        // Pins the picker's container to the bottom at full width and sets the slide animation and
        // a light 0.1 dim on its window.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f) //弹出后的背景暗度0-1
            }
        }
    }

    /**
     * Date-only picker (year, month, day wheels) shown as a dialog; its select listener checks the
     * picked date against the other bound before storing it.
     */
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(activity,
            OnTimeSelectListener { date: Date, _ ->
                Log.i("pvTime", "onTimeSelect")
                val dateStr: String = getDate(date)
                if (isStartDate) {
                    // The new start is stored and shown only once it passes the range check.
                    pvTime.dismiss()
                    // With no end date there is nothing to compare, so the start is stored without
                    // a reload and the current date type is kept.
                    if (sView.getEndDateStr().isBlank()) {
                        sView.setStartDateStr(dateStr)
                        startTime = dateStr
                    } else {
                        //结束时间大于开始时间
                        if (date.after(
                                (sView.getEndDateStr() + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")
                            )
                        ) {
                            sView.showMsgToast(
                                activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            sView.setStartDateStr(dateStr)
                            startTime = dateStr
                            currentDateType = 0
                            sView.setMonthDurationStr("请选择")
                            getHeadBankStatistics()
                        }
                    }
                } else {
                    //开始时间小于结束时间
                    if (sView.getStartDateStr().isBlank()) {
                        setEndDate(dateStr)
                    } else {
                        // The start is parsed as midnight of its day, so an end on the same day as
                        // the start is not before it and is accepted.
                        if (date.before(
                                sView.getStartDateStr().formatToDate("yyyy-MM-dd")
                            )
                        ) {
                            sView.showMsgToast(
                                activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str),
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            setEndDate(dateStr)
                        }
                    }
                }
            })
            .setLayoutRes(R.layout.pickerview_custom_time,
                CustomListener { v ->
                    val tvSure = v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_sure)
                    val tvCancel = v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_cancel)
                    // The confirm button hands the wheel's current date to the select listener
                    // above; cancel just closes the picker.
                    tvSure.setOnClickListener { view -> pvTime.returnData() }
                    tvCancel.setOnClickListener { view -> pvTime.dismiss() }
                })
            .setTimeSelectChangeListener(
                OnTimeSelectChangeListener { date ->
                    Log.i(
                        "pvTime",
                        "onTimeSelectChanged"
                    )
                })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f) //设置间距倍数,根据情况自己设置
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .build()


    }
    /**
     * Formats to yyyy-MM-dd, the same pattern the date checks parse back and the form sent to the
     * server.
     */
    internal fun getDate(date: Date): String { // 可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.time)
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }


    /**
     * The background is dimmed to 0.7 on each show; the dismiss listener, attached once, restores
     * it to 1.0.
     */
    fun showDateDurarionPop() {
        dateDurationCirclePop.popupWindow.showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if (dateDurationPopupRecyclerView == null) {
            dateDurationPopupRecyclerView =
                dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            //添加pop窗口关闭事件
            dateDurationCirclePop.popupWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    setOtherAlpha(1.0f)
                }
            })
        }

        // Adapter data and the initial highlight are set only on the first show; later highlights
        // come from item clicks or the reset in choiceDateDuration.
        if (isFirstShowDateDurationPop) {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager =
                LinearLayoutManager(
                    activity
                )
            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter
            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    fun setOtherAlpha(f: Float) {
        // Changes the alpha of the whole activity window, not just the area behind the popup.
        val window = activity.window
        val layoutParams = window.attributes
        layoutParams.alpha = f
        window.attributes = layoutParams
    }

    /**
     * 请求分行下级统计
     */
    internal fun getHeadBankStatistics() {
        // The same four keys go to the export request, so the list and the export describe the
        // same period and bank.
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["bankCode"] = sView.getBankCode()
        val observable = webService.getReceiveBankLowerStatistics(map)
        // Network errors are only logged; the list keeps its previous contents.
        requestNetwork(observable, { e: Throwable ->
            LogUtil.e(TConfig.ECHO, "请求统计失败：$e")
        }, tag = "getHeadBankStatistics") { res: BankLowerStatisticsBaseBean ->
            if (res.code != 200) {
                // A non-200 code shows the server message or, when it is blank, a fixed fallback,
                // and leaves the screen unchanged.
                val errorStr =
                    if (res.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else res.msg
                sView.showMsgToast(errorStr, Toast.LENGTH_SHORT)
                return@requestNetwork
            }
            // Server-returned bounds replace the local ones, so a preset type can resolve to
            // concrete dates that later requests and drill-downs reuse.
            if (res.data?.startTime != null) {
                sView.setStartDateStr(res.data!!.startTime!!)
                startTime = res.data!!.startTime!!
            }
            if (res.data?.endTime != null) {
                sView.setEndDateStr(res.data!!.endTime!!)
                endTime = res.data!!.endTime!!
            }
            //表头
            res.data?.let { bean ->
                sView.setBankNameStr(bean.title ?: "")
                if (bean.total != null) {
                    // A missing total clears the field instead of leaving the previous period's
                    // amount.
                    sView.setTotalMoneyStr(RegexUtils.formatPrice(bean.total?.toDouble()))
                } else {
                    sView.setTotalMoneyStr("")
                }
                // Replaces the list object rather than its contents, so the adapter gets the new
                // reference before being refreshed.
                data = bean.deptList as MutableList<BankCostBean>
                adapter.data = data
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * 导出统计
     */
    private fun exportStatisticsToMail() {
        val map = HashMap<String, String>()
        map["dateType"] = currentDateType.toString()
        map["startTime"] = startTime
        map["endTime"] = endTime
        map["bankCode"] = sView.getBankCode()
        val observable = webService.receiveBankHaveLowerStatisticsExportMail(map)
        // Both the error and the success paths close the confirmation dialog, so it never stays
        // open after a reply.
        requestNetwork(
            observable,
            { e: Throwable ->
                LogUtil.e(TConfig.ECHO, "导出统计失败：$e")
                statisticsDialog?.dismiss()
            }
        ) { bean: StatusResBean ->
            statisticsDialog?.dismiss()
            if (bean.code == 200) {
                // On success a toast appears only when the server sends a message.
                bean.msg?.let {
                    sView.showMsgToast(it,Toast.LENGTH_SHORT)
                }
            } else {
                val errorStr: String? =
                    if (bean.msg.isNullOrBlank()) "导出统计信息失败，未知错误原因" else bean.msg
                sView.showMsgToast(errorStr!!, Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * 初始化导出确认弹出框
     */
    private fun initDialog() {
        // The dialog and its callback are created once and reshown on later taps.
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(
                activity
            )
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    /**
     * adapter 相关
     */
    private inner class OnItemClick : StatisticRepairThreeColItemAdapter.OnClickCallback {
        /**
         * Opens this same activity in branch style for the tapped unit, passing the current type
         * and bounds so that the child's start shows the same period.
         */
        override fun onItemClick(v: View, position: Int, b: BankBaseBean) {
            val intent = Intent(
                activity, StatisticRepairBasicThreeColActivity::class.java
            )
            intent.putExtra(
                "pageStyle",
                StatisticRepairBasicThreeColPageStyle.TYPE_STATISTIC_REECIVE_BRANCH
            )
            intent.putExtra("deptCode", (b as BankCostBean).orgCode)
            intent.putExtra("dateType", currentDateType)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            activity.startActivity(intent)
        }
    }

    inner class DateDurationItemClick :
        ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            // Moves the highlight to the tapped preset, closes the popup, switches the type and
            // reloads; the old bounds still go with the request until the response replaces them.
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            sView.setMonthDurationStr(b.durationName)
            currentDateType = b.dateType
            currentMonth = b
            getHeadBankStatistics()
        }
    }

    /**
     * 导出确认回调
     */
    inner class StatisticsDialogCallback :
        StatisticExportMailSureDialog.DSure {
        /**
         * Runs the export once the user confirms in the dialog.
         */
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }

}

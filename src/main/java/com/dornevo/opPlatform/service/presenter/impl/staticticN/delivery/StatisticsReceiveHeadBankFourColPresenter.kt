/*
 * Drives a four-column summary screen of item receive statistics by category for one bank code,
 * filling a list adapter from a server request. Construction runs start(), which labels the view,
 * reads dateType and the date range from the launching intent and makes the first request. The
 * user can change the range with a popup of preset periods or with one shared date picker for a
 * custom start and end. Each accepted change updates currentDateType, startTime and endTime and
 * refetches. The same three values go with the export-to-mail request and with the intent opened
 * when a row is tapped.
 */
package com.dornevo.opPlatform.service.presenter.impl.staticticN.delivery

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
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
import com.dornevo.opPlatform.bean.res.HeadBankDetailBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.StatisticTabWithRecyclerWithFormPageStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.RegexUtils
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.StatisticsBasicFourColConstant
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.service.tools.getDateDurationStr
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.activity.statistic.StatisticTabWithRecyclerWithFormActivity
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.statistic.goods.StatisticReceiveFourColItemAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.zyyoona7.popup.EasyPopup

import java.text.SimpleDateFormat
import java.util.Date

/**
 * 点击领用统计方式的统计分类选中物品范围，展示该范围下的领用汇总统计
 * */
class StatisticsReceiveHeadBankFourColPresenter(val sView: StatisticsBasicFourColConstant.View,
                                                override val activity: Activity, val intent: Intent):
    BasePresenterImpl(activity), StatisticsBasicFourColConstant.Presenter{

    private var dateDialog : Dialog? = null
    /**
     * Replaced wholesale by each successful response; the adapter is pointed at the new list then.
     */
    private var datas: MutableList<HeadBankDetailBean> = mutableListOf()
    private var dateDurationPopupRecyclerView : RecyclerView? = null
    private var statisticsDialog : StatisticExportMailSureDialog? =null
    /**
     * Lazy, so the adapter is built with the current datas on first use in start().
     */
    private val adapter : StatisticReceiveFourColItemAdapter by lazy {
        StatisticReceiveFourColItemAdapter(datas, StatisticReceiveItemClick(), true)
    }
    private val webService = ServiceGenerator.createService(WebService::class.java)

    //日期间隔
    private var startTime = ""
    private var endTime = ""
    /**
     * Zero marks a custom start/end range; other values come from the preset list or the launching
     * intent.
     */
    private var currentDateType = 5
    private var currentMonth = DateDurationBean("本年",5)
    /**
     * Set just before pvTime.show() so the one shared picker callback knows which end of the range
     * it is filling.
     */
    private var isStartDate = true

    /**
     * The width is taken from the view's date-duration view when the popup is first built, so the
     * popup lines up under that control.
     */
    private val dateDurationCirclePop : EasyPopup by lazy {
        EasyPopup.create()
            //设置contentView
            .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view,
                sView.getDateDurationView().width, WindowManager.LayoutParams.WRAP_CONTENT)
            //是否允许点击PopupWindow之外的地方消失
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    private var isFirstShowDateDurationPop = true

    private val dateDurationAdapter by lazy{
        ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick())
    }

    /**
     * The select callback runs when the picker's own sure button calls returnData(), not on every
     * wheel change.
     */
    val pvTime : TimePickerView by lazy{
        // 年月日时分秒 的显示与否，不设置则默认全部显示
        val checkedArr = booleanArrayOf(true, true, true, false, false, false)
        TimePickerBuilder(activity,
            OnTimeSelectListener { date, v ->//选中事件回调
                Log.i("pvTime", "onTimeSelect")
                val date_str = getDate(date)
                if (isStartDate)
                {
                    // The picker is closed before validation here, so a rejected start date closes
                    // it, unlike the end-date branch.
                    pvTime.dismiss()

                    //如果结束日期已经选过，且开始日期晚于结束日期则提示，否则按新的日期区间重新统计
                    val endDateStr = sView.getEndDateStr()
                    if(endDateStr.isNotBlank())
                    {
                        // The picked start is compared against the end date extended with
                        // Config.endDateSuffix, so any start on the end day itself is accepted.
                        if (date.after((endDateStr + " " + Config.endDateSuffix).formatToDate("yyyy-MM-dd HH:mm:ss")) == true) {
                            val str = activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                            sView.showMsgToast(str, Toast.LENGTH_SHORT)
                        }else{
                            sView.setStartDateStr(date_str)
                            startTime = date_str
                            currentDateType = 0
                            sView.setMonthDurationStr("请选择")
                            getHeadBankStatistics()
                        }
                    }else{
                        // With no end date yet, the start is only stored; no request is made until
                        // an end date is picked.
                        sView.setStartDateStr(date_str)
                        startTime = date_str
                    }
                }else{
                    val startDateStr = sView.getStartDateStr()
                    if(startDateStr.isNotBlank())
                    {
                        // The start string is parsed at midnight, so only a day earlier than the
                        // start is rejected; the picker stays open then, because setEndDate is
                        // what dismisses it.
                        if (date.before(startDateStr.formatToDate("yyyy-MM-dd")) == true) {
                            val str = activity.resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str)
                            sView.showMsgToast(str, Toast.LENGTH_SHORT)
                        }else{
                            setEndDate(date_str)
                        }
                    }else{
                        setEndDate(date_str)
                    }
                }
            })
            .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                val tvSure = v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_sure)
                val tvCancel = v.findViewById<TextView>(com.dornevo.opPlatform.login.R.id.tv_cancel)
                tvSure.setOnClickListener {
                    // Makes the picker deliver its current wheel date to the OnTimeSelectListener
                    // above.
                    pvTime.returnData()
                }
                tvCancel.setOnClickListener {
                    pvTime.dismiss()
                }
            })
            .setTimeSelectChangeListener(OnTimeSelectChangeListener {
                Log.i("pvTime", "onTimeSelectChanged")
            })
            .setType(checkedArr)
            .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
            .setLineSpacingMultiplier(1.8f) //设置字体行距显示间隔倍数 1的话会太窄了
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg)) //设置整个弹窗及窗口的背景颜色
            .build()
    }

    /**
     * Declared after every field, so start() sees initialized startTime, endTime and lazy
     * properties; moved higher, start() would run before later fields are set.
     */
    init {
        start()
    }

    /**
     * Shared tail of a valid end pick: the "请选择" label plus dateType 0 mark the range as custom
     * before refetching.
     */
    private fun setEndDate(date_str : String)
    {
        pvTime.dismiss()
        sView.setEndDateStr(date_str)
        endTime = date_str

        sView.setMonthDurationStr("请选择")
        currentDateType = 0
        getHeadBankStatistics()
    }


    /**
     * 选择日期区间类型
     * */
    override fun choiceDateDuration() {
        // The "请选择" label means a custom range is active, so no preset row should stay
        // highlighted; -1 clears the selection before the popup opens.
        if(sView.getMonthDurationStr() == "请选择")
        {
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurarionPop()
    }

    /**
     * 选择开始日期（在自定义日期区间时选择）
     * */
    override fun choiceStartDate() {
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    /**
     * 选择结束日期（在自定义日期区间时选择）
     * */
    override fun choiceEndDate() {
        // Guards the end-date branch of the picker callback, which otherwise compares against the
        // start string.
        if(sView.getStartDateStr().isBlank())
        {
            sView.showMsgToast("开始时间不能为空！", Toast.LENGTH_SHORT)
            return
        }
        initDateDialog()
        isStartDate = false
        pvTime.show()
    }


    override fun backClick() {

    }

    /**
     * 选择物品类别
     * */
    override fun choiceCategoryType() {

    }

    /**
     * 更多操作：导出统计到邮箱
     * */
    override fun moreClick() {
        initDialog()
    }



    /**
     * Each setter here only configures the view; the network call at the end needs startTime,
     * endTime and currentDateType to be set first.
     */
    override fun start() {
        sView.setPageTitle("物品领用汇总统计")

        sView. setTitle1Str("类别")
        sView.setTitle2Str("物品数")

        sView.setMoreStr("导出")

        sView.setFormTitleStr("物品类别数据统计")
        sView.setFormTitleTipsVisibility(View.GONE)

        sView.setMoreTvColor(R.color.text_color_333333)

        //初始化列表信息
        sView.setCategoryVisibility(View.GONE)
        sView.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false))
        sView.setAdapter(adapter)

        //设置日期及分类
        currentDateType = activity.intent.getIntExtra("dateType", 5)
        sView.setMonthDurationStr(currentDateType.getDateDurationStr())


        // Defaults are the first day of the current year and today, built from DateUtils parts;
        // extras are read from activity.intent, not the constructor's intent.
        startTime = activity.intent.getStringExtra("startTime")?:"${DateUtils.getCurrentYear()}-01-01"
        endTime = activity.intent.getStringExtra("endTime")?:"${DateUtils.getCurrentYear()}-${DateUtils.getCurrentMonth()}-${DateUtils.getCurrentDay()}"

        sView.setStartDateStr(startTime)
        sView.setEndDateStr(endTime)

        getHeadBankStatistics()
    }

    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Runs its body once; pvTime.dialog is only available because the builder used isDialog(true).
     */
    private fun initDateDialog(){
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            //修改底部对齐
            val params = FrameLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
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
                dialogWindow.setDimAmount(0.1f) //设置Dim透明度
            }
        }
    }

    private fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // This yyyy-MM-dd format is what the comparisons in the picker callback parse back and
        // what the requests send.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        return simpleDateFormat.format(date)
    }



    fun showDateDurarionPop()
    {
        // Shown before the lookup below, because findViewById works on the popup's inflated
        // content.
        dateDurationCirclePop.getPopupWindow().showAsDropDown(sView.getDateDurationView(), 0, 0)
        setOtherAlpha(0.7f)
        if(dateDurationPopupRecyclerView == null)
        {
            dateDurationPopupRecyclerView = dateDurationCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)

            // Registered only once, together with the view lookup, and restores the window alpha
            // set just after showing.
            dateDurationCirclePop.getPopupWindow().setOnDismissListener {

                setOtherAlpha(1f)
            }
        }

        // Layout manager, preset data and initial highlight are set up only once; later opens keep
        // the selection set by DateDurationItemClick or cleared in choiceDateDuration.
        if(isFirstShowDateDurationPop)
        {
            isFirstShowDateDurationPop = false
            dateDurationPopupRecyclerView?.layoutManager =
                LinearLayoutManager(activity)

            dateDurationAdapter.refreshFourDataAdapter()
            dateDurationPopupRecyclerView?.adapter = dateDurationAdapter

            dateDurationAdapter.setSelPositionByType(currentDateType)
        }
    }

    //设置屏幕背景透明度
    fun setOtherAlpha(alpha : Float) {
        val window = activity.window
        val params = window.attributes
        params.alpha = alpha
        window.attributes = params
    }

    /**
     * 获取领用汇总
     * */
    private fun getHeadBankStatistics()
    {
        // dateType, startTime, endTime and bankCode together define the period and bank; for a
        // preset, the dates sent can still be the previous ones.
        val params = HashMap<String, String>()
        params["dateType"] = "${currentDateType}"
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["bankCode"] = sView.getBankCode()
        val observable = webService.getReceiveHeadBankStatistics(params)
        requestNetwork(observable,{
            LogUtil.e(TConfig.ECHO,"请求统计失败：${it.toString()}")
        }, {}, false,false,"getHeadBankStatistics",{
            if(it.code != 200)
            {
                sView.showMsgToast(if(it.msg.isNullOrBlank()) "请求统计信息失败，未知错误原因" else it.msg, Toast.LENGTH_SHORT)
            }else{
                // Dates returned by the server overwrite the local range, so later requests,
                // exports and row taps use the range the server reports.
                it.data?.startTime?.let {
                    sView.setStartDateStr(it)
                    startTime = it
                }
                it.data?.endTime?.let {
                    sView.setEndDateStr(it)
                    endTime = it
                }
                it.data?.let {
                    sView.setBankNameStr(it.title?:"")
                    // A null total clears the field instead of formatting.
                    if(it.total == null)
                    {
                        sView.setTotalMoneyStr("")
                    }else{
                        sView.setTotalMoneyStr(RegexUtils.formatPrice(it.total?.toDouble()))
                    }
                    // The adapter was created with the old list reference, so its data must be
                    // reassigned, not just notified.
                    datas = it.deptList as MutableList<HeadBankDetailBean>
                    adapter.data = datas
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * 导出统计列表到邮箱
     * */
    private fun exportStatisticsToMail()
    {
        // Same parameters as getHeadBankStatistics, so the export covers exactly the period and
        // bank on screen.
        val params = HashMap<String, String>()
        params["dateType"] = "${currentDateType}"
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["bankCode"] = sView.getBankCode()
        val observable = webService.receiveHeadBankStatisticsExportMail(params)
        requestNetwork(observable,{
            LogUtil.e(TConfig.ECHO,"导出统计失败：${it.toString()}")
            // The confirm dialog is closed on both the error path and the result path.
            statisticsDialog?.dismiss()
        }, {}, false,false,null,{
            statisticsDialog?.dismiss()
            if(it.code != 200)
            {
                // The fallback text makes the expression non-null before the assertion.
                sView.showMsgToast((if(it.msg.isNullOrBlank()) "导出统计信息失败，未知错误原因" else it.msg)!!, Toast.LENGTH_SHORT)
            }else{
                it.msg?.let { msg ->
                    sView.showMsgToast(msg, Toast.LENGTH_SHORT)
                }
            }
        })
    }

    /**
     * 确认导出到邮箱弹窗
     * */
    private fun initDialog() {
        // Created once and reused; the confirm button reaches exportStatisticsToMail through
        // StatisticsDialogCallback.
        if (statisticsDialog == null){
            statisticsDialog = StatisticExportMailSureDialog(activity)
            statisticsDialog?.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog?.show()
    }

    /**
     * 点击条目，查看该分类下的领用汇总统计
     * */
    inner class StatisticReceiveItemClick:
        StatisticReceiveFourColItemAdapter.OnItemClickListener{
        /**
         * Passes the bank, the tapped row's category and the current dateType and range, so the
         * next screen opens on the same period.
         */
        override fun onItemClick(position: Int, b: HeadBankDetailBean) {
            val intent = Intent(activity, StatisticTabWithRecyclerWithFormActivity::class.java)
            intent.putExtra("pageStyle", StatisticTabWithRecyclerWithFormPageStyle.TYPE_STATISTIC_RECEIVE_HEAD_BANK_SUMMARY)

            intent.putExtra("bankCode",sView.getBankCode())
            intent.putExtra("categoryId",b.categoryId)
            intent.putExtra("categoryName",b.categoryName)
            intent.putExtra("dateType",currentDateType)
            intent.putExtra("startTime",startTime)
            intent.putExtra("endTime",endTime)

            activity.startActivity(intent)
        }

    }

    inner class DateDurationItemClick: ChoiceDateDurationRecyclerviewAdapter.OnClickCallback{
        /**
         * Highlights the chosen preset, closes the popup and stores its dateType; startTime and
         * endTime are left to be replaced by the response dates.
         */
        override fun onItemClick(view: View, position: Int, dateDurationBean: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()

            dateDurationCirclePop.dismiss()

            sView.setMonthDurationStr(dateDurationBean.durationName)
            currentDateType = dateDurationBean.dateType
            currentMonth = dateDurationBean

            getHeadBankStatistics()
        }
    }

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        /**
         * Runs only when the user confirms in the export dialog opened by moreClick.
         */
        override fun submitClick() {
            exportStatisticsToMail()
        }
    }

}

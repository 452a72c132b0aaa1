/*
 * Provides a base statistics screen where a subclass supplies the tab titles, the data fetching
 * and the mail export, while this class manages the date range and the preset period choices.
 * initView builds the tabs and sets a default range from the first day of the current year to
 * today, setListener wires the date fields, period field, export button and tabs, and initData
 * makes the first fetch. Every later range change, from the time picker or from a preset entry in
 * the dropdown, updates the shown text and the startTime, endTime and currentDateType fields, then
 * calls requestBankOperateData again. The export button opens a confirm dialog whose submit passes
 * the current range to exportStatisticsToMail.
 */
package com.dornevo.opPlatform.base.activity

import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.talrator.merchant.library.mvp.presenter.BaseMVPPresenter
import cn.talrator.merchant.library.mvp.view.MvpView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.common.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.ActivityProvinceBankStatisticsBinding
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.ui.dialog.StatisticExportMailSureDialog
import com.dornevo.opPlatform.view.MyEasyPopup

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * V and P go straight to BaseOpPlatformActivity together with the inflated binding type.
 * Subclasses must supply titleList, onTabSelected, requestBankOperateData and
 * exportStatisticsToMail.
 */
abstract class BaseProvinceBankStatisticsActivity<V : MvpView, P : BaseMVPPresenter<V>> :
    BaseOpPlatformActivity<ActivityProvinceBankStatisticsBinding, V, P>() {

    /**
     * Taken from the picker on the first date click by initDateDialog and kept afterwards; a
     * non-null value means the dialog styling has already been applied.
     */
    private var dateDialog: Dialog? = null
    /**
     * Created on the first export click and reused after that, so its callback is attached only
     * once.
     */
    private var statisticsDialog: StatisticExportMailSureDialog? = null

    /**
     * Reads and writes the period label. The placeholder text there means no preset is selected,
     * which choiceMonthClick checks.
     */
    var monthStr: String
        get() = binding.layoutBasic.tvDateDuration.text.toString().trim()
        set(value) {
            binding.layoutBasic.tvDateDuration.text = value
        }
    /**
     * Setting this also writes endTime, so the label and the value sent in requests stay equal.
     * The getter trims the label text.
     */
    var endDateStr: String
        get() = binding.layoutBasic.tvEndDate.text.toString().trim()
        set(value) {
            endTime = value
            binding.layoutBasic.tvEndDate.text = value
        }
    /**
     * Setting this also writes startTime, keeping the label and the request value in step.
     */
    var startDateStr: String
        get() = binding.layoutBasic.tvStartDate.text.toString().trim()
        set(value) {
            startTime = value
            binding.layoutBasic.tvStartDate.text = value
        }

    /**
     * Lazy because the popup width is read from the period label's width, so it is fixed when the
     * dropdown is first shown.
     */
    private val dateDurationCirclePop by lazy {
        MyEasyPopup.create().setContentView(this, binding.layoutBasic.tvDateDuration.width)
            .setFocusAndOutsideEnable(true).apply()
    }
    private val dateDurationAdapter by lazy { ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick()) }
    /**
     * Tells the shared picker callback which field the chosen date belongs to; choiceStartClick
     * and choiceEndClick set it before each show.
     */
    private var isStartDate = true

    /**
     * Range start sent to requestBankOperateData and exportStatisticsToMail; values from the
     * picker are in yyyy-MM-dd form.
     */
    var startTime: String = ""
    private var endTime: String = ""
    /**
     * Period type passed to requestBankOperateData. Picker changes set it to 0, and a preset entry
     * sets its own dateType.
     */
    var currentDateType: Int = 5
    private var titles: ArrayList<String> = ArrayList()
    abstract val titleList: ArrayList<String>

    override fun onCreateBinding(inflater: LayoutInflater): ActivityProvinceBankStatisticsBinding {
        return ActivityProvinceBankStatisticsBinding.inflate(inflater)
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun initView() {
        binding.layoutTop.tvMore.text = "导出"
        binding.layoutTop.tvMore.textSize = 14f
        binding.layoutTop.tvMore.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        binding.rvStatisticsProgress.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        addTab()
        // The default range runs from January 1 of the current year to today. Assigning
        // startDateStr and endDateStr afterwards writes the same values back through their setters
        // and fills the labels.
        startTime = DateUtils.getCurrentYear().toString() + "-01-01"
        endTime = DateUtils.getCurrentYear().toString() + "-" + DateUtils.getCurrentMonth() + "-" + DateUtils.getCurrentDay()
        startDateStr = startTime
        endDateStr = endTime
        binding.layoutBasic.tvCategory.visibility = View.GONE
    }

    override fun setListener() {
        binding.layoutBasic.tvStartDate.setOnClickListener { choiceStartClick() }
        binding.layoutBasic.tvEndDate.setOnClickListener { choiceEndClick() }
        binding.layoutBasic.tvDateDuration.setOnClickListener { choiceMonthClick() }
        binding.layoutTop.tvMore.setOnClickListener { tvMoreClick() }
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
               // The position is null when the tab is null, and the subclass decides what to do
               // with that.
               this@BaseProvinceBankStatisticsActivity.onTabSelected(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun initData() {
        super.initData()
        // The first load uses the default range and the initial currentDateType of 5.
        requestBankOperateData(currentDateType,startTime,endTime)
    }

    abstract fun onTabSelected(position: Int?)

    /**
     * 添加标题tab
     */
    private fun addTab() {
        // The abstract list is read once here, so tabs are built only from its contents at this
        // point.
        titles = titleList
        for (s in titles) {
            val tab = binding.tabTitle.newTab()
            tab.customView = getTabView(s)
            binding.tabTitle.addTab(tab)
        }
    }

    /**
     * 创建tab视图
     *
     * @return 组成的tab
     */
    private fun getTabView(title: String): View {
        // The view is inflated without a parent, so it gets its layout params when TabLayout adds
        // the tab.
        val view: View = LayoutInflater.from(this).inflate(R.layout.tab_statistic_repair_layout, null)
        val ctv = view.findViewById<TextView>(R.id.tv_tab_text)
        ctv.text = title
        return view
    }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(v: View, position: Int, b: DateDurationBean) {
            // The chosen row is marked and the whole list refreshed before dismissing, so the
            // highlight is correct when the popup opens again.
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            monthStr = b.durationName
            currentDateType = b.dateType
            // A preset keeps the current startTime and endTime; only the dateType changes what is
            // fetched.
            requestBankOperateData(currentDateType,startTime,endTime)
        }
    }

    abstract fun requestBankOperateData(dateType: Int,startTime: String?,endTime: String?)

    /**
     * One picker serves both the start and end fields, and isStartDate decides which branch of the
     * callback runs.
     */
    val pvTime: TimePickerView by lazy {
        TimePickerBuilder(
            this
        ) { date, v ->
            val text = getDate(date!!)
            // A start date needs a non-blank end label and must not fall after the end day joined
            // with Config.endDateSuffix and parsed with seconds. A valid start switches to a
            // custom range (type 0 and the placeholder label), closes the picker and fetches at
            // once.
            if (isStartDate) {
                val endDateStr = endDateStr
                if (endDateStr.isNotBlank()) {
                    if (date.after("$endDateStr ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss"))) {
                        showToast(R.string.tips_statistic_end_date_more_than_start_date_str)
                    } else {
                        startDateStr = (text)
                        startTime = (text)
                        currentDateType = (0)
                        monthStr = ("请选择")
                        pvTime.dismiss()
                        requestBankOperateData(currentDateType, startTime, endDateStr)
                    }
                }
            } else {
                // An end date is rejected only when it is before midnight of the start day, so
                // picking the start day itself is accepted. With a blank start, any date is taken.
                val startDateStr = startDateStr
                if (startDateStr.isNotBlank()) {
                    if (date.before(startDateStr.formatToDate("yyyy-MM-dd"))) {
                        showToast(R.string.tips_statistic_end_date_more_than_start_date_str)
                    } else {
                        setEndDate(text)
                    }
                } else {
                    setEndDate(text)
                }
            }
        }
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvSure = v.findViewById<TextView>(R.id.tv_sure)
                // These custom buttons replace the picker's own. returnData delivers the current
                // wheel date to the callback above, which dismisses only on a valid choice, so an
                // invalid pick leaves the picker open with a toast.
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvSure.setOnClickListener { view ->
                    pvTime.returnData()
                }
                tvCancel.setOnClickListener { view: View? ->
                    pvTime.dismiss()
                }
            }
            .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(this, R.color.white))
            .build()
    }

    /**
     * Formats with the default locale and time zone, using the same yyyy-MM-dd pattern the range
     * checks parse with.
     */
    fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Used by both valid end-date branches: it closes the picker, stores the new end in the label
     * and in endTime, resets to a custom range, then refetches.
     */
    fun setEndDate(dateStr: String) {
        pvTime.dismiss()
        endDateStr = (dateStr)
        endTime = dateStr
        monthStr = ("请选择")
        currentDateType = (0)
        requestBankOperateData(currentDateType, startTime, endTime)
    }

    /**
     * initDateDialog runs before show, so even the first display has the bottom-sheet styling.
     */
    fun choiceStartClick() {
        initDateDialog()
        isStartDate = true
        pvTime.show()
    }

    fun choiceEndClick() {
        // An end date can't be chosen until a start exists; the toast replaces opening the picker.
        if (startDateStr.isBlank()) {
            showToast("开始时间不能为空！")
        } else {
            initDateDialog()
            isStartDate = false
            pvTime.show()
        }
    }

    fun choiceMonthClick() {
        // With the placeholder shown, setting selectionPos to -1 clears any highlight left over
        // from an earlier preset.
        if (monthStr == "请选择") { //选择器回到默认状态
            dateDurationAdapter.selectionPos = -1
            dateDurationAdapter.notifyDataSetChanged()
        }
        showDateDurationPop()
    }

    private fun showDateDurationPop() {
        // The adapter is refreshed before every show and then handed to the popup, which drops
        // down under the period label.
        dateDurationAdapter.refreshFourDataAdapter()
        dateDurationCirclePop.showAsDropDown(binding.layoutBasic.tvDateDuration,
            dateDurationAdapter
        )
    }

    private fun initDateDialog() {
        // Runs once only. The dialog and its window settings stay on the shared picker, so later
        // clicks skip this block.
        if (dateDialog == null) {
            dateDialog = pvTime.getDialog()
            // Makes the picker content full width with zero side margins, pinned to the bottom of
            // its container.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogWindowLayout = pvTime.dialogContainerLayout
            dialogWindowLayout.layoutParams = params
            val dialogWindow = dateDialog?.window
            if (dialogWindow != null) {
                // Slide animation, bottom gravity and a light 0.1 dim make the picker appear as a
                // bottom sheet.
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    fun tvMoreClick() {
        // Lazy creation, so the callback is set only the first time and every later click reuses
        // the same dialog.
        if (statisticsDialog == null) {
            statisticsDialog = StatisticExportMailSureDialog(this)
            statisticsDialog!!.setDsure(StatisticsDialogCallback())
        }
        statisticsDialog!!.show()
    }

    /**
     * 导出数据到邮箱
     */
    abstract fun exportStatisticsToMail(startTime: String?, endTime: String?)

    inner class StatisticsDialogCallback : StatisticExportMailSureDialog.DSure {
        override fun submitClick() {
            // The dialog is dismissed before exporting. The export sends startTime and endTime as
            // last set, without the period type.
            statisticsDialog?.dismiss()
            exportStatisticsToMail(
                startTime, endTime
            )
        }
    }

    /**
     * Writes the name straight into the summary label with no formatting.
     */
    fun setBankName(name: String) {
        binding.layoutBasic.tvBankName.text = name
    }

    /**
     * Shows the money text exactly as given, so any formatting must be done by the caller.
     */
    fun setMoney(money: String) {
        binding.layoutBasic.tvMoney.text = money
    }


}

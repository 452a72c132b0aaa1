/*
 * Builds a filter screen with up to four single-choice grids and a date range, which comes either
 * from a preset popup or from start and end pickers. Subclasses supply the group labels, the
 * presenter and the confirm action, and fill list1 to list4. Each grid's adapter reports taps
 * through OnItemClick, which stores the chosen item's property in currentData1 to currentData4.
 * Presets set both date texts from today, while manual picks go through the pvTime callback, which
 * checks the range and switches currentDateType to 0. Reset restores the year preset and clears
 * every grid choice.
 */
package com.dornevo.opPlatform.order.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.TimePickerView
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.bean.DateDurationBean
import com.dornevo.opPlatform.bean.res.BaseFilterBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.decoration.GridAverageGapItemNoTopDecoration
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.order.R
import com.dornevo.opPlatform.order.adapter.OrderFilterAdapter
import com.dornevo.opPlatform.order.databinding.ActivityFilterBinding
import com.dornevo.opPlatform.order.ivew.IFilterView
import com.dornevo.opPlatform.order.presenter.BaseFilterPresenter
import com.dornevo.opPlatform.service.tools.formatLongDate
import com.dornevo.opPlatform.service.tools.getFirstDayInMonth
import com.dornevo.opPlatform.service.tools.getFirstDayInYear
import com.dornevo.opPlatform.service.tools.formatToDate
import com.dornevo.opPlatform.ui.adapter.ChoiceDateDurationRecyclerviewAdapter
import com.dornevo.opPlatform.view.MyEasyPopup
import java.util.Date

/**
 * Type parameter E is shared by the presenter and the view interface, so a subclass uses one
 * filter item type in all three.
 */
abstract class BaseFilterActivity<E:Any, T : BaseFilterPresenter<E>> : BaseOpPlatformActivity<ActivityFilterBinding, IFilterView<E>, T>(), IFilterView<E> {


    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun getTitleName(): String {
        return "筛选"
    }

    override fun statusBarColor(): Int {
        return R.color.white
    }

    /**
     * Each list reaches its adapter only when that adapter is first built, which happens in
     * initRecyclerView during initView. The adapter receives whatever value the list holds at that
     * moment.
     */
    var list1: List<BaseFilterBean> = emptyList()
    var list2: List<BaseFilterBean> = emptyList()
    var list3: List<BaseFilterBean> = emptyList()
    var list4: List<BaseFilterBean> = emptyList()

    abstract fun getNameList(): List<String>

    /**
     * Each adapter gets an OnItemClick with its group number from 1 to 4. That number is how the
     * one callback class knows which adapter and which currentData field to update.
     */
    val adapter1: OrderFilterAdapter by lazy { OrderFilterAdapter(list1, OnItemClick(1)) }
    val adapter2: OrderFilterAdapter by lazy { OrderFilterAdapter(list2, OnItemClick(2)) }
    val adapter3: OrderFilterAdapter by lazy { OrderFilterAdapter(list3, OnItemClick(3)) }
    val adapter4: OrderFilterAdapter by lazy { OrderFilterAdapter(list4, OnItemClick(4)) }

    /**
     * Holds the chosen item's getChoiceProperty value for each group, or null when nothing is
     * chosen. sureClick in a subclass can read these values.
     */
    var currentData1: String? = null
    var currentData2: String? = null
    var currentData3: String? = null
    var currentData4: String? = null

    override fun initView() {
        binding.layoutTop.tvRightLeft.text = "确定"
        binding.layoutTop.tvRight.text = "重置"
        // The range starts as the first day of the current year through today. This matches preset
        // position 2 and currentDateType 3.
        binding.tvStartDate.text = todayDate.getFirstDayInYear().formatLongDate(datePattern)
        binding.tvEndDate.text = todayDate.formatLongDate(datePattern)
        initRecyclerView()
        kotlin.run {
            // Only the first four names get a label. With fewer names, the remaining labels keep
            // their layout text, and any fifth or later name is ignored.
            getNameList().forEachIndexed { index, s ->
                when (index) {
                    0 -> binding.tvRecyclerLabel1.text = getNameList()[0]
                    1 -> binding.tvRecyclerLabel2.text = getNameList()[1]
                    2 -> binding.tvRecyclerLabel3.text = getNameList()[2]
                    3 -> binding.tvRecyclerLabel4.text = getNameList()[3]
                }
            }
        }
    }

    private fun initRecyclerView() {
        // Every grid uses three columns and the same gap decoration.
        binding.recycler1.layoutManager = GridLayoutManager(this, 3)
        binding.recycler1.addItemDecoration(GridAverageGapItemNoTopDecoration(10f, 16f, 0f))
        binding.recycler1.adapter = adapter1
        binding.recycler2.layoutManager = GridLayoutManager(this, 3)
        binding.recycler2.addItemDecoration(GridAverageGapItemNoTopDecoration(10f, 16f, 0f))
        binding.recycler2.adapter = adapter2
        binding.recycler3.layoutManager = GridLayoutManager(this, 3)
        binding.recycler3.addItemDecoration(GridAverageGapItemNoTopDecoration(10f, 16f, 0f))
        binding.recycler3.adapter = adapter3
        binding.recycler4.layoutManager = GridLayoutManager(this, 3)
        binding.recycler4.addItemDecoration(GridAverageGapItemNoTopDecoration(10f, 16f, 0f))
        binding.recycler4.adapter = adapter4
    }

    override fun initData() {
        // The "type" extra defaults to 1 when it is absent and is passed straight to the
        // presenter's filter request.
        var filterType = intent.getIntExtra("type", 1)
        mPresenter.requestFilter(filterType)
    }

    @SuppressLint("SetTextI18n")
    override fun setListener() {
        binding.layoutTop.imageBack.throttleClick {
            finish()
        }
        binding.layoutTop.tvRightLeft.throttleClick {
            sureClick()
        }
        binding.layoutTop.tvRight.throttleClick {
            resetClick()
        }
        // 日期范围
        binding.tvDateDuration.throttleClick {
            dateDurationCirclePop.showAsDropDown(binding.tvDateDuration, dateDurationAdapter)
            // Only on the first opening is the popup's list set to position 2, the year, to match
            // the range set in initView. Later openings keep whatever was last chosen.
            if (isFirstShowDateDurationPop) {
                isFirstShowDateDurationPop = false
                dateDurationAdapter.setSelPosition(2) // default is year.
                dateDurationAdapter.refreshThreeOrderDataAdapter()
            }
        }
        // 开始日期
        binding.tvStartDate.throttleClick {
            // initDateDialog runs before show so the picker's dialog is already set up for the
            // bottom when it first appears. isStartDate tells the shared pvTime callback which
            // text the result goes to.
            initDateDialog()
            isStartDate = true
            pvTime.show()
        }
        // 结束日期
        binding.tvEndDate.throttleClick {
            // Picking an end date needs a start date to compare against, so it is refused while
            // the start text is blank.
            if (getStartDateStr().isBlank()) {
                showToast("开始时间不能为空！")
            } else {
                initDateDialog()
                isStartDate = false
                pvTime.show()
            }
        }
    }

    abstract fun sureClick()

    @SuppressLint("SetTextI18n")
    private fun resetClick() {
        val currentTime = Date(System.currentTimeMillis())
        binding.tvStartDate.text = currentTime.getFirstDayInYear().formatLongDate("yyyy-MM-dd")
        binding.tvEndDate.text = currentTime.formatLongDate("yyyy-MM-dd")
        setMonthStr("本年")
        dateDurationAdapter.setSelPosition(2) // default is year.
        dateDurationAdapter.notifyDataSetChanged()
        currentDateType = 3
        currentData1 = null
        currentData2 = null
        currentData3 = null
        currentData4 = null

        adapter1.clearCheck()
        adapter2.clearCheck()
        adapter3.clearCheck()
        adapter4.clearCheck()
    }

    private var dateDialog: Dialog? = null
    /**
     * The setup runs only once, guarded by the cached dateDialog, and the first call also builds
     * pvTime through its lazy delegate. The container is stretched to full width at the bottom
     * with no side margins. The window gets the picker's slide animation and a light dim.
     */
    private fun initDateDialog() {
        if (null == dateDialog) {
            dateDialog = pvTime.getDialog()
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.getDialogContainerLayout().setLayoutParams(params)
            dateDialog?.window?.apply {
                setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
                setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                setDimAmount(0.1f) //设置遮罩透明度
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityFilterBinding {
        return ActivityFilterBinding.inflate(inflater)
    }

    protected abstract fun createPresenter_2(): T

    inner class OnItemClick(val pos: Int) : OrderFilterAdapter.OnClickCallback {
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemClick(v: View, position: Int, b: BaseFilterBean, isChecked: Boolean) {
            when (pos) {
                1 -> {
                    if (!isChecked) {
                        adapter1.checkedPosition = position
                        currentData1 = b.getChoiceProperty()
                    } else {
                        adapter1.checkedPosition = -1
                        currentData1 = null
                    }
                    adapter1.notifyDataSetChanged()
                }
                2 -> {
                    if (!isChecked) {
                        adapter2.checkedPosition = position
                        currentData2 = b.getChoiceProperty()
                    } else {
                        adapter2.checkedPosition = -1
                        currentData2 = null
                    }
                    adapter2.notifyDataSetChanged()
                }
                3 -> {
                    if (!isChecked) {
                        adapter3.checkedPosition = position
                        currentData3 = b.getChoiceProperty()
                    } else {
                        adapter3.checkedPosition = -1
                        currentData3 = null
                    }
                    adapter3.notifyDataSetChanged()
                }
                4 -> {
                    if (!isChecked) {
                        adapter4.checkedPosition = position
                        currentData4 = b.getChoiceProperty()
                    } else {
                        adapter4.checkedPosition = -1
                        currentData4 = null
                    }
                    adapter4.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * 日期范围选择框显示
     */
    private val dateDurationCirclePop: MyEasyPopup by lazy {
        // Built lazily on the first click, by which time tvDateDuration has been laid out, so its
        // measured width can size the popup.
        MyEasyPopup.create()
            .setContentView(this, binding.tvDateDuration.width)
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    private var isFirstShowDateDurationPop: Boolean = true

    /**
     * The adapter's click callback, DateDurationItemClick, reads this adapter and the popup, so
     * all three are created on first use.
     */
    private val dateDurationAdapter: ChoiceDateDurationRecyclerviewAdapter by lazy { ChoiceDateDurationRecyclerviewAdapter(DateDurationItemClick()) }

    inner class DateDurationItemClick : ChoiceDateDurationRecyclerviewAdapter.OnClickCallback {
        /**
         * Applies a preset: it marks the row, closes the popup, shows the preset's name and stores
         * its dateType. Type 1 starts on the first of this month, 2 at the quarter start from
         * DateUtils, and 3 on the first of this year; each of these ends today. Any other type
         * changes only the label and currentDateType and leaves the dates as they were.
         */
        override fun onItemClick(view: View, position: Int, b: DateDurationBean) {
            dateDurationAdapter.selectionPos = position
            dateDurationAdapter.notifyDataSetChanged()
            dateDurationCirclePop.dismiss()
            setMonthStr(b.durationName)
            currentDateType = b.dateType
            when (b.dateType) {
                1 -> {
                    binding.tvStartDate.text =
                        todayDate.getFirstDayInMonth().formatLongDate(datePattern)
                    binding.tvEndDate.text =
                        todayDate.formatLongDate(datePattern)
                }
                2 -> {
                    binding.tvStartDate.text = DateUtils.getCurrentQuarterStartTime()
                    binding.tvEndDate.text =
                        todayDate.formatLongDate(datePattern)
                }
                3 -> {
                    binding.tvStartDate.text =
                        todayDate.getFirstDayInYear().formatLongDate(datePattern)
                    binding.tvEndDate.text =
                        todayDate.formatLongDate(datePattern)
                }
            }
        }
    }

    /**
     * Values 1, 2 and 3 match the presets above, and 0 marks a range edited by hand through the
     * picker.
     */
    private var currentDateType: Int = 3

    fun setMonthStr(str: String?) {
        binding.tvDateDuration.text = str
    }

    private fun setEndDateStr(endStr: String) {
        binding.tvEndDate.text = endStr
    }

    fun getStartDateStr(): String {
        return binding.tvStartDate.text.toString()
    }

    /**
     * Captured once when the activity is created, so presets count from that day even if the
     * screen stays open into a later day.
     */
    private val todayDate: Date = Date(System.currentTimeMillis())
    private val datePattern = "yyyy-MM-dd"

    /**
     * Set by the two date click handlers just before pvTime.show, and read in the picker callback.
     */
    private var isStartDate = true // open start date or end date
    private val pvTime: TimePickerView by lazy {
        TimePickerBuilder(
            this
        ) { date, v ->
            Log.i("pvTime", "onTimeSelect")
            // The callback runs when tv_sure calls returnData below. The picked date is formatted
            // with the same pattern as the date texts.
            val str: String = date.formatLongDate(datePattern)
            // A start later than the end is rejected with a toast and the picker stays open;
            // otherwise the picker closes and the text is written.
            if (isStartDate) {
                // The end text has Config.endDateSuffix appended so it can be parsed with the
                // date-and-time pattern before the start is compared against it.
                if (binding.tvEndDate.text.isNotBlank()) {
                    val endDate =
                        "${binding.tvEndDate.text} ${Config.endDateSuffix}".formatToDate("yyyy-MM-dd HH:mm:ss")
                    if (date.after(endDate)) {
                        showToast(resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str))
                    } else {
                        pvTime.dismiss()
                        binding.tvStartDate.text = str
                        currentDateType = 0
                        setMonthStr("请选择")
                    }
                } else {
                    // With no end date there is nothing to check, so only the start text is
                    // written. currentDateType and the label are left as they were.
                    pvTime.dismiss()
                    binding.tvStartDate.text = str
                }
            } else {
                if (getStartDateStr().isNotBlank()) {
                    // The start text is parsed with the date-only pattern. An end date before it
                    // is rejected with a toast, and the picker stays open.
                    val startDate = getStartDateStr().formatToDate("yyyy-MM-dd")
                    if (date.before(startDate)) {
                        showToast(resources.getString(R.string.tips_statistic_end_date_more_than_start_date_str))
                    } else {
                        setEndDate(str)
                    }
                } else {
                    setEndDate(str)
                }
            }
        }
            .setLayoutRes(
                R.layout.pickerview_custom_time,
                CustomListener { v ->
                    val tvSure = v.findViewById<View>(R.id.tv_sure) as TextView
                    // The custom layout supplies the picker's buttons. Confirm passes the wheel
                    // value to the select callback above, which decides whether to close, and
                    // cancel closes without changing anything.
                    val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                    tvSure.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvTime.returnData()
                        }
                    })
                    tvCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            pvTime.dismiss()
                        }
                    })
                })
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(
                ContextCompat.getColor(
                    this,
                    R.color.color_2873F8
                )
            ).setBgColor(ContextCompat.getColor(this, R.color.white))
            .build()
    }

    /**
     * Both accepted end-date paths use this. It closes the picker, writes the text, and marks the
     * range as custom with currentDateType 0 and the "请选择" label.
     */
    fun setEndDate(endDateStr: String) {
        pvTime.dismiss()
        setEndDateStr(endDateStr)
        setMonthStr("请选择")
        currentDateType = 0
    }

}

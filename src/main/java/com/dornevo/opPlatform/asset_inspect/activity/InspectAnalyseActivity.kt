/*
 * Shows the analysis screen for one inspection task: a daily bar chart, a progress ring with two
 * switchable views, a list of today's progress, and a top timeline that compares planned and
 * actual start and end times. On every resume the presenter is asked for data by taskId, and
 * results come back through the InspectAnalyseView callbacks inspectAnalyse and setAdapterData.
 * inspectAnalyse caches the bean, fills the chart, ring and timeline, then moves the state layout
 * from loading to success or empty. The radio group listener later redraws the ring from that
 * cached bean without a new request. The timeline places its current-time marker by writing a
 * horizontal bias between 0 and 1 into the constraint layout.
 */
package com.dornevo.opPlatform.asset_inspect.activity

import android.text.TextUtils
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager

import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.getTimeDifference
import com.talrator.kotlin.extensions.getTimestamp
import com.talrator.kotlin.extensions.formatDate
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.subZeroAndDot
import com.talrator.kotlin.extensions.toIntSafe
import com.talrator.kotlin.extensions.setDrawableLeft
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setInvisible
import com.talrator.kotlin.extensions.setVisible
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.adapter.TodayProgressAdapter
import com.dornevo.opPlatform.asset_inspect.bean.InSchTimeData
import com.dornevo.opPlatform.asset_inspect.bean.InspectAnalyseBean
import com.dornevo.opPlatform.asset_inspect.bean.TodayProgressBean
import com.dornevo.opPlatform.asset_inspect.databinding.ActivityInspectAnalyseBinding
import com.dornevo.opPlatform.asset_inspect.iview.InspectAnalyseView
import com.dornevo.opPlatform.asset_inspect.presenter.InspectAnalysePresenter
import com.dornevo.opPlatform.asset_inspect.view.ChartTipsPopupWindow
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.chart.OnChartClickListener

/**
 * The activity is its own presenter view, so it receives results through the callbacks below.
 */
class InspectAnalyseActivity :
    BaseOpPlatformActivity<ActivityInspectAnalyseBinding, InspectAnalyseView, InspectAnalysePresenter>(),
    InspectAnalyseView {
    private val todayAdapter: TodayProgressAdapter by lazy { TodayProgressAdapter(this) }
    /**
     * Read lazily from the launching intent. When it is null, onResume never sends a request and
     * the screen stays in its loading state.
     */
    private val taskId: String? by lazy {
        intent.getStringExtra("taskId")
    }
    private var index = 0
    private val list = ArrayList<InSchTimeData>()
    /**
     * Built on the first chart click and reused for every later click.
     */
    private var mPopupWindow: ChartTipsPopupWindow? = null
    /**
     * Kept from the last non-null result so that switching the radio group can redraw the ring. It
     * stays null until data arrives.
     */
    private var inspectAnalyse: InspectAnalyseBean? = null


    /**
     * Returns a colour resource id, the same blue that initView paints on the title bar.
     */
    override fun statusBarColor(): Int {
        return R.color.color_318AFB
    }


    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun getTitleName(): String {
        return "巡检分析"
    }
    /**
     * Recolours the shared title bar for this screen. Nested scrolling is turned off on the today
     * list so it does not take part in nested scrolling with its parent.
     */
    override fun initView() {
        binding.layoutTop.root.setBackgroundColor(ContextCompat.getColor(this,R.color.color_318AFB))
        binding.layoutTop.imageBackIcon.setImageResource(R.drawable.icon_back_white)
        binding.layoutTop.tvTitleName.setTextColor(ContextCompat.getColor(this,R.color.white))
        binding.rvTodayProgress.isNestedScrollingEnabled = false
        binding.rvTodayProgress.adapter = todayAdapter
    }

    private fun mockData() {
        //scene1
        list.add(
            InSchTimeData(
                null,
                "2021-01-28 00:00:00",
                "2021-02-02 00:00:00",
                "2021-01-28 00:00:00",
                "正常开始，未逾期"
            )
        )
        //scene2
        list.add(
            InSchTimeData(
                null,
                "2021-01-28 00:00:00",
                "2021-01-29 00:00:00",
                "2021-01-28 00:00:00",
                "正常开始，已逾期"
            )
        )
        //scene3
        list.add(
            InSchTimeData(
                null,
                "2021-01-28 00:00:00",
                "2021-02-02 00:00:00",
                "2021-01-27 17:20:30",
                "提前开始，未逾期"
            )
        )
        //scene4
        list.add(
            InSchTimeData(
                null,
                "2021-01-28 00:00:00",
                "2021-01-29 00:00:00",
                "2021-01-26 09:33:00",
                "提前开始，已逾期"
            )
        )

        list.add(
            InSchTimeData(
                null,
                "2021-01-30 00:00:00",
                "2021-02-02 00:00:00",
                "2021-01-27 17:20:30",
                "提前开始，未到计划时间"
            )
        )
        //scene5
        list.add(
            InSchTimeData(
                "2021-02-02 00:00:00",
                "2021-01-28 00:00:00",
                "2021-02-02 00:00:00",
                "2021-01-28 00:00:00",
                "全部正常"
            )
        )

        //scene6
        list.add(
            InSchTimeData(
                "2021-02-01 11:34:00",
                "2021-01-28 00:00:00",
                "2021-02-02 00:00:00",
                "2021-01-28 00:00:00",
                "正常开始，提前结束"
            )
        )

        list.add(
            InSchTimeData(
                "2021-02-03 15:39:00",
                "2021-01-28 00:00:00",
                "2021-02-02 00:00:00",
                "2021-01-28 00:00:00",
                "正常开始，逾期结束"
            )
        )

        //scene7
        list.add(
            InSchTimeData(
                "2021-02-02 00:00:00",
                "2021-01-28 00:00:00",
                "2021-02-02 00:00:00",
                "2021-01-27 20:06:00",
                "提前开始，正常结束"
            )
        )

        //scene8
        list.add(
            InSchTimeData(
                "2021-02-01 11:34:00",
                "2021-01-28 00:00:00",
                "2021-02-02 00:00:00",
                "2021-01-27 20:06:00",
                "提前开始，提前结束"
            )
        )

        list.add(
            InSchTimeData(
                "2021-01-27 22:06:00",
                "2021-01-28 00:00:00",
                "2021-02-02 00:00:00",
                "2021-01-27 20:06:00",
                "提前开始，提前结束，未到计划时间"
            )
        )
        list.add(
            InSchTimeData(
                "2021-02-03 15:39:00",
                "2021-01-28 00:00:00",
                "2021-02-02 00:00:00",
                "2021-01-27 10:00:00",
                "提前开始，逾期结束"
            )
        )

    }

    override fun setListener() {
        // The touch coordinates place the popup over the chart. Both the x label and the value
        // pass through subZeroAndDot before they are shown.
        binding.barChart.setOnChartClickListener(object : OnChartClickListener {
            override fun click(x: Int, y: Int, xData: String, value: Double) {
                if (mPopupWindow == null) {
                    mPopupWindow = ChartTipsPopupWindow(this@InspectAnalyseActivity)
                }
                mPopupWindow?.show(binding.barChart, x, y)
                mPopupWindow?.setData(xData.subZeroAndDot, value.toString().subZeroAndDot)
            }
        })
        // Each button changes the labels at once. The values and ring come from the cached bean,
        // so before the first result only the labels change.
        binding.rgSelect.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_device_number) {
                binding.tvRingTips.text = "完成率"
                binding.tvContainerLabel1.text = "设备总数"
                binding.tvContainerLabel2.text = "待检设备"
                inspectAnalyse?.let { bean ->
                    binding.tvContainerValue1.text = bean.inSchData.equCount
                    binding.tvContainerValue2.text = bean.inSchData.wInsEquCount
                    binding.rpv.setMaxProgress(bean.inSchData.equCount.toIntSafe())
                    binding.rpv.setCurrentProgress(bean.inSchData.eInsEquCount.toIntSafe())
                    binding.rpv.setRingProgressColor(getColorX(R.color.color_038BFF))
                }

            } else if (checkedId == R.id.rb_inspect_device) {
                binding.tvRingTips.text = "异常率"
                binding.tvContainerLabel1.text = "异常设备"
                binding.tvContainerLabel2.text = "处理设备"
                inspectAnalyse?.let { bean ->
                    binding.tvContainerValue1.text = bean.eInsEquData.aInsEqu
                    binding.tvContainerValue2.text = bean.eInsEquData.dInsEqu
                    binding.rpv.setMaxProgress(bean.inSchData.eInsEquCount.toIntSafe())
                    binding.rpv.setCurrentProgress(bean.eInsEquData.aInsEqu.toIntSafe())
                    binding.rpv.setRingProgressColor(getColorX(R.color.color_FF7979))
                }
            }
        }
    }

    /**
     * The loading state lasts until inspectAnalyse switches it to empty or success.
     */
    override fun initData() {
        binding.stateLayout.setLoadingState()
    }

    /**
     * The request runs on each resume, not only on create, so returning to the screen reloads the
     * data.
     */
    override fun onResume() {
        super.onResume()
        taskId?.let {
            mPresenter?.inspectAnalyse(it)
        }
    }

    override fun createPresenter(): InspectAnalysePresenter {
        return InspectAnalysePresenter()
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityInspectAnalyseBinding {
        return ActivityInspectAnalyseBinding.inflate(inflater)
    }

    /**
     * Hands the list to the adapter with the flag set to true. A null list is passed through as it
     * is.
     */
    override fun setAdapterData(dataList: List<TodayProgressBean>?) {
        todayAdapter.insertData(dataList, true)
    }

    /**
     * A null result shows the empty state and returns before caching, so any earlier bean and
     * views are left as they were.
     */
    override fun inspectAnalyse(inspectAnalyse: InspectAnalyseBean?) {
        if (inspectAnalyse == null) {
            binding.stateLayout.setEmptyState()
            return
        }
        binding.barChart.setRawData(inspectAnalyse.inSchDayData)
        // The bean must be cached before the radio button is checked, because checking it can fire
        // the listener, which reads this field.
        this.inspectAnalyse = inspectAnalyse
        // Checking an already-checked button does not fire the listener, so the next lines render
        // the completion view directly either way.
        binding.rbDeviceNumber.isChecked = true
        binding.tvContainerValue1.text = inspectAnalyse.inSchData.equCount
        binding.tvContainerValue2.text = inspectAnalyse.inSchData.wInsEquCount
        binding.rpv.setMaxProgress(inspectAnalyse.inSchData.equCount.toIntSafe())
        binding.rpv.setCurrentProgress(inspectAnalyse.inSchData.eInsEquCount.toIntSafe())
        binding.rpv.setRingProgressColor(getColorX(R.color.color_038BFF))
        // The timeline is drawn before the success state makes the content visible.
        setTopTimeline(inspectAnalyse.inSchTimeData)
        binding.stateLayout.setSuccessState()
    }


    //最顶部时间轴绘制
    private fun setTopTimeline(inSchTimeData: InSchTimeData) {
        // The planned start and end always fill the top labels, whatever branch follows.
        binding.tvPlanStartTime.text = inSchTimeData.planStartTime.formatDate.formatDate.formatDate
        binding.tvPlanEndTime.text = inSchTimeData.planEndTime.formatDate.formatDate.formatDate
        // The marker's default position is the share of the planned span that has passed. For
        // example, with a plan from day 0 to day 10 and now at day 4, the bias is 4/10 = 0.4.
        // Before the planned start the result is negative and is clamped to 0.
        val planStartTime = inSchTimeData.planStartTime.getTimestamp()
        val nowTime = System.currentTimeMillis()
        val planEndTime = inSchTimeData.planEndTime.getTimestamp()
        val totalTime = (planEndTime - planStartTime).toFloat()//计划总用时
        val costTime = nowTime - planStartTime//过去时间
        var bias = costTime / totalTime
        //如果今天时间小于开始时间(未来)，进度为0
        if (bias < 0) bias = 0f

        // Every label, line and marker goes back to its default, because this runs again on each
        // resume. Without the reset, views shown for one state would stay visible after the task
        // changes state. Image resource 0 clears the marker icon.
        binding.tvStartTimeLabel.setVisible()
        binding.tvStartTime.setVisible()
        binding.tvEndTimeLabel.setVisible()
        binding.tvEndTime.setVisible()
        binding.viewOverdueTime.setGone()
        binding.viewAdvanceLine.setGone()
        binding.viewRealEndTime.setGone()
        binding.viewRealEndTime1.setGone()
        binding.viewRealStartTime.setGone()
        binding.viewLineEnd.setGone()
        binding.viewLineStart.setGone()
        binding.tvStartTimeLabel.text = "开始时间"
        binding.tvStartTimeLabel.setDrawableLeft(R.drawable.icon_inspect_start_time)
        binding.tvEndTimeLabel.text = "结束时间"
        binding.tvEndTimeLabel.setDrawableLeft(R.drawable.icon_inspect_end_time)
        binding.viewCurrentTime.setImageResource(0)
        // A non-null real end time means the task is finished. Otherwise the else branch handles a
        // running task.
        if (inSchTimeData.realEndTime != null) {

            // The today list is shown only when the result's nowTime equals the formatted real end
            // time.
            if (inSchTimeData.nowTime == inSchTimeData.realEndTime.formatDate.formatDate.formatDate) {
                binding.tvToadyProgressLabel.setVisible()
                binding.rvTodayProgress.setVisible()
            } else {
                binding.tvToadyProgressLabel.setGone()
                binding.rvTodayProgress.setGone()
            }
            binding.tvOrderStatus.text = "已完成"
            // The duration runs from the real start to the real end using the pattern
            // "yyyy-MM-dd". An empty difference is shown as "0天".
            binding.tvTime.text =
                inSchTimeData.realEndTime.formatDate.formatDate.formatDate.getTimeDifference(
                    inSchTimeData.realStartTime.formatDate.formatDate.formatDate,
                    "yyyy-MM-dd"
                )
                    .nullSafe.let { text ->
                        if (TextUtils.isEmpty(text)) "0天" else text
                    }

            // Both flags compare the raw strings, so any text difference counts as a change, even
            // one that gives the same timestamp.
            val isRealStartTimeChanged =
                inSchTimeData.planStartTime != inSchTimeData.realStartTime
            val isRealEndTimeChanged =
                inSchTimeData.planEndTime != inSchTimeData.realEndTime
            // Both the start and the end differ from the plan.
            if (isRealStartTimeChanged && isRealEndTimeChanged) {
                binding.tvStartTime.text =
                    inSchTimeData.realStartTime.formatDate.formatDate.formatDate
                binding.tvEndTime.text =
                    inSchTimeData.realEndTime.formatDate.formatDate.formatDate
                // If the real start is before the planned start, the early-start marker and line
                // are shown. Otherwise the left label is reused for the real end and the
                // right-hand pair is hidden.
                if (inSchTimeData.planStartTime.getTimestamp() > inSchTimeData.realStartTime.getTimestamp()) {
                    binding.viewRealStartTime.setVisible()
                    binding.viewLineStart.setVisible()
                } else {
                    binding.tvStartTimeLabel.text = "结束时间"
                    binding.tvStartTimeLabel.setDrawableLeft(R.drawable.icon_inspect_end_time)
                    binding.tvEndTime.text =
                        inSchTimeData.realEndTime.formatDate.formatDate.formatDate
                    binding.tvStartTime.setGone()
                    binding.tvEndTimeLabel.setInvisible()
                }
                //完成 && 提前结束
                if ((inSchTimeData.realEndTime.getTimestamp() < inSchTimeData.planEndTime.getTimestamp())) {
                    //实际结束早于计划开始
                    if (inSchTimeData.realEndTime.getTimestamp() < inSchTimeData.planStartTime.getTimestamp()) {
                        // It also finished before the planned start, so the marker sits at the far
                        // left and the separate early-end view is shown.
                        bias = 0f
                        binding.viewRealEndTime1.setVisible()
                    } else {
                        // The end icon is placed at the real end's share of the plan. For example,
                        // a plan from day 0 to day 10 that ended on day 6 gives a bias of 0.6.
                        binding.viewCurrentTime.setImageResource(R.drawable.icon_inspect_end_time)
                        bias = (inSchTimeData.realEndTime.getTimestamp() - planStartTime).toFloat() / totalTime
                    }
                } else {
                    // A finish on or after the planned end pins the marker to the right edge and
                    // shows the overrun end views.
                    bias = 1f
                    binding.viewRealEndTime.setVisible()
                    binding.viewLineEnd.setVisible()
                }
            } else if (isRealStartTimeChanged && !isRealEndTimeChanged) {
                binding.tvEndTime.text =
                    inSchTimeData.realStartTime.formatDate.formatDate.formatDate
                binding.tvStartTime.setGone()
                binding.tvEndTimeLabel.setInvisible()
                binding.viewRealStartTime.setVisible()
                binding.viewLineStart.setVisible()
                bias = 1f
            } else if (!isRealStartTimeChanged && isRealEndTimeChanged) {
                binding.tvStartTimeLabel.text = "结束时间"
                binding.tvStartTimeLabel.setDrawableLeft(R.drawable.icon_inspect_end_time)
                binding.tvEndTime.text =
                    inSchTimeData.realEndTime.formatDate.formatDate.formatDate
                binding.tvStartTime.setGone()
                binding.tvEndTimeLabel.setInvisible()
                if (inSchTimeData.realEndTime.getTimestamp() < inSchTimeData.planEndTime.getTimestamp()) {
                    binding.viewCurrentTime.setImageResource(R.drawable.icon_inspect_end_time)
                    bias = (inSchTimeData.realEndTime.getTimestamp() - planStartTime).toFloat() / totalTime
                } else {
                    bias = 1f
                    binding.viewRealEndTime.setVisible()
                    binding.viewLineEnd.setVisible()
                }
            } else {
                // Both times match the plan, so the labels are hidden and the marker sits at the
                // end.
                bias = 1f
                binding.tvStartTimeLabel.setGone()
                binding.tvStartTime.setGone()
                binding.tvEndTimeLabel.setInvisible()
                binding.tvEndTime.setGone()
            }
            //更新viewCurrentTime位置
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.constraintLayout)
            constraintSet.setHorizontalBias(R.id.view_current_time, bias)
            constraintSet.applyTo(binding.constraintLayout)

        } else {
            //未完成
            //判断是否逾期
            val remainTime = inSchTimeData.planEndTime.getTimeDifference(
                DateUtil.getTimestampDatetime(
                    System.currentTimeMillis()
                )
            )
            // For an overdue task, the time since the planned end is shown and the marker is
            // pinned to the right edge, replacing the time-based bias.
            if (TextUtils.isEmpty(remainTime)) {
                binding.tvOrderStatus.text = "已逾期"
                binding.tvTime.text =
                    DateUtil.getTimestampDatetime(System.currentTimeMillis())
                        .getTimeDifference(inSchTimeData.planEndTime)
                binding.viewRealEndTime.setInvisible()
                binding.viewOverdueTime.setVisible()
                bias = 1f
            } else {
                // While the task is not overdue, the countdown text is shown and the marker keeps
                // its time-based bias.
                binding.tvOrderStatus.text = "倒计时"
                binding.tvTime.text = remainTime
            }
            // True when the task was started before its planned start.
            val isPlanStartTimeLater =
                inSchTimeData.planStartTime.getTimestamp() > inSchTimeData.realStartTime.getTimestamp()

            if (isPlanStartTimeLater) {
                // Before the planned start arrives, the advance line is drawn. After it, the
                // normal start line is drawn. In both cases the real start is written into
                // tvEndTime.
                if (nowTime < inSchTimeData.planStartTime.getTimestamp()) {
                    binding.viewAdvanceLine.setVisible()
                } else {
                    binding.viewLineStart.setVisible()
                }
                binding.viewRealStartTime.setVisible()
                binding.tvEndTime.text = inSchTimeData.realStartTime.formatDate.formatDate.formatDate
            } else {
                // A start on or after the plan hides the start label and the real start text.
                binding.tvStartTimeLabel.setGone()
                binding.tvEndTime.setGone()
            }
            binding.tvStartTime.setGone()
            binding.tvEndTimeLabel.setInvisible()
            // The bias change runs 300 ms later on the layout's UI thread. beginDelayedTransition
            // must come before applyTo so the marker's move is animated.
            binding.constraintLayout.postDelayed({
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.constraintLayout)
                constraintSet.setHorizontalBias(R.id.view_current_time, bias)
                //添加过渡动画
                TransitionManager.beginDelayedTransition(binding.constraintLayout)
                constraintSet.applyTo(binding.constraintLayout)
            }, 300)
        }
    }
}

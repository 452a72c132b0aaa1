/*
 * Drives a bank performance editing screen, with a date picker and navigation to detail and
 * statistics pages. Construction runs start(), which fills the view with fixed titles, the current
 * date and a list adapter bound to the data list. choiceDate() builds the lazy TimePickerView on
 * first use, restyles its dialog window once and shows it. Confirming a picked date formats it
 * through getDate() and pushes it back to the view. Item clicks and statistics clicks each open
 * another activity through the host activity.
 */
package com.dornevo.opPlatform.daily.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.common.config.DailyDataDetailsStyle
import com.dornevo.opPlatform.common.config.DailyStatisticsStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.daily.DailyManageService
import com.dornevo.opPlatform.daily.bean.ListDataBean
import com.dornevo.opPlatform.daily.ui.activity.DailyDataDetailActivity
import com.dornevo.opPlatform.daily.ui.activity.PersonAchievementStatisticsActivity
import com.dornevo.opPlatform.daily.ui.adapter.DailyContentItemAdapter
import com.dornevo.opPlatform.daily.ui.adapter.DailyEditContentAdapter
import com.dornevo.opPlatform.daily.ui.constant.DailyManagerEditConstant
import com.dornevo.opPlatform.daily.bean.ListDetailBean
import com.dornevo.opPlatform.login.R
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 银行部 业绩绩效管理
 */
class BankDailyAchievementPresenter constructor(val sView: DailyManagerEditConstant.View, override val activity: Activity) : BasePresenterImpl(activity), DailyManagerEditConstant.Presenter {

    private val dailyManageService = ServiceGenerator.createService(DailyManageService::class.java)

    /**
     * Exposed as a read-only List over an ArrayList; start() hands this same instance to the
     * adapter, so the adapter sees its contents.
     */
    val data: List<ListDataBean> = ArrayList()

    init {
        // Runs during construction, so sView and activity must be usable when the presenter is
        // created; start() touches only those two, so fields declared below init are not read yet.
        start()
    }

    override fun start() {
        sView.setPageTitle("业绩绩效管理")
        sView.setMoreStr("提交")
        sView.setFormTitleStr("东大街支行")
        sView.setDailyTemplateVisibility(View.GONE)
        sView.setDateStr(DateUtil.getDate1())
        sView.setContentLayoutManager(LinearLayoutManager(activity))
        // The adapter shares the data list, and DailyItemCallback receives its item clicks.
        val adapter = DailyEditContentAdapter(data, false, 2, DailyItemCallback())
        sView.setContentAdapter(adapter)
    }


    override fun commitClick() {

    }

    override fun choiceDate() {
        // Styling must come before show(); this call also forces the lazy pvTime to be built on
        // the first tap.
        initDateDialog()
        pvTime.show()
    }

    override fun templateClick() {

    }

    private fun initDateDialog() {
        // The null check caches the dialog, so the layout and window changes are applied only on
        // the first call.
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog
            // Full width and bottom gravity let the picker content sit along the screen's bottom
            // edge, matching the window gravity set below.
            val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0

            val dialogContainerLayout = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params

            dateDialog?.window?.apply {
                setWindowAnimations(com.dornevo.opPlatform.R.style.picker_view_slide_anim)//修改动画样式
                setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                setDimAmount(0.1f)//设置灰度值，取值为0-1。该值设得越大，则对话框后面的内容越暗。
            }
        }
    }

    private var dateDialog: Dialog? = null

    /**
     * Built on first access. The lambdas below refer to pvTime itself, which works because they
     * run only after the lazy value exists.
     */
    private val pvTime: TimePickerView by lazy {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so month 0 is January; this value is the earliest
        // selectable day.
        startDate.set(2019, 0, 1)
        // The range ends at today, and the month is passed minus one to fit Calendar's zero-based
        // months.
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())
        TimePickerBuilder(
                activity,
                OnTimeSelectListener { date, v ->
                    Log.i("pvTime", "onTimeSelect")
                    // Formats the picked date as yyyy-MM-dd, dismisses the picker and shows the
                    // text in the view.
                    val time = getDate(date)
                    pvTime.dismiss()
                    sView.setDateStr(time)
                })
                .setLayoutRes(
                        com.dornevo.opPlatform.R.layout.pickerview_custom_time
                ) { v ->
                    val tvSure = v.findViewById<TextView>(
                            R.id.tv_sure
                    )
                    val tvCancel = v.findViewById<TextView>(
                            R.id.tv_cancel
                    )
                    // returnData() passes the current wheel selection to the OnTimeSelectListener
                    // above, which finishes the selection.
                    tvSure.setOnClickListener { pvTime.returnData() }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                }
                .setTimeSelectChangeListener {
                    Log.i("pvTime", "onTimeSelectChanged")
                }
                .setType(
                        booleanArrayOf(true, true, true, false, false, false)
                )// 只显示年月日
                .isDialog(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ContextCompat.getColor(activity, com.dornevo.opPlatform.R.color.color_2873F8))
                .setBgColor(ContextCompat.getColor(activity, com.dornevo.opPlatform.R.color.color_date_area_bg))
                .setRangDate(startDate, endDate)
                .build()
    }

    override fun statisticsClick() {
        val intent = Intent(activity, PersonAchievementStatisticsActivity::class.java)
        // The pageStyle extra tells the statistics activity which layout variant to use.
        intent.putExtra("pageStyle", DailyStatisticsStyle.TYPE_BANK_ACHIEVEMENT)
        activity.startActivity(intent)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * Inner, so it can reach the presenter's activity. It ignores position, info and templateId
     * and opens the detail page in sub-branch style for every item.
     */
    inner class DailyItemCallback : DailyContentItemAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, info: ListDetailBean, templateId: Int?) {
            val intent = Intent(activity, DailyDataDetailActivity::class.java)
            intent.putExtra("pageStyle", DailyDataDetailsStyle.TYPE_SUB_BRANCH)
            activity.startActivity(intent)
        }
    }

    /**
     * A new SimpleDateFormat is built on each call, using the default locale and time zone.
     */
    internal fun getDate(date: Date): String {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}

/*
 * Drives the department performance entry screen through the view contract. Construction runs
 * start, which fills the title, the submit label, the form heading and today's date, then binds an
 * edit adapter over the data list. Choosing a date first prepares the picker's dialog window and
 * then shows a lazily built day picker, whose selection is formatted and written back as the
 * view's date text. Row taps and the statistics and template actions each open another activity.
 */
package com.dornevo.opPlatform.daily.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.DailyDataDetailsStyle
import com.dornevo.opPlatform.common.config.DailyStatisticsStyle
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.daily.bean.ListDataBean
import com.dornevo.opPlatform.daily.bean.ListDetailBean
import com.dornevo.opPlatform.daily.ui.activity.DailyDataDetailActivity
import com.dornevo.opPlatform.daily.ui.activity.DailyTemplateListActivity
import com.dornevo.opPlatform.daily.ui.activity.PersonAchievementStatisticsActivity
import com.dornevo.opPlatform.daily.ui.adapter.DailyContentItemAdapter
import com.dornevo.opPlatform.daily.ui.adapter.DailyEditContentAdapter
import com.dornevo.opPlatform.daily.ui.constant.DailyManagerEditConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 *  @describe   department
 */
class HeadBankDeptDailyAchievementPresenter(
    val sView: DailyManagerEditConstant.View,
    override val activity: Activity
) : BasePresenterImpl(activity), DailyManagerEditConstant.Presenter {

    /**
     * Set once by initDateDialog from the picker's own dialog; it stays null until the first date
     * choice, which is how initDateDialog tells that the window has not been styled yet.
     */
    private var dateDialog: Dialog? = null
    /**
     * Row list handed to the edit adapter in start.
     */
    val data: MutableList<ListDataBean> = ArrayList()

    /**
     * Runs start during construction, so sView must already accept its setters when the presenter
     * is created.
     */
    init {
        this.start()
    }

    override fun start() {
        sView.setPageTitle("业绩绩效管理")
        sView.setMoreStr("提交")
        sView.setFormTitleStr("东大街支行")
        // Shows today's date until the picker replaces it with a chosen day.
        sView.setDateStr(DateUtil.getDate1())
        sView.setContentLayoutManager(LinearLayoutManager(activity))
        // Row taps are routed to DailyItemCallback, which opens the detail screen.
        val adapter = DailyEditContentAdapter(
            data, false, 3, DailyItemCallback()
        )
        sView.setContentAdapter(adapter)
    }

    override fun statisticsClick() {
        val intent = Intent(activity, PersonAchievementStatisticsActivity::class.java)
        // The pageStyle extra carries the head bank department achievement style to the statistics
        // activity.
        intent.putExtra("pageStyle", DailyStatisticsStyle.TYPE_HEAD_BANK_DEPT_ACHIEVEMENT)
        activity.startActivity(intent)
    }

    override fun templateClick() {
        val intent = Intent(activity, DailyTemplateListActivity::class.java)
        activity.startActivity(intent)
    }

    override fun commitClick() {

    }

    override fun onPause() {
    }

    override fun onResume() {
    }


    override fun choiceDate() {
        // initDateDialog reads pvTime, which triggers the lazy build, and styles the dialog window
        // before show, so even the first appearance slides in from the bottom.
        initDateDialog()
        pvTime.show()
    }

    /**
     * 日期弹窗
     */
    private val pvTime: TimePickerView by lazy {

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // Kotlin's indexed set maps to Calendar.set(year, month, day), and months are 0-based, so
        // month 0 is January and the range starts on the first day of 2019.
        startDate[2019, 0] = 1
        // The minus one puts the month into Calendar's 0-based form, which makes today the last
        // selectable day; the time-of-day fields keep their current values.
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()

        TimePickerBuilder(activity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                Log.i("pvTime", "onTimeSelect")
                // Only the formatted day string leaves the picker; it replaces the view's date
                // text after the dialog closes.
                val startTime = getDate(date)
                pvTime.dismiss()
                sView.setDateStr(startTime)
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
                override fun customLayout(v: View) {
                    val tv_sure = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                    val tv_cancel = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                    // returnData makes the picker deliver its current wheel value to onTimeSelect,
                    // which then dismisses the dialog itself; cancel dismisses without touching
                    // the date text.
                    tv_sure.setOnClickListener { pvTime.returnData() }
                    tv_cancel.setOnClickListener { pvTime.dismiss() }
                }
            })
            .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, false, false, false)).isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity, R.color.color_2873F8))
            .setBgColor(ContextCompat.getColor(activity, R.color.color_date_area_bg))
            .setRangDate(startDate, endDate)
            .build()
    }

    /**设置对话
     */
    private fun initDateDialog() {
        // The null check limits the layout and window setup to a single pass; later calls reuse
        // the dialog that is already configured.
        if (dateDialog == null) {
            LogUtil.d(
                TConfig.ECHO,
                "dateDialog"
            )
            dateDialog = pvTime.getDialog()
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            );
            params.leftMargin = 0;
            params.rightMargin = 0;
            // Full-width, bottom-anchored params on the container stretch the picker across the
            // screen inside the dialog.
            val dialogContainerLayout: ViewGroup = pvTime.getDialogContainerLayout()
            dialogContainerLayout.layoutParams = params;
            val dialogWindow: Window? = dateDialog?.window;
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); // 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f) //调节透明度
            };
        }
    }

    /**
     * The pattern zero-pads month and day, so the fifth of March ends in -03-05; the formatter
     * uses the default locale and time zone.
     */
    internal fun getDate(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    inner class DailyItemCallback : DailyContentItemAdapter.OnClickCallback {
        override fun onItemClick(
            view: View,
            position: Int,
            bean: ListDetailBean,
            templateId: Int?
        ) {
            // The intent carries only the department page style, so every row opens the detail
            // screen with the same extra whatever the position, bean or templateId.
            val intent = Intent(activity, DailyDataDetailActivity::class.java)
            intent.putExtra("pageStyle", DailyDataDetailsStyle.TYPE_DEPARTMENT)
            activity.startActivity(intent)
        }
    }

}

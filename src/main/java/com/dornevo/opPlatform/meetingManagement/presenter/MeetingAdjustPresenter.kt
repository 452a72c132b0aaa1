/*
 * Presenter for the meeting adjustment screen. It lets the user pick a start date-time and an end
 * hour:minute from two bottom-anchored picker dialogs, checks that start is before end, and
 * submits the result with the address typed in the view. The two strings startTime and endHour
 * hold the chosen values: start() seeds them from the view, and only setStartTime and setEndHour
 * change them after a check passes. updateMeetingInfo reads them when the request is built. Each
 * picker is built lazily, and its dialog window is styled once, before it is first shown.
 */
package com.dornevo.opPlatform.meetingManagement.presenter

import android.app.Dialog
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.login.R
import com.dornevo.opPlatform.meetingManagement.MeetingManagementService
import com.dornevo.opPlatform.meetingManagement.ui.constant.MeetingAdjustConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class MeetingAdjustPresenter(sView: MeetingAdjustConstant.View, activity: FragmentActivity) :
    BasePresenterImpl(activity), MeetingAdjustConstant.Presenter {

    val sView: MeetingAdjustConstant.View
    /**
     * Overrides the activity held by BasePresenterImpl, so the pickers and color lookups use this
     * same activity.
     */
    override val activity: FragmentActivity
    /**
     * Cached window handles. While they are non-null, initDateDialog and initHourDialog skip
     * restyling.
     */
    private var dateDialog: Dialog? = null
    private var hourDialog: Dialog? = null
    /**
     * Created once per presenter and used only by updateMeetingInfo.
     */
    private val meetingManageService = ServiceGenerator.createService(MeetingManagementService::class.java)

    /**
     * Format "yyyy-MM-dd HH:mm" when set by the date picker. endHour holds only "HH:mm".
     */
    private var startTime = ""
    private var endHour = ""
    /**
     * sView must be assigned before start() runs, because start() reads the view right away and
     * overwrites the empty defaults above.
     */
    init {
        this.sView = sView
        this.activity = activity
        start()
    }
    private fun initDateDialog() {
        if (dateDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            // Reading pvTime here forces its lazy build if it has not been built yet.
            dateDialog = pvTime.dialog
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            // Makes the picker content span the full width and sit at the bottom of the dialog
            // container.
            val dialogContainerLayout: ViewGroup = pvTime.dialogContainerLayout
            dialogContainerLayout.layoutParams = params

            dateDialog?.window?.apply {
                setWindowAnimations(com.dornevo.opPlatform.R.style.picker_view_slide_anim) //修改动画样式
                setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                setDimAmount(0.1f)
            }
        }
    }
    private fun initHourDialog() {
        if (hourDialog == null) {
            LogUtil.d(TConfig.ECHO, "dateDialog")
            hourDialog = pvHour.dialog
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout: ViewGroup = pvHour.dialogContainerLayout
            dialogContainerLayout.layoutParams = params

            hourDialog?.window?.apply {
                setWindowAnimations(com.dornevo.opPlatform.R.style.picker_view_slide_anim) //修改动画样式
                setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                setDimAmount(0.1f)
            }
        }
    }
    /**
     * The date picker shows year, month, day, hour and minute, starting at the current system
     * time.
     */
    val pvTime: TimePickerView by lazy {
        val selectedDate = Calendar.getInstance()
        selectedDate.time = Date()
        TimePickerBuilder(activity,OnTimeSelectListener { date, v ->
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getDate(date)
            // With no end hour yet, any start is accepted. Otherwise the element at index 1 of the
            // split start string is compared against endHour.
            if (TextUtils.isEmpty(endHour)) {
                setStartTime(dateStr)
            } else {
                val dateArray = DateUtil.splitDateStr(dateStr)
                val compareResult = DateUtil.compareTime(dateArray[1], endHour)
                // On rejection, setStartTime is skipped, so the picker is not dismissed and the
                // stored start stays unchanged.
                if (!compareResult) {
                    sView.showMsgToast("起始时间应小于结束时间", Toast.LENGTH_SHORT)
                } else {
                    setStartTime(dateStr)
                }
            }
        })
            .setLayoutRes(com.dornevo.opPlatform.R.layout.pickerview_custom_time, object : CustomListener{
                override fun customLayout(v: View?) {
                    //自定义布局中的控件初始化及事件处理
                    val tvSure = v!!.findViewById<View>(R.id.tv_sure) as TextView
                    val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                    // These click handlers run only after build() has returned, so pvTime is
                    // already initialised when they reference it.
                    tvSure.setOnClickListener { pvTime.returnData() }
                    tvCancel.setOnClickListener { pvTime.dismiss() }
                }
            })
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(true, true, true, true, true, false)) //分别对应年月日时分秒
            .isDialog(true) //是否显示为对话框样式
            .setLineSpacingMultiplier(1.8f) //设置间距倍数
            .setTextColorCenter(ContextCompat.getColor(
                this.activity,
                com.dornevo.opPlatform.R.color.color_2873F8
            )) // 设置选中项文字颜色
            .setBgColor(ContextCompat.getColor(
                this.activity,
                com.dornevo.opPlatform.R.color.color_date_area_bg
            ))
            .setDate(selectedDate) //系统时间
            .build()
    }
    fun getDate(date: Date): String {
        // A new formatter is made on each call. A time of 9:05 formats with minutes as "09:05" in
        // the time part.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return simpleDateFormat.format(date)
    }
    /**
     * The end picker shows only the hour and minute columns, preset to the current hour and
     * minute.
     */
    val pvHour: TimePickerView by lazy {
        val selectedDate = Calendar.getInstance()
        selectedDate.set(Calendar.HOUR_OF_DAY, DateUtils.getCurrentHour());
        selectedDate.set(Calendar.MINUTE, DateUtils.getCurrentMinute())
        TimePickerBuilder(activity,OnTimeSelectListener { date, v ->
            Log.i("pvTime", "onTimeSelect")
            val dateStr = getHour(date)
            // Mirrors the pvTime check in the other direction: the time part of the stored
            // startTime is compared with the newly picked hour.
            if (TextUtils.isEmpty(startTime)) {
                setEndHour(dateStr)
            } else {
                val dateArray = DateUtil.splitDateStr(startTime)
                val compareResult = DateUtil.compareTime(dateArray[1], dateStr)
                // A failed check shows the toast and leaves the picker open with endHour
                // unchanged.
                if (!compareResult) {
                    sView.showMsgToast("起始时间应小于结束时间", Toast.LENGTH_SHORT)
                } else {
                    setEndHour(dateStr)
                }
            }
        })
            .setLayoutRes(com.dornevo.opPlatform.R.layout.pickerview_custom_time, object : CustomListener{
                override fun customLayout(v: View?) {
                    //自定义布局中的控件初始化及事件处理
                    val tvSure = v!!.findViewById<View>(R.id.tv_sure) as TextView
                    val tvCancel = v.findViewById<View>(R.id.tv_cancel) as TextView
                    tvSure.setOnClickListener { pvHour.returnData() }
                    tvCancel.setOnClickListener { pvHour.dismiss() }
                }
            })
            .setTimeSelectChangeListener { Log.i("pvTime", "onTimeSelectChanged") }
            .setType(booleanArrayOf(false, false, false, true, true, false)) //分别对应年月日时分秒
            .isDialog(true) //是否显示为对话框样式
            .setLineSpacingMultiplier(1.8f) //设置间距倍数
            .setTextColorCenter(ContextCompat.getColor(
                this.activity,
                com.dornevo.opPlatform.R.color.color_2873F8
            )) // 设置选中项文字颜色
            .setBgColor(ContextCompat.getColor(
                this.activity,
                com.dornevo.opPlatform.R.color.color_date_area_bg
            ))
            .setDate(selectedDate) //系统时间
            .build()
    }
    fun getHour(date: Date): String {
        // For a time of 9:05 this returns "09:05", the same shape that the start-time comparison
        // uses.
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        return simpleDateFormat.format(date)
    }

    /**
     * Closes the end picker, pushes the text to the view, and then records it as the value that is
     * submitted.
     */
    fun setEndHour(dateStr: String) {
        pvHour.dismiss()
        sView.setEndDateStr(dateStr)
        endHour = dateStr
    }

    /**
     * Closes the date picker, pushes the text to the view, and records it for later comparisons
     * and for submission.
     */
    fun setStartTime(dateStr: String) {
        pvTime.dismiss()
        sView.setStartDateStr(dateStr)
        startTime = dateStr
    }

    /**
     * Styles the dialog window on first use, then shows the picker.
     */
    override fun choiceStartClick() {
        initDateDialog()
        pvTime.show()
    }

    override fun choiceEndClick() {
        initHourDialog()
        pvHour.show()
    }

    override fun submitBtnClick() {
        updateMeetingInfo()
    }

    /**
     * Called from init, and it overwrites the empty defaults with whatever the view already shows.
     * If the view returns empty strings, the first pick in either picker is accepted without
     * comparison.
     */
    override fun start() {
        sView.setTitleStr("会议调整")
        sView.setMoreStr("提交")
        startTime = sView.getStartDateStr()
        endHour = sView.getEndDateStr()
    }

    private fun updateMeetingInfo() {
        // Only the address is required here. startTime and endHour are sent as they are currently
        // held.
        if (TextUtils.isEmpty(sView.getEtAddress())) {
            sView.showMsgToast("请输入会议地点", Toast.LENGTH_SHORT)
            return
        }
        // The keys meetingId, startTime, endHour and meetingAddress form the request body that
        // modifyMeeting receives.
        val params: HashMap<String, String> = HashMap()
        params["meetingId"] = sView.getMeetingId()
        params["startTime"] = startTime
        params["endHour"] = endHour
        params["meetingAddress"] = sView.getEtAddress()
        requestNetwork(
            observable = meetingManageService.modifyMeeting(params),
            onNext = {
                if (it.code == 200){
                    sView.showMsgToast(if (it.msg != null) it.msg!! else "调整成功", Toast.LENGTH_SHORT)
                    sView.finishPage()
                }else{
                    // Any other code shows the server message, or a default failure text, and
                    // keeps the page open so the user can retry.
                    sView.showMsgToast(if (it.msg != null) it.msg!! else "调整失败", Toast.LENGTH_SHORT)
                }
            }
        )
    }
}

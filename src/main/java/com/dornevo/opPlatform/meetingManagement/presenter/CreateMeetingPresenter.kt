/*
 * Drives a create-meeting form. On construction it sets up the page and the attendee list, then
 * opens two bottom-sheet wheel pickers, one for a start date-time and one for an end hour-minute,
 * and submits the form to the meeting service. The pickers share startTime and endHour: each
 * picker checks its choice against the other value with DateUtil.compareTime and stores it only
 * when that check passes. commitClick sends these stored strings, not the view's text. Attendees
 * live in data, which the adapter shows, setAdapterData replaces and addUserClick hands to the
 * selection screen. A response with code 200 posts MeetingListMessage(true) on EventBus and closes
 * the page; any other code only shows a toast.
 */
package com.dornevo.opPlatform.meetingManagement.presenter

import android.app.Dialog
import android.content.Intent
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.meetingManagement.MeetingManagementService
import com.dornevo.opPlatform.meetingManagement.bean.AddMeetingBaseBean
import com.dornevo.opPlatform.meetingManagement.bean.MeetingListMessage
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserItemBean
import com.dornevo.opPlatform.meetingManagement.ui.activity.SelectPersonActivity
import com.dornevo.opPlatform.meetingManagement.ui.adapter.MeetingPersonAdapter
import com.dornevo.opPlatform.meetingManagement.ui.constant.CreateMeetingConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

class CreateMeetingPresenter(
    val sView: CreateMeetingConstant.View,
    override val activity: FragmentActivity,
) : BasePresenterImpl(activity), CreateMeetingConstant.Presenter {
    /**
     * Service proxy built once per presenter; addMeeting is its only use here.
     */
    private val meetingManageService = ServiceGenerator.createService(MeetingManagementService::class.java)
    /**
     * Attendee payload for the request, filled only in commitClick.
     */
    private val userBeanList = ArrayList<MeetingUserItemBean>()

    /**
     * Cache of pvTime's dialog; once it is non-null, initDateDialog has already set up the layout
     * and window, so later opens skip that work.
     */
    private var dateDialog: Dialog? = null
    private var hourDialog: Dialog? = null
    /**
     * Current attendees, and the list the adapter is built with; setAdapterData swaps in a new
     * list, so the adapter must be repointed each time.
     */
    private var data: MutableList<MeetingUserBean> = ArrayList()
    /**
     * The adapter is created on first use in start(). This property must stay declared above the
     * init block, because init runs start() and property initializers run in declaration order.
     */
    private val adapter: MeetingPersonAdapter by lazy {
        MeetingPersonAdapter(data, DeleteItemCallback()
        )
    }

    /**
     * Holds the chosen start as "yyyy-MM-dd HH:mm", while endHour holds the chosen end as "HH:mm";
     * an empty string means not chosen yet, which makes the other picker skip its comparison.
     */
    private var startTime: String = ""
    private var endHour: String = ""

    private val pvTime: TimePickerView by lazy {
        val selectedDate = Calendar.getInstance()
        selectedDate.time = Date()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Kotlin's indexed assignment calls Calendar.set(year, month, day), and Calendar months
        // count from zero, hence the minus one. The time of day keeps its current value, so the
        // range runs from now on today to the same day ten years on.
        startDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()
        endDate[DateUtils.getCurrentYear() + 10, DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()
        TimePickerBuilder(activity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                Log.i("pvTime", "onTimeSelect")
                val str = getDate(date)
                // With no end chosen yet, any start is taken. Otherwise compareTime gets the
                // second part of splitDateStr's result plus endHour, and a false result shows a
                // toast without calling setStartTime, which is what dismisses.
                if (TextUtils.isEmpty(endHour)) {
                        setStartTime(str)
                } else {
                    if (!DateUtil.compareTime(DateUtil.splitDateStr(str)[1],endHour)){
                        sView.showMsgToast("起始时间应小于结束时间", Toast.LENGTH_SHORT)
                    }else {
                        setStartTime(str)
                    }
                }

            }
        })
            .setLayoutRes(R.layout.pickerview_custom_time,
                object : CustomListener {
                    override fun customLayout(v: View) {
                        val tvSubmit: TextView = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                        val tvCancel: TextView = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                        // Confirm calls returnData, which hands the wheel's date to onTimeSelect
                        // above. Reading pvTime inside its own lazy initializer works only because
                        // the lambda runs on a later click, after build() has returned.
                        tvSubmit.setOnClickListener { pvTime.returnData() }
                        tvCancel.setOnClickListener { pvTime.dismiss() }
                    }
                })
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                override fun onTimeSelectChanged(date: Date?) {
                    Log.i("pvTime", "onTimeSelectChanged")
                }
            })
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity,
                R.color.color_2873F8
            ))
            .setBgColor(ContextCompat.getColor(activity,
                R.color.color_date_area_bg
            ))
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .build()
    }
    private val pvHour: TimePickerView by lazy {
        val selectedDate = Calendar.getInstance()

        // Starts the wheels at the current hour and minute; no range is set, so any time of day
        // can be picked.
        selectedDate.set(Calendar.HOUR_OF_DAY, DateUtils.getCurrentHour())
        selectedDate.set(Calendar.MINUTE, DateUtils.getCurrentMinute())

        TimePickerBuilder(activity, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                Log.i("pvTime", "onTimeSelect")
                val str = getHour(date)
                // Mirror of the start check: with no start chosen any end is taken, otherwise
                // compareTime(second part of startTime, new end) must return true before
                // setEndHour runs.
                if (TextUtils.isEmpty(startTime)){
                        setEndHour(str)
                }else {
                    if (!DateUtil.compareTime(DateUtil.splitDateStr(startTime)[1],str)){
                        sView.showMsgToast("起始时间应小于结束时间", Toast.LENGTH_SHORT)
                    }else {
                        setEndHour(str)
                    }
                }

            }
        })
            .setLayoutRes(R.layout.pickerview_custom_time,
                object : CustomListener {
                    override fun customLayout(v: View) {
                        val tvSubmit: TextView = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_sure) as TextView
                        val tvCancel: TextView = v.findViewById<View>(com.dornevo.opPlatform.login.R.id.tv_cancel) as TextView
                        // Same deferred self-reference as in pvTime: returnData feeds
                        // onTimeSelect, and cancel only closes the picker.
                        tvSubmit.setOnClickListener { pvHour.returnData() }
                        tvCancel.setOnClickListener { pvHour.dismiss() }
                    }
                })
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                override fun onTimeSelectChanged(date: Date?) {
                    Log.i("pvTime", "onTimeSelectChanged")
                }
            })
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(true)
            .setLineSpacingMultiplier(1.8f)
            .setTextColorCenter(ContextCompat.getColor(activity,
                R.color.color_2873F8
            ))
            .setBgColor(ContextCompat.getColor(activity,
                R.color.color_date_area_bg
            ))
            .setDate(selectedDate)
            .build()
    }

    init {
        // Runs after every property above is initialized, so start() can build the adapter from
        // data.
        start()
    }

    private fun initDateDialog() {
        // The setup runs once per presenter; later calls reuse the cached dialog, and
        // choiceStartClick then only calls show().
        if (dateDialog == null) {
            // 正式包时，把这行去掉//
            LogUtil.d(TConfig.ECHO, "dateDialog")
            dateDialog = pvTime.dialog

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )

            // 适配各机型的全面屏
            params.leftMargin = 0
            params.rightMargin = 0
            // Makes the container full-width and anchors it to the bottom, while the window slides
            // in at the bottom and dims the screen behind it by 0.1.
            pvTime.dialogContainerLayout.layoutParams = params
            val dialogWindow = dateDialog?.window

            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }
    private fun initHourDialog() {
        // Same one-time setup as initDateDialog, applied to the end-hour picker.
        if (hourDialog == null) {
            // 正式包时，把这行去掉//
            LogUtil.d(TConfig.ECHO, "dateDialog")
            hourDialog = pvHour.dialog

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )

            // 适配各机型的全面屏
            params.leftMargin = 0
            params.rightMargin = 0
            pvHour.dialogContainerLayout.layoutParams = params
            val dialogWindow = hourDialog?.window

            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }


    /**
     * Creates a new formatter on each call, using the default locale and time zone; the result is
     * the form stored in startTime.
     */
    fun getDate(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return dateFormat.format(date)
    }
    /**
     * Output is 24-hour and zero-padded: 9:05 in the evening gives "21:05", and 7 minutes past 8
     * in the morning gives "08:07".
     */
    fun getHour(date: Date): String {
        val dateFormat = SimpleDateFormat("HH:mm")
        return dateFormat.format(date)
    }

    /**
     * Closes the picker, shows the text and stores it. It does no ordering check itself, so
     * callers must validate first, as pvHour's listener does.
     */
    fun setEndHour(dateStr: String) {
        pvHour.dismiss()
        sView.setEndDateStr(dateStr)
        endHour = dateStr
    }

    /**
     * Counterpart of setEndHour for the start picker; commitClick sends the stored value, not the
     * view's text.
     */
    fun setStartTime(dateStr: String){
        pvTime.dismiss()
        sView.setStartDateStr(dateStr)
        startTime = dateStr
    }

    /**
     * Also called from init, so the title, submit label and vertical list are in place as soon as
     * the presenter is built.
     */
    override fun start() {
        sView.setPageTitle("创建会议")
        sView.setMoreStr("提交")
        sView.setVpLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        sView.setVpAdapter(adapter)
    }

    override fun commitClick() {
        // Checks run in the order topic, times, address, attendees; the first failure shows its
        // toast and stops without a request.
        if (TextUtils.isEmpty(sView.getMeetingTopicStr())) {
            sView.showMsgToast("请输入会议议题", Toast.LENGTH_SHORT)
            return
        }
        // Only checks that the view's date strings are non-empty; the request itself takes
        // startTime and endHour from the presenter.
        if (TextUtils.isEmpty(sView.getStartDateStr())||TextUtils.isEmpty(sView.getEndDateStr())) {
            sView.showMsgToast("请选择会议时间", Toast.LENGTH_SHORT)
            return
        }
        if (TextUtils.isEmpty(sView.getMeetingAddressStr())) {
            sView.showMsgToast("请输入会议地点", Toast.LENGTH_SHORT)
            return
        }
        if (data.size == 0) {
            sView.showMsgToast("请选择参会人", Toast.LENGTH_SHORT)
            return
        }

        // rebuilt on every submit so a retry does not send attendees twice
        userBeanList.clear()
        for (bean in data){
            // The safe call keeps a null id as null rather than turning it into the text "null".
            userBeanList.add(MeetingUserItemBean(bean.id?.toString(),bean.realName,bean.mobile,bean.orgCode))
        }
        addMeeting(AddMeetingBaseBean(
            sView.getMeetingTopicStr(),
            startTime,
            endHour,
            sView.getMeetingAddressStr(),
            sView.getMeetingContentStr(),
            userBeanList
        ))
    }

    override fun choiceStartClick() {
        initDateDialog()
        // Dialog setup must come before show(), so the first showing already has the bottom
        // layout.
        pvTime.show()
    }
    override fun choiceEndClick() {
        initHourDialog()
        pvHour.show()
    }

    override fun addUserClick() {
        val intent = Intent(activity, SelectPersonActivity::class.java)
        // The cast holds because data is always an ArrayList: either the initial one or the one
        // toMutableList returns.
        intent.putExtra("userList", data as Serializable)
        activity.startActivity(intent)
    }

    override fun setAdapterData(list: List<MeetingUserBean>) {
        // An empty list is ignored, so the previous attendees and the list's visibility stay as
        // they were.
        if (list.isNotEmpty()) {
            sView.setUserListVisibility(View.VISIBLE)
            // Takes a copy of the incoming list; the adapter is repointed because it still holds
            // the old reference.
            this.data = list.toMutableList()
            adapter.data = data
            adapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {

    }

    override fun onResume() {

    }

    private fun addMeeting(bean: AddMeetingBaseBean) {
        requestNetwork (meetingManageService.addMeeting(bean)) {
            // Only code 200 counts as success. It toasts the server message or a default, posts
            // MeetingListMessage(true) on the default EventBus and closes the page. Any other code
            // leaves the form open for another submit.
            if (it.code == 200) {
                sView.showMsgToast(it.msg ?: "添加成功", Toast.LENGTH_SHORT)
                EventBus.getDefault().post(MeetingListMessage(true))
                sView.pageFinish()
            }else{
                sView.showMsgToast(it.msg ?: "添加失败", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * 删除回调
     */
    inner class DeleteItemCallback : MeetingPersonAdapter.DeleteClickListener {
        override fun deleteZeroItem() {
            // Only the list's visibility changes here; data is left as it is.
            sView.setUserListVisibility(View.GONE)
        }
    }
}

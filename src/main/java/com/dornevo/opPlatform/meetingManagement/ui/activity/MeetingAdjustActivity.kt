/*
 * Screen for adjusting a meeting's start time, end time and address. initView fills the fields
 * from intent extras. Clicks go to the presenter, which reads the edited values back through the
 * getters and answers through showMsgToast or finishPage. finishPage posts a refresh message on
 * the default EventBus before closing, so subscribers such as MeetingInformationActivity reload
 * the meeting. Listeners use safe calls on the presenter, so a click before initPresenter runs
 * does nothing.
 */
package com.dornevo.opPlatform.meetingManagement.ui.activity

import android.content.Intent
import android.widget.Toast

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.meetingManagement.bean.MeetingDetailMessage
import com.dornevo.opPlatform.meetingManagement.presenter.MeetingAdjustPresenter
import com.dornevo.opPlatform.meetingManagement.ui.constant.MeetingAdjustConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

import kotlinx.android.synthetic.main.activity_meeting_adjust.*

import org.greenrobot.eventbus.EventBus

/**
 * 调整会议
 */
class MeetingAdjustActivity : BaseActivity(), MeetingAdjustConstant.View {

    /**
     * Created in initPresenter with this activity as both context and view; it stays null until
     * then.
     */
    private var presenter: MeetingAdjustConstant.Presenter? = null

    override fun screenMatch() {}

    override fun loadView(): Int {
        return R.layout.activity_meeting_adjust
    }

    override fun initView() {
        // A missing extra becomes an empty string rather than null, so the text views and the date
        // split never receive null.
        val startDateStr = intent.getStringExtra("startTime") ?: ""
        val endDateStr = intent.getStringExtra("endTime") ?: ""
        setStartDateStr(startDateStr)
        // The start time is shown whole, but only element 1 of DateUtil.splitDateStr's result is
        // shown for the end time.
        setEndDateStr(DateUtil.splitDateStr(endDateStr)[1])
        et_adjust_address.setText(intent.getStringExtra("meetingAddress"))
    }

    override fun setListener() {
        image_back.setOnClickListener { finish() }
        // tv_more is the submit button; its label is set by the presenter through setMoreStr.
        tv_more.setOnClickListener { presenter?.submitBtnClick() }
        iv_startTime_btn.setOnClickListener { presenter?.choiceStartClick() }
        iv_endTime_btn.setOnClickListener { presenter?.choiceEndClick() }
    }

    override fun initData() {}

    override fun initPresenter() {
        presenter = MeetingAdjustPresenter(this, this)
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {}

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    /**
     * 设置页面标题
     */
    override fun setTitleStr(titleStr: String) {
        tv_title_name.text = titleStr
    }

    /**
     * 设置右侧按钮标题
     */
    override fun setMoreStr(moreStr: String) {
        tv_more.text = moreStr
    }

    /**
     * 设置开始会议时间标题
     */
    override fun setStartDateStr(startDate: String) {
        tv_start_time.text = startDate
    }

    /**
     * 获取开始会议时间
     */
    override fun getStartDateStr() = tv_start_time.text.toString().trim()

    /**
     * 设置结束会议时间标题
     */
    override fun setEndDateStr(endDateStr: String) {
        tv_end_time.text = endDateStr
    }

    /**
     * 获取结束会议时间
     */
    override fun getEndDateStr() = tv_end_time.text.toString().trim()

    /**
     * 获取会议地址
     */
    override fun getEtAddress() = et_adjust_address.text.toString().trim()

    /**
     * 获取会议id
     */
    override fun getMeetingId() = intent.getStringExtra("meetingId") ?: ""

    /**
     * 销毁当前页面
     */
    override fun finishPage() {
        // Posting before finish lets the subscribed detail screen set its sendEvent flag and fetch
        // fresh details while this page closes.
        EventBus.getDefault().post(MeetingDetailMessage(true))
        finish()
    }

    /**
     * 提示信息
     */
    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }
}

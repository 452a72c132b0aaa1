/*
 * Screen for meeting information, built from a TabLayout and a ViewPager that the presenter
 * fetches through getTabLayoutView and getViewPager and fills in. The presenter also sets the
 * title and buttons and caches the loaded meeting through setMeetingData. The activity registers
 * with the default EventBus in initView and unregisters in onDestroy. A MeetingDetailMessage with
 * refresh true, such as the one posted by MeetingAdjustActivity, reloads the details and sets
 * sendEvent. When sendEvent is set, closing through the back image posts MeetingListMessage(true)
 * so the list can refresh. Closing by any other route does not post this message.
 */
package com.dornevo.opPlatform.meetingManagement.ui.activity

import android.content.Intent
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.bean.MeetingBean
import com.dornevo.opPlatform.meetingManagement.bean.MeetingDetailMessage
import com.dornevo.opPlatform.meetingManagement.bean.MeetingListMessage
import com.dornevo.opPlatform.meetingManagement.presenter.MeetingInformationPresenter
import com.dornevo.opPlatform.meetingManagement.ui.constant.MeetingInformationConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

import kotlinx.android.synthetic.main.activity_meeting_information.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会议信息
 */
class MeetingInformationActivity : BaseActivity(), MeetingInformationConstant.View {
    private var presenter: MeetingInformationConstant.Presenter? = null
    /**
     * Set once a refresh message arrives and never cleared, so at most one list refresh is
     * requested per close.
     */
    private var sendEvent: Boolean = false

    override fun screenMatch() {}

    override fun loadView(): Int {
        return R.layout.activity_meeting_information
    }

    override fun initView() {
        // Registering here pairs with the isRegistered check in onDestroy, which keeps unregister
        // from being called when registration never happened.
        EventBus.getDefault().register(this)
        vp_holder.setNoScroll(false)
    }

    override fun setListener() {
        image_back.setOnClickListener {
            //如果有更新在关闭时发送Event。
            if (sendEvent) {
                EventBus.getDefault().post(MeetingListMessage(true))
            }
            finish()
        }
        tl_type_name.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The pager is moved to the tab's position before the presenter hears of the
                    // tab change, so the presenter sees the matching page as current.
                    vp_holder.currentItem = it.position
                    presenter?.onTabSelected(it)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // The view tv_right is the presenter's "left" button and tv_right_left is its "right" one;
        // setLeftBtnStr and setRightBtnStr follow the same mapping.
        tv_right.setOnClickListener { presenter?.clickLeftBtn() }
        tv_right_left.setOnClickListener {
            presenter?.clickRightBtn()
        }
        iv_sign.setOnClickListener { presenter?.clickSignBtn() }
    }

    override fun initData() {}


    override fun initPresenter() {
        presenter = MeetingInformationPresenter(this, this)
    }

    override fun startAcForResult(reqCode: Int, intent: Intent) {

    }

    /**
     * 设置标题名称
     */
    override fun setPageTitle(str: String) {
        tv_title_name.text = str
    }

    /**
     * 获取TabLayout
     */
    override fun getTabLayoutView(): TabLayout {
        return tl_type_name
    }

    /**
     * 获取ViewPage
     */
    override fun getViewPager(): ViewPager {
        return vp_holder
    }

    /**
     * 设置左侧按钮的显示文字
     */
    override fun setLeftBtnStr(str: String) {
        tv_right.text = str
        // The text color is set again every time the label changes, not only once in the layout.
        tv_right.setTextColor(ContextCompat.getColor(this@MeetingInformationActivity, R.color.text_color_333333))
    }

    /**
     * 设置右侧按钮的显示文字
     */
    override fun setRightBtnStr(str: String) {
        tv_right_left.text = str
        tv_right_left.setTextColor(ContextCompat.getColor(this@MeetingInformationActivity, R.color.text_color_333333))
    }

    /**
     * 设置左侧按钮的显示状态
     */
    override fun setLeftBtnVisibility(visible: Int) {
        tv_right.visibility = visible
    }

    /**
     * 设置右侧按钮的显示状态
     */
    override fun setRightBtnVisibility(visible: Int) {
        tv_right_left.visibility = visible
    }

    /**
     * 设置签到按钮的显示状态
     */
    override fun setSignBtnVisibility(visible: Int) {
        iv_sign.visibility = visible
    }

    /**
     * 获取会议id
     */
    override fun getMeetingId(): String {
        // A missing extra gives an empty id instead of null.
        return this@MeetingInformationActivity.intent.getStringExtra("meetingId") ?: ""
    }

    /**
     * 会议详情
     */
    private var currMeetingBean: MeetingBean? = null
    /**
     * getMeetingData returns null until the presenter has called this method.
     */
    override fun setMeetingData(bean: MeetingBean) {
        this.currMeetingBean = bean
    }

    override fun getMeetingData(): MeetingBean? {
        return currMeetingBean
    }

    /**
     * 销毁当前页面
     */
    override fun finishPage() {
        finish()
    }

    /**
     * 提示信息
     */
    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    //获取消息通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventMethod(message: MeetingDetailMessage) {
        // A message with refresh false is ignored and leaves sendEvent unchanged.
        if (message.refresh) {
            sendEvent = true
            (presenter as MeetingInformationPresenter).getMeetingDetailInfo()
        }
    }

    /**
     * super.onDestroy runs first, then the subscription is removed so EventBus no longer delivers
     * messages to this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}

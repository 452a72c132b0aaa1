/*
 * Shows a meeting-management screen whose content comes from MeetingManagementPresenter, which the
 * activity creates in initPresenter. Through the View contract, the presenter sets the title, the
 * tab layout, the list's layout manager and adapter, and the data for a highlighted first meeting.
 * Tab changes and taps on that meeting's card go back to the presenter. A one-second Timer counts
 * down to the first meeting's start and asks the presenter to reload at zero. An EventBus
 * subscription also triggers reloads, and both the subscription and the timer are released in
 * onDestroy.
 */
package com.dornevo.opPlatform.meetingManagement.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.DateUtil
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.meetingManagement.bean.MeetingBean
import com.dornevo.opPlatform.meetingManagement.bean.MeetingListMessage
import com.dornevo.opPlatform.meetingManagement.presenter.MeetingManagementPresenter
import com.dornevo.opPlatform.meetingManagement.ui.constant.MeetingManagementConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_meeting_management.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeetingManagementActivity : BaseActivity(), MeetingManagementConstant.View {

    /**
     * Created in initPresenter; every use goes through ?. so calls made before then do nothing.
     */
    private var presenter: MeetingManagementConstant.Presenter? = null
    /**
     * Holds the only running countdown so it can be cancelled when new meeting data arrives or in
     * stopTimmer; null when no countdown runs.
     */
    private var currTimer: Timer? = null
    /**
     * Id of the meeting shown in the first-meeting card, passed to firstMeetingClick; stays -1
     * until data is set, and is -1 when the bean has no id.
     */
    private var meetingId = -1

    override fun screenMatch() {
    }

    override fun initView() {
        // Pairs with the unregister in onDestroy; without this registration refreshEventMethod
        // never receives MeetingListMessage.
        EventBus.getDefault().register(this)
        // The create button shows only when the launching intent carries isAdd = true; a missing
        // extra counts as false.
        if (intent.getBooleanExtra("isAdd", false)) {
            tv_more.visibility = View.VISIBLE
        } else {
            tv_more.visibility = View.GONE
        }
    }

    override fun setListener() {
        image_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        tl_type_name.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only tabs whose custom view is a ConstraintLayout are restyled; the selected one
                // gets 16sp blue text, undone by the 14sp reset in onTabUnselected.
                val customView = (tab?.customView as? ConstraintLayout)
                customView?.let {
                    val tvTabText = customView.findViewById<TextView>(R.id.tv_tab_text)
                    tvTabText.textSize = 16f
                    tvTabText.setTextColor(ContextCompat.getColor(this@MeetingManagementActivity, R.color.color_text_2873f8))
                }
                // The presenter is told of the selection even when the tab has no custom view to
                // restyle.
                if (tab != null) presenter?.onTabSelected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = (tab?.customView as? ConstraintLayout)
                customView?.let {
                    val tvTabText = customView.findViewById<TextView>(R.id.tv_tab_text)
                    tvTabText.textSize = 14f
                    tvTabText.setTextColor(ContextCompat.getColor(this@MeetingManagementActivity, R.color.color_162458))
                }
            }
        })
        tv_more.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //创建会议
                val intent = Intent(this@MeetingManagementActivity, CreateMeetingActivity::class.java)
                startActivity(intent)
            }
        })
        cl_meeting_info.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends -1 when no first meeting with an id has been loaded.
                presenter?.firstMeetingClick(meetingId)
            }
        })
    }

    override fun initData() {
    }

    override fun initPresenter() {
        presenter = MeetingManagementPresenter(this, this)
    }

    override fun loadView(): Int = R.layout.activity_meeting_management

    override fun startAcForResult(reqCode: Int, intent: Intent) {
    }

    override fun setPageTitle(str: String) {
        tv_title_name.text = str
    }

    override fun setMoreStr(str: String) {
        tv_more.text = str
        tv_more.setTextColor(ContextCompat.getColor(this, R.color.text_color_333333))
    }

    override fun getTabLayoutView(): TabLayout {
        return tl_type_name
    }

    override fun setVpLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        rv_meeting_list.layoutManager = layoutManager
    }

    override fun setVpAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        rv_meeting_list.adapter = adapter
    }

    override fun setFirstMeetingData(bean: MeetingBean, time: String) {
        meetingId = bean.meetingId ?: -1

        // Index 1 of each split string is shown as the clock time, and further down index 0 of the
        // end time is shown as the date.
        val startDateList = DateUtil.splitDateStr(bean.startTime ?: "")
        tv_start_time.text = startDateList[1].toString()
        val endDateList = DateUtil.splitDateStr(bean.endTime ?: "")
        tv_end_time.text = endDateList[1].toString()
        tv_meeting_topic.text = bean.meetingName
        tv_meeting_address.text = bean.meetingAddress
        val dateList = DateUtil.splitDateStr(bean.endTime ?: "")
        tv_date.text = dateList[0].toString()
        tv_convener.text = "召集人：${bean.createUserName}"

        // Seconds are appended to both strings before they are turned into timestamps.
        val startTime = DateUtil.getTimestampByStr(bean.startTime + ":00")
        val currentTime = DateUtil.getTimestampByStr(time + ":00")
        // When the given time is not before the start, no new countdown is started.
        if (!DateUtils.before(currentTime, startTime)) {
            return
        }
        val timerTask = object : TimerTask() {
            override fun run() {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        // Each tick measures against the device clock, not the time argument, so
                        // the displayed countdown follows the local clock.
                        val ms = startTime - System.currentTimeMillis()
                        val mms = DateUtil.formatDuring(ms)
                        // When the remaining time formats as 00:00:00, the presenter reloads
                        // instead of the label being updated; the reload can deliver fresh
                        // first-meeting data and with it a new timer.
                        if (mms == "00:00:00") {
                            //刷新会议数据
                            presenter?.getMeetingData()
                        } else {
                            tv_countdown.text = "距开始\n" + mms
                        }
                    }
                })
            }
        }
        val localTimer = currTimer
        // Cancelling the old timer first keeps only one countdown writing to tv_countdown.
        localTimer?.cancel()
        val timer = Timer()
        // First tick after 1000 ms, then every 1000 ms; ticks run on the Timer thread and reach
        // the views through runOnUiThread.
        timer.schedule(timerTask, 1000, 1000)

        currTimer = timer
    }

    override fun setFirstMeetingVisibility(visible: Int) {
        cl_meeting_info.visibility = visible
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEventMethod(message: MeetingListMessage) {
        // Delivered on the main thread; only messages with refresh set cause a reload.
        if (message.refresh) {
            presenter?.getMeetingData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Stops the countdown so its ticks no longer touch views or the presenter after the
        // activity is destroyed.
        stopTimmer()
    }

    override fun stopTimmer() {
        val timer = currTimer
        // The null check lets stopTimmer be called repeatedly, from the presenter or from
        // onDestroy.
        if (timer != null) {
            timer?.cancel()
            currTimer = null
        }
    }
}

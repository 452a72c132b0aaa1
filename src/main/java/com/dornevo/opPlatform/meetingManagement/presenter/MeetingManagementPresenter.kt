/*
 * Drives the meeting management screen: construction calls start(), which sets the title texts,
 * adds two custom tabs, attaches a vertical list to a lazily built adapter and loads meetings from
 * the network. Each load splits the response into unfinished and finished lists held in two
 * fields, and the adapter's data is switched between them by the selected tab. The same response
 * shows or hides the upcoming meeting banner and feeds it its data. Tapping the banner or a list
 * item opens the meeting details screen with the meeting id as a string extra.
 */
package com.dornevo.opPlatform.meetingManagement.presenter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.meetingManagement.MeetingManagementService
import com.dornevo.opPlatform.meetingManagement.bean.MeetingBean
import com.dornevo.opPlatform.meetingManagement.ui.activity.MeetingInformationActivity
import com.dornevo.opPlatform.meetingManagement.ui.adapter.MeetingManagementAdapter
import com.dornevo.opPlatform.meetingManagement.ui.constant.MeetingManagementConstant
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator

class MeetingManagementPresenter(val sView: MeetingManagementConstant.View, override val activity: FragmentActivity) :
    BasePresenterImpl(activity), MeetingManagementConstant.Presenter {

    private val meetingManageService: MeetingManagementService =
        ServiceGenerator.createService(MeetingManagementService::class.java)
    /**
     * The order here fixes tab positions, so onTabSelected and getMeetingData rely on index 0
     * being unfinished and index 1 finished meetings.
     */
    private val nameList = listOf("我的会议", "已结束会议")
    private var myMeetingData: MutableList<MeetingBean> = mutableListOf()
    private var finishMeetingData: MutableList<MeetingBean> = mutableListOf()
    /**
     * The adapter is first built on the original myMeetingData list. Later reassignments of that
     * field reach the adapter only through its data property.
     */
    private val adapter: MeetingManagementAdapter by lazy {
        MeetingManagementAdapter(myMeetingData, MeetingItemClickCallback())
    }

    /**
     * Property initializers run in declaration order before this block, so the service and both
     * lists already exist when start() runs; moving this block above them would let start() see
     * unset fields.
     */
    init {
        start()
    }


    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Positions follow the nameList order: 0 is unfinished meetings, 1 is finished. Any other
        // position keeps the current data but still refreshes.
        when (tab.position) {
            0 -> {
                adapter.data = myMeetingData
            }
            1 -> {
                adapter.data = finishMeetingData
            }
        }
        // Notifies a full data change, so the whole list redraws even when the data reference did
        // not change.
        adapter.notifyDataSetChanged()
    }

    override fun getMeetingData() {
        requestNetwork(meetingManageService.getMeetingList()) {
            if (it.code != 200) {
                sView.showMsgToast(it.msg ?: "解析列表数据失败", Toast.LENGTH_SHORT)
            } else {
                // Null entries are dropped, and a missing data object or list becomes an empty
                // list, so a partial response clears that tab rather than failing.
                myMeetingData = it.data?.listUnfinish?.filterNotNull()?.toMutableList() ?: mutableListOf()
                finishMeetingData = it.data?.listFinish?.filterNotNull()?.toMutableList() ?: mutableListOf()
                // After each load the list of the selected tab is shown.
                adapter.data = if (sView.getTabLayoutView().selectedTabPosition == 1) finishMeetingData else myMeetingData
                adapter.notifyDataSetChanged()
                // With no first meeting the banner is hidden and the view's timer is stopped.
                if (it.data?.firstMeet == null) {
                    sView.setFirstMeetingVisibility(View.GONE)
                    sView.stopTimmer()
                } else {
                    sView.setFirstMeetingVisibility(View.VISIBLE)
                }

                it.data?.let { data ->
                    data.firstMeet?.let { firstMeet ->
                        val newTime = it.data?.newTime ?: ""
                        sView.setFirstMeetingData(firstMeet, newTime)
                    }
                }
            }
        }
    }

    override fun firstMeetingClick(meetingId: Int) {
        val intent = Intent(activity, MeetingInformationActivity::class.java)
        // Uses the same "meetingId" key and string form as the list item click, so the details
        // screen receives one format from both paths.
        intent.putExtra("meetingId", meetingId.toString())
        activity.startActivity(intent)
    }

    override fun start() {
        sView.setPageTitle("会议管理")
        sView.setMoreStr("创建会议")
        addStatusTab(nameList)
        sView.setVpLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        sView.setVpAdapter(adapter)
        getMeetingData()
    }

    /**
     * A null list adds no tabs; otherwise each name gets its own custom tab view, added in list
     * order.
     */
    private fun addStatusTab(nameList: List<String>?) {
        nameList?.forEach { b ->
            val newTab = sView.getTabLayoutView().newTab()
            newTab.customView = getStatusTabView(b)
            sView.getTabLayoutView().addTab(newTab)
        }
    }

    private fun getStatusTabView(b: String): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_new_order_status_layout,
            null)
        val tvText: TextView = view.findViewById(R.id.tv_tab_text)
        val view1: View = view.findViewById(R.id.view_hx)
        // Each tab view's view_hx child is hidden.
        view1.visibility = View.GONE
        tvText.text = b
        return view
    }

    /**
     * Declared inner so it can reach the presenter's activity to start the details screen.
     */
    inner class MeetingItemClickCallback : MeetingManagementAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: MeetingBean) {
            val intent = Intent(activity, MeetingInformationActivity::class.java)
            intent.putExtra("meetingId", b.meetingId.toString())
            activity.startActivity(intent)
        }
    }
}

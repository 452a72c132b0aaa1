/*
 * Links the meeting-management presenter with its list screen. The presenter supplies the
 * RecyclerView adapter and layout manager, reacts to tab selection and lifecycle, and fetches
 * meetings through getMeetingData. A featured first meeting is shown with its bean and a time
 * string and is opened by id through firstMeetingClick, and stopTimmer lets the presenter halt the
 * view's timer.
 */
package com.dornevo.opPlatform.meetingManagement.ui.constant

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.meetingManagement.bean.MeetingBean
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface MeetingManagementConstant {
    interface Presenter : BasePresenter {
        fun onResume()
        fun onPause()
        fun onTabSelected(tab: TabLayout.Tab)
        fun firstMeetingClick(meetingId: Int)
        fun getMeetingData()
    }

    interface View : BaseView<Presenter?> {
        fun setPageTitle(text: String)
        fun setMoreStr(text: String)
        fun setVpAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
        fun setVpLayoutManager(layoutManager: RecyclerView.LayoutManager)
        fun getTabLayoutView():TabLayout
        fun setFirstMeetingVisibility(visibility:Int)
        fun setFirstMeetingData(data: MeetingBean,time:String)
        fun stopTimmer()
    }
}

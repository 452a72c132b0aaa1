/*
 * Defines how the meeting-information presenter and view cooperate. The view hands over its
 * TabLayout and ViewPager so the presenter can drive tab switching. It also shows or hides the
 * sign, left and right buttons and sets their labels. The view stores the loaded MeetingBean
 * through setMeetingData for later reads, and since getMeetingData is nullable, callers must check
 * the result.
 */
package com.dornevo.opPlatform.meetingManagement.ui.constant

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.meetingManagement.bean.MeetingBean
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface MeetingInformationConstant {
    interface Presenter : BasePresenter {
        fun onResume()
        fun onPause()
        fun clickLeftBtn()
        fun clickRightBtn()
        fun clickSignBtn()
        fun onTabSelected(tab: TabLayout.Tab)
    }

    interface View : BaseView<Presenter?> {
        fun setPageTitle(text: String)
        fun  getTabLayoutView():TabLayout
        fun getViewPager():ViewPager
        fun setSignBtnVisibility(visibility:Int)
        fun setLeftBtnVisibility(visibility:Int)
        fun setRightBtnVisibility(visibility:Int)
        fun getMeetingId():String
        fun finishPage()
        fun setLeftBtnStr(text: String)
        fun setRightBtnStr(text: String)
        fun setMeetingData(data: MeetingBean)
        fun getMeetingData():MeetingBean?

    }
}

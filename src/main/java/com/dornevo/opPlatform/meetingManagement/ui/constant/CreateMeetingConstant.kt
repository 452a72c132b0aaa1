/*
 * Defines how the create-meeting presenter and its view work together. The view exposes the form
 * fields as strings and accepts title, date and list-visibility updates, while the presenter
 * reacts to lifecycle and click events. The presenter supplies the RecyclerView adapter and layout
 * manager through setVpAdapter and setVpLayoutManager, and setAdapterData pushes the chosen
 * attendees into that list.
 */
package com.dornevo.opPlatform.meetingManagement.ui.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface CreateMeetingConstant {
    interface Presenter : BasePresenter {
        fun onResume()
        fun onPause()
        fun choiceStartClick()
        fun choiceEndClick()
        fun addUserClick()
        fun commitClick()
        fun setAdapterData(data: List<MeetingUserBean>)
    }

    interface View : BaseView<Presenter?> {
        fun setPageTitle(text: String)
        fun setMoreStr(text: String)
        fun pageFinish()
        fun setVpAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
        fun setVpLayoutManager(layoutManager: RecyclerView.LayoutManager)
        fun getMeetingTopicStr(): String
        fun getStartDateStr(): String
        fun setStartDateStr(date: String)
        fun getEndDateStr(): String
        fun setEndDateStr(date: String)
        fun getMeetingAddressStr(): String
        fun getMeetingContentStr(): String
        fun setUserListVisibility(visibility:Int)
    }
}

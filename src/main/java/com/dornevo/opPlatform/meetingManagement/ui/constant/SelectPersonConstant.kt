/*
 * Defines the attendee-picker contract. The presenter builds tabs into the view's TabLayout,
 * supplies the selection list's adapter and layout manager, and reports counts back through
 * setSelectCount. The view must forward Bundle save and restore calls to the presenter's hooks.
 * sureClick confirms the choice, which the view exposes through getSelectList.
 */
package com.dornevo.opPlatform.meetingManagement.ui.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.meetingManagement.bean.MeetingUserBean
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface SelectPersonConstant {
    interface Presenter : BasePresenter {
        fun onTabSelected(tab: TabLayout.Tab)
        fun addTab(tabLayout: TabLayout)
        fun sureClick()
        fun getPersonCount(bean:MeetingUserBean)
        fun onSaveInstanceState(outState: Bundle)
        fun onRestoreInstanceState(savedInstanceState: Bundle)
    }

    interface View : BaseView<Presenter?> {
        fun setHomeTitle(text: String)
        fun setSelAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
        fun setSelLayoutManager(layoutManager: RecyclerView.LayoutManager)
        fun setSelectCount(count:Int)
        fun getSelectList(): List<MeetingUserBean>
        fun finishPage()
    }
}

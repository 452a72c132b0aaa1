/*
 * Declares the contracts for the host page that holds the personnel forms in a view pager. The
 * view controls the text and colour of both top buttons, a more button and the jump to the record
 * page. The presenter adds and selects tabs, saves and restores state, and receives selection
 * results.
 */
package com.dornevo.opPlatform.personnelManagement.ui.constant

import android.os.Bundle

import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.personnelManagement.bean.SelectStation
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface PersonnelManagementConstant {

    interface View : BaseView<Presenter> {

        fun setPageTitle(titleStr: String)
        fun setTopRightStrColor(color: Int)
        fun setTopRightBtnStr(moreStr: String)
        fun setTopLeftStrColor(color: Int)
        fun setTopLeftBtnStr(moreStr: String)
        fun setMoreBtnVisibility(visibility: Int)
        fun skipRecordPage()
        fun setVpAdapter(adapter: FragmentPagerAdapter)
    }

    interface Presenter : BasePresenter {

        fun topRightClick()
        fun topLeftClick()
        /**
         * The saved state is nullable here because a first launch has nothing to restore, while
         * onSaveInstanceState always gets a Bundle.
         */
        fun onRestoreInstanceState(savedInstanceState: Bundle?)
        fun onSaveInstanceState(outState: Bundle)
        fun addTab(tab: TabLayout)
        fun onTabSelected(tab: TabLayout.Tab?)
        /**
         * These two methods carry a person selection and a station selection into the host, which
         * can then pass them on to its pages.
         */
        fun setExchangeInfo(message: SelectPersonMessage)
        fun setStationInfo(station: SelectStation)
        fun onResume()
    }
}

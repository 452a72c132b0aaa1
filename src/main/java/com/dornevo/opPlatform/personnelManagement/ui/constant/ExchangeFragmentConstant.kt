/*
 * Declares the view and presenter contracts for a tabbed transfer form. The view holds two text
 * pairs, transfer and transferred, plus a job-station field whose visibility can change. The
 * transferred label and hint can be rewritten, so one layout can serve more than one tab. The
 * presenter reacts to tab changes and refreshes, and submits through submitExchange.
 */
package com.dornevo.opPlatform.personnelManagement.ui.constant

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface ExchangeFragmentConstant {

    interface View : BaseView<Presenter> {

        fun setAnnouncementsVisibility(visibility: Int)
        fun setJobStationVisibility(visibility: Int)
        /**
         * The view exposes its TabLayout so the other side can read or add tabs.
         * Presenter.onTabSelected accepts a null tab, so implementations must handle that case.
         */
        fun getTabLayoutView(): TabLayout
        fun getSelectBean(message: SelectPersonMessage)
        fun setTransferInfo(name: String)
        fun setTransferredInfoStr(name: String)
        fun getTransferStr(): String
        fun getTransferredStr(): String
        fun setTransferredLabelStr(text: String)
        fun setTransferredInfoHint(text: String)
        fun getJobStationStr(): String
        fun setJobStationStr(name: String)
        fun getIds(ids: MutableList<String>)
        fun submitClick()
    }

    interface Presenter : BasePresenter {

        fun onTabSelected(tab: TabLayout.Tab?)
        fun setParamsEmpty()
        fun setSelectBean(message: SelectPersonMessage)
        fun setIds(ids: MutableList<String>)
        fun jobStationClick()
        fun submitExchange()
        fun onRefresh()
        fun onResume()
        fun onPause()
    }
}

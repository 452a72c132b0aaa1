/*
 * Declares the view and presenter contracts for a form that edits an existing person's sex, mobile
 * and job-station text and submits them through submitUpdate. Name and organisation can only be
 * written to the view, not read back. Besides the announcement group, a separate tips area can be
 * shown or hidden.
 */
package com.dornevo.opPlatform.personnelManagement.ui.constant

import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface AllocationFragmentConstant {

    interface View : BaseView<Presenter> {

        fun setAnnouncementsVisibility(visibility: Int)
        fun getSelectBean(message: SelectPersonMessage)
        fun getSex(): Int
        /**
         * Unlike the add contract's no-argument setSex, this one takes the sex value that the view
         * should display.
         */
        fun setSex(type: Int)
        fun setPersonName(name: String)
        fun getPersonMobile(): String
        fun setPersonMobile(phone: String)
        fun getIds(ids: MutableList<String>)
        fun setOrgName(orgName: String)
        fun getJobStationStr(): String
        fun setJobStationStr(org: String)
        fun submitClick()
        fun setTipsVisibility(visibility: Int)
    }

    interface Presenter : BasePresenter {

        fun setParamsEmpty()
        fun setSelectBean(message: SelectPersonMessage)
        fun setIds(ids: MutableList<String>)
        fun jobStationClick()
        fun submitUpdate()
        fun onResume()
        fun onPause()
    }
}

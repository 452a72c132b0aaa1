/*
 * Declares the view and presenter contracts for a form that collects a person's name,
 * organisation, mobile, job station and sex and submits them through submitAdd. AddFragment is the
 * view shown implementing it.
 */
package com.dornevo.opPlatform.personnelManagement.ui.constant

import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface AddFragmentConstant {

    interface View : BaseView<Presenter> {

        fun setAnnouncementsVisibility(visibility: Int)
        /**
         * Despite the get prefix, AddFragment hands the message on to Presenter.setSelectBean, and
         * getIds passes its list to setIds the same way.
         */
        fun getSelectBean(message: SelectPersonMessage)
        fun getSex(): Int
        fun getPersonName(): String
        fun getOrgName(): String
        fun getPersonMobile(): String
        fun getPersonJobStation(): String
        fun getIds(ids: MutableList<String>)
        fun setPersonName(name: String)
        fun setOrgName(org: String)
        fun setPersonMobile(phone: String)
        fun setPersonJobStation(name: String)
        fun setSex()
        fun submitClick()
    }

    interface Presenter : BasePresenter {

        fun setParamsEmpty()
        fun setSelectBean(message: SelectPersonMessage)
        fun setIds(ids: MutableList<String>)
        fun jobStationClick()
        fun submitAdd()
        fun onResume()
        fun onPause()
    }
}

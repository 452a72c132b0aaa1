/*
 * Declares the view and presenter contracts for a delete form. The view only shows the selected
 * user's name and passes selection messages on, and the presenter clears, accepts the selection
 * and runs submitDelete.
 */
package com.dornevo.opPlatform.personnelManagement.ui.constant

import com.dornevo.opPlatform.personnelManagement.bean.SelectPersonMessage
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface DeleteFragmentConstant {

    interface View : BaseView<Presenter> {

        fun setAnnouncementsVisibility(visibility: Int)
        fun getSelectBean(message: SelectPersonMessage)
        fun setSelectUser(name: String)
        fun submitClick()
    }

    interface Presenter : BasePresenter {

        fun setParamsEmpty()
        fun setSelectBean(message: SelectPersonMessage)
        fun submitDelete()
        fun onResume()
        fun onPause()
    }
}

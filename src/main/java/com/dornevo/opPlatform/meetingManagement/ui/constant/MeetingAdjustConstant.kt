/*
 * Pairs the meeting-adjust presenter with its view. The view supplies the meeting id and the
 * edited address and shows the start and end dates. The presenter handles the two date choices and
 * the submit button, and the view can then close through finishPage.
 */
package com.dornevo.opPlatform.meetingManagement.ui.constant

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface MeetingAdjustConstant {
    interface Presenter : BasePresenter {
        fun submitBtnClick()
        fun choiceStartClick()
        fun choiceEndClick()
    }

    interface View : BaseView<Presenter?> {
        fun getMeetingId(): String
        fun setMoreStr(text: String)
        fun setTitleStr(text: String)
        fun getStartDateStr(): String
        fun setStartDateStr(date: String)
        fun getEndDateStr(): String
        fun setEndDateStr(date: String)
        fun getEtAddress(): String
        fun finishPage()
    }
}

/*
 * Defines the View/Presenter contract for creating a daily log template. The View returns the
 * entered template name, project name, unit and auxiliary unit through getters, and it can clear
 * that content and close the page. The Presenter adds items, picks the start and end dates and
 * submits.
 */
package com.dornevo.opPlatform.daily.ui.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * 首页-日常日志-创建模板
 */
interface DailyTemplateCreateConstant {
    interface View : BaseView<Presenter> {
        fun setPageTitle(titleStr: String)
        fun setSubmitBtnStr(btnStr: String)
        fun getTemplateNameStr(): String
        fun getTemplateProjectNameStr(): String
        fun getTemplateAuxUnitStr(): String
        fun getTemplateUnitStr(): String
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
        fun setStartDateStr(startDateStr: String)
        fun setEndDateStr(endDateStr: String)

        fun clearTemplateContent()
        fun finishPage()
    }

    interface Presenter : BasePresenter {
        fun backClick()
        fun choiceStartDate()
        fun choiceEndDate()
        fun addTemplateItem()
        fun submitClick()
    }
}

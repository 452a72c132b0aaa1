/*
 * Defines the View/Presenter contract for editing an existing template. The View shows the
 * template name, its start and end dates, the submit label, an optional more button and the item
 * list. The Presenter handles the back and submit clicks.
 */
package com.dornevo.opPlatform.daily.ui.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * 首页-日常日志-修改模板
 */
interface DailyTemplateDetailConstant {
    interface View : BaseView<Presenter> {
        fun setPageTitle(titleStr: String)
        fun setTemplateNameStr(nameStr: String)
        fun setSubmitBtnStr(btnStr: String)
        fun setMoreButtonVisible()
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

        fun setStartDateStr(startDate: String)
        fun setEndDateStr(endDate: String)
        fun finishPage()
    }

    interface Presenter : BasePresenter {
        fun backClick()
        fun submitClick()
    }
}

/*
 * Defines the View/Presenter contract for the daily log data detail page. The View shows the
 * title, project name, data total, submit button label, an optional more button and the detail
 * list. The Presenter handles the back and submit clicks.
 */
package com.dornevo.opPlatform.daily.ui.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * 首页-日常日志-详情数据统计
 */
interface DailyDataDetailConstant {
    interface View : BaseView<Presenter> {
        fun setPageTitle(titleStr:String)
        fun setProjectName(name: String)
        fun setDataTotal(total: String)
        fun setSubmitBtnStr(btnStr: String)
        fun setMoreButtonVisible()
        fun setAdapter(adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>)
        fun finishPage()
    }

    interface Presenter : BasePresenter {
        fun backClick()
        fun submitClick()
    }
}

/*
 * Defines the View/Presenter contract for the daily log editing page, where content is filled in.
 * The View shows the date, titles, a "more" link and the content list, and it can show or hide the
 * template entry and the commit button. The Presenter handles date choice and the template,
 * statistics and commit clicks.
 */
package com.dornevo.opPlatform.daily.ui.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * 首页-日常日志-编辑（填写内容）
 */
interface DailyManagerEditConstant {
    interface View : BaseView<Presenter> {
        fun setPageTitle(titleStr : String)
        fun setDateStr(dateStr : String)
        fun setFormTitleStr(formTitleStr : String)
        fun setMoreStr(moreStr : String)
        fun setMoreStrColor(moreStrColor : Int)

        fun setContentAdapter(adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>)
        fun setContentLayoutManager(layoutManager : RecyclerView.LayoutManager)

        fun setDailyTemplateVisibility(visibility: Int)
        fun setCommitVisibility(visibility: Int)

        fun finishPage()
    }

    interface Presenter : BasePresenter {
        fun choiceDate()
        fun templateClick()
        fun statisticsClick()
        fun commitClick()

        fun onResume()
        fun onPause()

    }
}

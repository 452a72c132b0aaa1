/*
 * Defines the View/Presenter contract for the performance statistics page under daily logs. The
 * View shows the page and form titles, three column titles, a start and end date, a month-duration
 * label, a "more" link and the result list, and it can hide export. The Presenter reacts to
 * picking the date range, start date or end date and to the "more" click.
 */
package com.dornevo.opPlatform.daily.ui.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * 首页-日常日志-业绩统计
 */
interface DailyAchievementStatistics {
    interface View : BaseView<Presenter> {

        fun setPageTitle(titleStr: String)

        fun setStartDateStr(startDateStr: String)

        fun getStartDateStr(): String

        fun setEndDateStr(endDateStr: String)

        fun getEndDateStr(): String

        fun setFormTitleStr(formTitleStr: String)

        fun setTitle1Str(title1Str: String)

        fun setTitle2Str(title2Str: String)

        fun setTitle3Str(title3Str: String)

        fun getDateDurationView(): android.view.View

        fun setMonthDurationStr(monthDurationStr: String)

        fun getMonthDurationStr(): String

        fun setMoreStr(moreStr: String)

        fun setMoreStrColor(moreStrColor: Int)

        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)

        fun finishPage()

        fun setExportVisibility(isVisibility: Int)
    }

    interface Presenter : BasePresenter {
        fun choiceDateDuration()

        fun choiceStartDate()

        fun choiceEndDate()

        fun moreClick()
    }
}

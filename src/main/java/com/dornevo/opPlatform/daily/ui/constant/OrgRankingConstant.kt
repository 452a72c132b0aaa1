/*
 * Defines the View/Presenter contract for the organisation ranking screen. It matches the bank
 * daily statistics contract without the tab and form-title-view members. The View holds the date
 * range and ids and shows titles, current and added totals and amounts, and the list. The
 * Presenter saves and restores its state in a Bundle.
 */
package com.dornevo.opPlatform.daily.ui.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface OrgRankingConstant {
    interface View : BaseView<Presenter> {
        val startTime : String
        var startDateStr : String
        val endTime : String
        var endDateStr : String
        val projectId : String
        val tempId : String

        fun setPageTitle(titleStr:String)
        fun setFormTitleStr(formTitleStr : String)
        fun setCurrentTotalStr(currentTotalStr : String)
        fun setCurrentTotalMoneyStr(currentTotalMoneyStr : String)
        fun setAddTotalStr(addTotalStr : String)
        fun setAddTotalMoneyStr(addTotalMoneyStr : String)
        fun setGroupVisibility(visibility : Int)
        fun setAdapter(adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>)
        fun setLayoutManager(layoutManager : RecyclerView.LayoutManager)
    }

    interface Presenter : BasePresenter {
        fun onSaveInstanceState(outState: Bundle)
        fun onRestoreInstanceState(savedInstanceState: Bundle)
    }
}

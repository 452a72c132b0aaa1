/*
 * Defines the View/Presenter contract for the bank daily statistics screen. The View holds the
 * date range and ids and renders titles, totals, the list and a TabLayout. The Presenter handles
 * tab selection and saves and restores its state through a Bundle.
 */
package com.dornevo.opPlatform.daily.ui.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface BankDailyStatisticsConstant {
    interface View : BaseView<Presenter> {
        /**
         * startTime, endTime, projectId and tempId are read-only through this interface, while the
         * two date strings can also be set.
         */
        val startTime : String
        var startDateStr : String
        val endTime : String
        var endDateStr : String
        val projectId : String
        val tempId : String

        fun setPageTitle(titleStr:String)
        fun addFormTitleView(itemView: android.view.View)
        fun setFormTitleStr(formTitleStr : String)
        fun setCurrentTotalStr(currentTotalStr : String)
        fun setCurrentTotalMoneyStr(currentTotalMoneyStr : String)
        fun setAddTotalStr(addTotalStr : String)
        fun setAddTotalMoneyStr(addTotalMoneyStr : String)
        fun setGroupVisibility(visibility : Int)
        fun setAdapter(adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>)
        fun setLayoutManager(layoutManager : RecyclerView.LayoutManager)
        /**
         * Hands the View's TabLayout to the presenter; the selected tab is delivered separately
         * through Presenter.onTabSelected.
         */
        fun getTabLayoutView():TabLayout
    }

    interface Presenter : BasePresenter {
        fun onSaveInstanceState(outState: Bundle)
        fun onRestoreInstanceState(savedInstanceState: Bundle)

        fun onTabSelected(tab: TabLayout.Tab)
    }
}

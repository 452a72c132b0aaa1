/*
 * Declares the contracts for a station picker built from two RecyclerViews, one acting as a tab
 * strip with its own item decoration and one as the content list. The view supplies a level and a
 * user id string and can close itself. The presenter commits the choice through commitClick and
 * saves and restores state across recreation.
 */
package com.dornevo.opPlatform.personnelManagement.ui.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface StationManagementConstant {
    interface View : BaseView<Presenter> {

        /**
         * Level and user id are read from the view, so implementations must have them ready before
         * the presenter asks.
         */
        fun getLevel(): Int

        fun getUserIdStr(): String

        fun setPageTitle(titleStr: String)

        fun setMoreStr(moreStr: String)
        fun addTabItemDecoration(decoration: RecyclerView.ItemDecoration)
        fun setTabAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

        fun setTabLayoutManager(layoutManager: RecyclerView.LayoutManager)

        fun setVpAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

        fun setVpLayoutManager(layoutManager: RecyclerView.LayoutManager)

        fun finishPage()
    }

    interface Presenter : BasePresenter {
        fun commitClick()
        fun onSaveInstanceState(outState: Bundle)
        fun onRestoreInstanceState(savedInstanceState: Bundle?)
        fun onResume()
    }
}

/*
 * Declares the contracts for an organisation picker. It has a title that can be read and replaced,
 * a tabbed path, and a list whose layout manager and adapter are set from outside. The view
 * reports an integer type and can close itself through finishPage.
 */
package com.dornevo.opPlatform.personnelManagement.ui.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface SelectOrgConstant {

    interface View : BaseView<Presenter> {

        fun getHomeTitle(): String

        fun setHomeTitle(home: String)

        fun finishPage()

        fun setVpLayoutManager(layoutManager: RecyclerView.LayoutManager)

        fun setVpAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
        /**
         * AddFragment opens OrgSelectActivity with a "type" extra of 3; the value an
         * implementation returns here is not fixed by this contract.
         */
        fun getType(): Int
    }

    interface Presenter : BasePresenter {

        fun onSaveInstanceState(outState: Bundle)
        fun onRestoreInstanceState(savedInstanceState: Bundle?)
        fun addTab(tab: TabLayout)
        fun onTabSelected(tab: TabLayout.Tab?)
    }
}

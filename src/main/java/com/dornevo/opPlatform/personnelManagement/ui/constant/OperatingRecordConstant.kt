/*
 * Declares the contracts for a paged record list that supports pull-to-refresh and load-more. The
 * view only receives a layout manager and an adapter, so whoever calls it builds and owns the
 * list. Arguments arrive as a possibly null Bundle through setArguments.
 */
package com.dornevo.opPlatform.personnelManagement.ui.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface OperatingRecordConstant {

    interface View : BaseView<Presenter> {

        fun setPageTitle(titleStr: String)

        /**
         * Each state comes as an overload pair: the no-argument form reads whether refreshing or
         * loading is in progress, and the Boolean form sets it. The Enabled methods switch the
         * gesture on or off.
         */
        fun isRefreshing(): Boolean
        fun isRefreshing(boolean: Boolean)
        fun isRefreshEnabled(boolean: Boolean)

        fun isLoadingMore(): Boolean
        fun isLoadingMore(boolean: Boolean)
        fun isLoadMoreEnabled(boolean: Boolean)

        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
    }

    interface Presenter : BasePresenter {

        fun onLoadMore()
        fun onRefresh()
        fun refreshData()
        fun setArguments(arguments: Bundle?)
        fun onResume()
        fun onPause()
    }
}

/*
 * Declares the contract for a paged storage record list filtered by a status TabLayout. The
 * Presenter supplies the layout manager and adapter, reacts to load-more, pull-to-refresh and tab
 * selection, and drives the View's refresh and load-more flags.
 */
package com.dornevo.opPlatform.service.presenter.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface StorageRecordConstant {
    interface View : BaseView<StorageRecordConstant.Presenter> {
        /**
         * 页面标题
         */
        fun setPageTitle(titleStr: String)

        /**
         *  更多
         */
        fun setMoreStr(moreStr: String)

        /**
         * 状态筛选
         */
        fun getStatusTabLayoutView(): TabLayout

        /**
         * 设置收货记录回退布局
         */
        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager)

        /**
         * 设置收货记录回退布局
         */
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)

        fun isLoadMoreEnabled(enable: Boolean)

        fun isRefreshEnabled(enable: Boolean)

        /**
         * This is an overloaded pair: the Boolean version sets the load-more state and the
         * no-argument version below reads it back. isRefreshing follows the same set-then-read
         * pattern.
         */
        fun isLoadingMore(enable: Boolean)

        fun isLoadingMore(): Boolean

        fun isRefreshing(enable: Boolean)

        fun isRefreshing(): Boolean

        fun isNoMoreDataEnable(enable: Boolean)

        fun isNoMoreData(enable: Boolean)

    }

    interface Presenter : BasePresenter {

        /**
         * Receives the screen's input Bundle, which must not be null.
         */
        fun setArguments(bundle: Bundle)

        /**
         * 加载更多数据
         */
        fun onLoadMore()

        /**
         * 下拉刷新
         */
        fun onRefresh()

        /**
         * 刷新加载数据
         */
        fun refreshData()

        /**
         * 选择状态tab
         */
        fun onStatusTabSelected(tab: TabLayout.Tab)

        /**
         * 报表管理
         */
        fun exportToMail()

        fun onPause()

        fun onResume()

    }
}

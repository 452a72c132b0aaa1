/*
 * Defines the View/Presenter contract for the template list, which has pull-to-refresh and
 * load-more. The View exposes its refresh and load-more state both as properties and as setter
 * methods. The Presenter answers onRefresh, onLoadMore and the back and add-template clicks.
 */
package com.dornevo.opPlatform.daily.ui.constant

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

/**
 * 首页-日常日志-模板列表
 */
interface DailyTemplateListConstant {
    interface View : BaseView<Presenter> {
        fun showRefreshUI(smoothScrollBy: Int)
        var isRefreshing: Boolean
        var isLoadingMore: Boolean

        fun setPageTitle(titleStr:String)
        fun isRefreshing(refresh: Boolean)
        fun isLoadingMore(loadMore: Boolean)
        fun isLoadMoreEnabled(enabled: Boolean)
        fun resetLoadMoreView()
        fun setAdapter(adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>)
        fun setLayoutManager(manager : RecyclerView.LayoutManager)
        fun showLoadMoreUI(smoothScrollBy: Int)
        fun finishPage()
    }

    interface Presenter : BasePresenter {
        fun onRefresh()
        fun onLoadMore()
        fun backClick()
        fun addTemplateClick()
    }
}

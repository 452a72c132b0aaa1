package com.dornevo.opPlatform.service.presenter.constant

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

import java.util.HashMap

/**
 * Contract for the order list fragment: model and status TabLayouts over one paged list, with
 * refresh, load-more, a filter and a more button.
 */
interface OrderNewFragmentConstant {
    /**
     * isLoadingMore and isRefreshing are overloaded: the Boolean form sets the state and the
     * no-argument form reads it. The adapter setter accepts null.
     */
    interface View : BaseView<Presenter> {
        /**
         * 获取模型视图
         * @return TabLayout
         */
        fun getModelTabLayoutView(): TabLayout

        /**
         * 获取状态视图
         * @return TabLayout
         */
        fun getStatusTabLayoutView() : TabLayout

        /**
         * 是否正在加载更多
         * @param enable Boolean
         */
        fun isLoadingMore(enable: Boolean)

        /**
         * 获取是否正在加载更多
         */
        fun isLoadingMore() : Boolean

        /**
         * 是否下拉刷新可用
         * @param enable Boolean
         */
        fun isRefreshEnabled(enable: Boolean)

        /**
         * 是否正在刷新
         * @param enable Boolean
         */
        fun isRefreshing(enable: Boolean)

        /**
         * 是否加载全部
         * @param enable Boolean
         */
        fun isNoMoreDataEnable(enable: Boolean)

        /**
         * 是否加载更多可用
         * @param enable Boolean
         */
        fun isLoadMoreEnabled(enable: Boolean)

        /**
         * 设置筛选显示状态
         * @param visibility Int
         */
        fun setFilterVisibility(visibility: Int)

        /**
         * 获取是否正在刷新
         * @return Boolean
         */
        fun isRefreshing() : Boolean

        /**
         * 添加分割线子项
         * @param itemDecoration ItemDecoration
         */
        fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration)

        /**
         * 设置布局管理器
         * @param layoutManager LayoutManager
         */
        fun setLayoutManager(layoutManager : RecyclerView.LayoutManager)

        /**
         * 设置适配器
         * @param adapter Adapter<ViewHolder>?
         */
        fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?)

        /**
         * 设置单号
         * @param str String
         */
        fun setOrderNoStr(str: String)

        /**
         * 设置更多文字
         * @param str String
         */
        fun setMoreStr(str : String)
    }

    /**
     * Both tab callbacks accept a null tab. onRefreshByFilter accepts null keys and values in its
     * HashMap. setArguments receives the fragment's Bundle, and the fragment must forward onResume
     * and onPause.
     */
    interface Presenter : BasePresenter {
        /**
         * 加载更多
         */
        fun onLoadMore()

        /**
         * 刷新（下拉刷新）
         */
        fun onRefresh()

        /**
         * 刷新数据
         */
        fun refreshData()

        /**
         * 点击更多
         */
        fun moreClick()

        /**
         * 点击筛选
         */
        fun filterClick()

        /**
         * 点击返回
         */
        fun backClick()

        /**
         * 模型Tab选择
         * @param tab TabLayout.Tab?
         */
        fun onModelTabSelected(tab: TabLayout.Tab?)

        /**
         * 状态Tab选择
         * @param tab TabLayout.Tab?
         */
        fun onStatusTabSelected(tab: TabLayout.Tab?)

        /**
         * 根据筛选刷新
         * @param queryMap HashMap<String?, String?>
         */
        fun onRefreshByFilter(queryMap : HashMap<String?,String?>)

        /**
         * 生命周期回调-onResume
         */
        fun onResume()

        /**
         * 生命周期回调-onPause
         */
        fun onPause()

        /**
         * 设置Arguments
         * @param args Bundle
         */
        fun setArguments(args : Bundle)

    }
}

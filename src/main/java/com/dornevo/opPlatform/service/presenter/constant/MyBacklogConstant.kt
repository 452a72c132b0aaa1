package com.dornevo.opPlatform.service.presenter.constant

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.dornevo.opPlatform.bean.BacklogBadgeData
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

import java.util.HashMap

/**
 * Contract for the backlog list screen: a paged list with pull-to-refresh and load-more, a status
 * TabLayout, a filter, and urge controls with a count.
 */
interface MyBacklogConstant {
    /**
     * isLoadingMore and isRefreshing are each overloaded. The form with a Boolean parameter sets
     * the state, and the no-argument form reads it. getMenuBean and getCountBean return non-null
     * values.
     */
    interface View : BaseView<Presenter> {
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
         * 获取页面菜单信息
         * @return MenuBean
         */
        fun getMenuBean() : MenuBean

        /**
         * 设置页面标题
         * @param str String
         */
        fun setPageTitle(str : String)

        /**
         * 设置单号
         * @param str String
         */
        fun setOrderNoStr(str: String)
        /**
         * 是否加载更多可用
         * @param enable Boolean
         */
        fun isLoadMoreEnabled(enable: Boolean)

        /**
         * 设置更多文字
         * @param str String
         */
        fun setMoreStr(str : String)

        /**
         * 是否下拉刷新可用
         * @param enable Boolean
         */
        fun isRefreshEnabled(enable: Boolean)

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
         * 是否正在刷新
         * @param enable Boolean
         */
        fun isRefreshing(enable: Boolean)

        /**
         * 获取是否正在刷新
         * @return Boolean
         */
        fun isRefreshing() : Boolean

        /**
         * 是否加载全部
         * @param enable Boolean
         */
        fun isNoMoreDataEnable(enable: Boolean)

        /**
         * 获取状态视图
         * @return TabLayout
         */
        fun getTabLayoutView() : TabLayout

        /**
         * 设置筛选显示状态
         * @param visibility Int
         */
        fun setFilterVisibility(visibility: Int)

        /**
         * 设置督办按钮容器显示状态
         * @param visibility Int
         */
        fun setUrgeLayoutVisibility(visibility: Int)

        /**
         * 页面结束
         */
        fun finishPage()

        /**
         * 设置督办数量
         * @param count Int
         */
        fun setUrgeCount(count: Int)
        /**
         * 获取角标数量数据
         */
        fun getCountBean(): BacklogBadgeData
    }

    /**
     * onRefreshByFilter takes a java.util.HashMap with nullable String keys and values, and
     * HashMap permits one null key and any number of null values. The host must forward onResume
     * and onPause. getBadge fetches the badge counts.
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
         * 点击筛选
         */
        fun filterClick()

        /**
         * 点击返回
         */
        fun backClick()

        /**
         * Tab选择
         * @param tab TabLayout.Tab?
         */
        fun onTabSelected(tab: TabLayout.Tab?)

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
         * 获取角标数量
         */
        fun getBadge();
    }
}

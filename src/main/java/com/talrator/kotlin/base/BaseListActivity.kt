/*
 * Base activity for paged lists: it wires a SmartRefreshLayout and a RecyclerView with a
 * StateLayout, and turns pull-to-refresh and load-more gestures into getListData calls.
 * getListData records the requested page and whether it is a refresh. The presenter's callbacks
 * then read that state: getListSuccess advances the page and hands the list to the adapter, while
 * getPageInfo and getListFailure update the refresh layout and the state view. Subclasses supply
 * the adapter, the views and the request itself.
 */
package com.talrator.kotlin.base

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import cn.talrator.merchant.library.mvp.view.activities.BaseMVPActivity
import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.talrator.kotlin.extensions.config
import com.talrator.kotlin.extensions.dataHandler
import com.talrator.kotlin.extensions.pageInfoHandler

/**
 *  常用集合类型的Activity
 */
abstract class BaseListActivity<L : Any, B : ViewBinding, V : BaseListMvpView<L>, T : BaseListPresenter<L, V>> :
    BaseMVPActivity<B, V, T>(), OnRefreshListener, OnLoadMoreListener, BaseListMvpView<L> {
    /**
     * Next page to request. getListData sets it and each successful load increases it, so after a
     * refresh of page 1 succeeds it is 2 and load-more asks for page 2.
     */
    private var page: Int = 1
    /**
     * Tells dataHandler, pageInfoHandler and the failure path whether the last request replaced
     * the list or appended a page.
     */
    private var isRefresh = true
    val mStateLayout by lazy { StateLayout(this) }
    val mAdapter by lazy { adapter }
    abstract val getAdapter: BaseAdapter<L, out RecyclerView.ViewHolder>
    abstract val getRecyclerView: RecyclerView?
    abstract val getRefreshLayout: SmartRefreshLayout
    private val adapter: BaseAdapter<L, out RecyclerView.ViewHolder>
        get() = getAdapter

    override fun init(savedInstanceState: Bundle?) {
        // The activity is passed twice because it implements both the refresh and the load-more
        // listener interfaces.
        refreshLayout?.config(
            false,
            false,
            false,
            this,
            this
        )
        recyclerView?.config(
            mStateLayout,
            mAdapter,
            WrapContentLinearLayoutManager(this)
        )
        // The screen stays in the loading state until the first success or failure callback
        // changes it.
        mStateLayout.setLoadingState()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(1, true)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(page, false)
    }

    override fun getListSuccess(list: ArrayList<L>) {
        page++
        mAdapter?.dataHandler(mStateLayout, list, isRefresh)
    }

    override fun getPageInfo(pageInfo: PageInfo?) {
        refreshLayout?.pageInfoHandler(pageInfo, isRefresh)
    }

    override fun getListFailure(str: String, isNetError: Boolean, code: Int) {
        if (isNetError) {
            mStateLayout.setErrorState()
        } else {
            mStateLayout.setEmptyState()
        }
        // Only a failed refresh empties the list; a failed load-more keeps the pages already
        // shown.
        if (isRefresh) {
            mAdapter?.clearAll()
        }
        showToast(str)
        getPageInfo(null)
    }

    private val recyclerView: RecyclerView? by lazy { getRecyclerView }
    private val refreshLayout by lazy { getRefreshLayout }

    /**
     * @param page      页数 可有可无，某些默认第一页的接口不需要传
     * @param isRefresh 是否刷新 可有可无
     * @param isShow    是否显示加载框，目前项目中都是刷新上拉来的数据，所以默认不显示
     */
    open fun getListData(page: Int = 1, isRefresh: Boolean = true, isShow: Boolean = false) {
        // The base version only stores this state for the callbacks; overrides issue the request.
        this.page = page
        this.isRefresh = isRefresh
    }
}

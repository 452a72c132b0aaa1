/*
 * Ties paging results from the server to a SmartRefreshLayout and a list adapter, and wires a
 * RecyclerView to an optional StateLayout. After each response, callers pass the PageInfo to
 * pageInfoHandler to stop the spinner and set the no-more-data footer, and pass the list to
 * dataHandler to replace or extend the rows. RecyclerView.config must run once before this so the
 * adapter wrapper can show the StateLayout.
 */
package com.talrator.kotlin.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.merchant.library.mvp.model.bean.PageInfo
import com.welravia.shopping.recyclerviewhelper.BaseAdapter
import com.welravia.shopping.recyclerviewhelper.HeaderAndFooterRecyclerViewAdapter
import com.welravia.shopping.recyclerviewhelper.utils.HeaderSpanSizeLookup
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

fun SmartRefreshLayout.config(
        enableRefresh: Boolean = false,
        enableLoadMore: Boolean = false,
        autoRefresh: Boolean = false,
        onRefreshListener: OnRefreshListener? = null,
        onLoadMoreListener: OnLoadMoreListener? = null) {
    // Both flags are set on every call, so leaving either argument at its default turns that
    // gesture off, even if it was on before.
    setEnableRefresh(enableRefresh)
    setEnableLoadMore(enableLoadMore)
    if (autoRefresh) {
        autoRefresh()
    }
    // A null listener leaves any listener already set in place.
    onRefreshListener?.run {
        setOnRefreshListener(this)
    }
    onLoadMoreListener?.run {
        setOnLoadMoreListener(this)
    }
}

/**
 * Refresh is always re-enabled. Only a non-null PageInfo with current below page keeps the footer
 * open; for example current 2, page 5 finishes normally, while current 5, page 5 shows no more
 * data.
 */
fun SmartRefreshLayout.pageInfoHandler(pageInfo: PageInfo?, isRefresh: Boolean) {
    setEnableRefresh(true)
    if (pageInfo == null) {
        // With no PageInfo, a failed refresh hides load-more so there is nothing to page from,
        // while a failed load-more keeps it so the user can retry.
        if (isRefresh) {
            setEnableLoadMore(false)
            finishRefresh()
        } else {
            setEnableLoadMore(true)
            finishLoadMore()
        }
    } else {
        setEnableLoadMore(true)
        if (pageInfo.current < pageInfo.page) {
            if (isRefresh) {
                finishRefresh()
            } else {
                finishLoadMore()
            }
            // Clears a no-more-data state left by an earlier last page, such as after pulling to
            // refresh.
            resetNoMoreData()
        } else {
            if (isRefresh) {
                finishRefreshWithNoMoreData()
            } else {
                finishLoadMoreWithNoMoreData()
            }
        }
    }
}

/**
 * Switches the StateLayout to its empty state before looking at the list. An empty or null list
 * clears the rows only on refresh; on load-more the rows already loaded are kept.
 */
fun <T> BaseAdapter<T, out RecyclerView.ViewHolder>.dataHandler(stateLayout: StateLayout? = null, list: ArrayList<T>?, isRefresh: Boolean = true) {
    stateLayout?.run {
        setEmptyState()
    }
    if (list.isNullOrEmpty()) {
        if (isRefresh) {
            clearAll()
        }
    } else {
        insertData(list, isRefresh)
    }
}

fun RecyclerView.config(stateLayout: StateLayout? = null, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?, layoutManager: RecyclerView.LayoutManager) {
    setLayoutManager(layoutManager)
    // The adapter is set before the StateLayout check so that getAdapter() below returns this
    // adapter.
    setAdapter(adapter)
    stateLayout?.run {
        val headerAndFooterRecyclerViewAdapter =
                if (getAdapter() is HeaderAndFooterRecyclerViewAdapter) {
                    getAdapter() as HeaderAndFooterRecyclerViewAdapter
                } else {
                    HeaderAndFooterRecyclerViewAdapter(getAdapter())
                }
        // A grid needs the header span lookup so that header and footer rows get their own span
        // handling instead of being placed like ordinary cells.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = HeaderSpanSizeLookup(headerAndFooterRecyclerViewAdapter, layoutManager.spanCount)
        }
        headerAndFooterRecyclerViewAdapter.bindToRecyclerView(this@config)
        headerAndFooterRecyclerViewAdapter.setHintView(this@run)
    }
}

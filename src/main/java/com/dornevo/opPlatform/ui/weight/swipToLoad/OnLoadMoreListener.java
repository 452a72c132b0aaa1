/*
 * Callback the host implements to be told that a pull-up load has started.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

/**
 * 上拉加载回调接口
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}

/*
 * Callback the host implements to be told that a pull-down refresh has started.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

/**
 * 下拉刷新回调接口
 */
public interface OnRefreshListener {
    void onRefresh();
}

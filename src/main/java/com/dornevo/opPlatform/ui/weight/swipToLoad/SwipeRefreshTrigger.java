/*
 * Contract for a view that reacts when a pull-down refresh starts.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

public interface SwipeRefreshTrigger {
    /**
     * 下拉刷新触发接口
     */
    void onRefresh();
}

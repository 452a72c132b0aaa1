/*
 * Contract for a view that reacts when a pull-up load starts.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

public interface SwipeLoadMoreTrigger {
    /**
     * 上拉加载触发接口
     */
    void onLoadMore();
}

/*
 * Signal a footer view receives when there is no further data to load.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

/**
 * 没有更多数据时触发动作
 */
public interface SwipeNoMoreDataTrigger {

    void onNoMoreData();
}

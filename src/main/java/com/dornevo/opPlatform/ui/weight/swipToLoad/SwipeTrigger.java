/*
 * Lifecycle a swipe view follows: prepare, move while not complete, release, complete after the
 * refresh or load, then reset.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

public interface SwipeTrigger {
    /**
     * 当状态准备的时候调用
     */
    void onPrepare();

    /**
     * 如果isComplete等于false，当滑动的时候调用
     */
    void onMove(int y, boolean isComplete, boolean automatic);

    /**
     * 当松开的时候调用
     */
    void onRelease();

    /**
     * 当下拉刷新和上拉加载完成后调用
     */
    void onComplete();

    /**
     * 当重置的时候调用
     */
    void onReset();
}

/*
 * Gives SwipeToLoadLayout a ready header. A FrameLayout with the id swipe_refresh_header is found
 * by that layout. Because it is a SwipeTrigger and a SwipeRefreshTrigger, it receives onPrepare,
 * onMove, onRelease, onComplete and onReset during a pull-down, and onRefresh when refreshing
 * starts.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base header view with no-op bodies for every pull callback and for onRefresh. Subclasses
 * override only the ones they need.
 */
public class SwipeRefreshHeaderLayout extends FrameLayout implements SwipeTrigger, SwipeRefreshTrigger {

    public SwipeRefreshHeaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRefreshHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRefreshHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onReset() {

    }
}

/*
 * Gives SwipeToLoadLayout a ready footer. A FrameLayout with the id swipe_load_more_footer is
 * found by that layout. Because it is a SwipeTrigger and a SwipeLoadMoreTrigger, it receives
 * onPrepare, onMove, onRelease, onComplete and onReset during a pull-up, and onLoadMore when
 * loading starts.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base footer view with no-op bodies for every pull callback and for onLoadMore. Subclasses
 * override only the ones they need.
 */
public class SwipeLoadMoreFooterLayout extends FrameLayout implements SwipeTrigger, SwipeLoadMoreTrigger {

    public SwipeLoadMoreFooterLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeLoadMoreFooterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLoadMoreFooterLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLoadMore() {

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

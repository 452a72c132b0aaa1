/*
 * Base no-more-data footer: a FrameLayout that accepts both the general swipe callbacks and the
 * no-more-data signal, with every handler left empty. Subclasses override only the events they
 * care about. The one-argument and two-argument constructors chain into the three-argument one,
 * passing null attributes and a zero default style.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwipeNoMoreDataLayout extends FrameLayout implements SwipeTrigger, SwipeNoMoreDataTrigger {

    public SwipeNoMoreDataLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeNoMoreDataLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeNoMoreDataLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

    @Override
    public void onNoMoreData() {

    }
}

/*
 * A ViewPager whose swipe paging is turned off by the noScroll flag, which starts as true;
 * setNoScroll can turn swiping back on at any time.
 */
package com.dornevo.opPlatform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止左右滑动的ViewPager，默认禁止；禁止时只能通过setCurrentItem切换
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With swiping off, super is never called, so the pager neither tracks a drag nor consumes
        // the event.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touches to the page's own children.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}

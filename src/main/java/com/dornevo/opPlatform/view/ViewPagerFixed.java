/*
 * A ViewPager that catches IllegalArgumentException from its own touch handling and reports the
 * event as not handled instead of crashing.
 */
package com.dornevo.opPlatform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 图片缩放时多点触控可能让ViewPager抛出IllegalArgumentException（pointerIndex out of range），此处吞掉该异常
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(@NonNull Context context) {
        super(context);
    }

    public ViewPagerFixed(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False treats the event as not consumed; the exception goes no further and later
            // events are handled as usual.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Here false means the pager does not take the gesture from its child.
            return false;
        }
    }
}

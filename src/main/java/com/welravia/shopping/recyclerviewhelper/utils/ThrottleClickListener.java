/*
 * Click listener that passes a click on to doClick only when the last accepted click is older than
 * INTERVAL.
 */
package com.welravia.shopping.recyclerviewhelper.utils;

import android.view.View;

/**
 * 防止快速重复点击：距上次有效点击不足 500 毫秒的点击被忽略
 */
public abstract class ThrottleClickListener implements View.OnClickListener {

    private static final long INTERVAL = 500;

    private long lastTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // lastTime starts at 0, so the first click passes. A click exactly 500 ms after the last
        // one is dropped.
        if (now - lastTime > INTERVAL) {
            lastTime = now;
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}

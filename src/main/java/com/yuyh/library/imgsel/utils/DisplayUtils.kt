/*
 * Pixel helpers: dp conversion with rounding, and the platform status bar height.
 */
package com.yuyh.library.imgsel.utils

import android.content.Context

object DisplayUtils {

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds positive values, for example 3 dp at density 1.5
        // gives 5 px.
        return (dpValue * context!!.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 状态栏高度，系统未提供时为 0
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resId = context!!.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}

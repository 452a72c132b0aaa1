/*
 * Converts dp to pixels, rounding to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, so
 * 28.
 */
package com.dornevo.opPlatform.common.tools

import android.content.Context

/**
 * dp转px
 */
class DensityUtil {
    companion object {
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}

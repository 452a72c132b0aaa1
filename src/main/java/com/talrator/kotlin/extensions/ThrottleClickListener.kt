/*
 * Drops repeat clicks that arrive within the interval after the last click it let through.
 */
package com.talrator.kotlin.extensions

import android.view.View
import java.util.concurrent.TimeUnit

class ThrottleClickListener(private val interval: Long = 500, private val unit: TimeUnit = TimeUnit.MILLISECONDS, private var block: (View) -> Unit) : View.OnClickListener {
    private var lastTime: Long = 0

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The check is strict: after a click passes at 1000 ms, a click at 1400 ms is ignored, and
        // one at 1501 ms runs.
        if (currentTimeMillis - lastTime > unit.toMillis(interval)) {
            lastTime = currentTimeMillis
            block.invoke(v)
        }
    }
}

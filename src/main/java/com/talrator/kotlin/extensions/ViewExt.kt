/*
 * Adds short helpers to set and test View visibility and to attach a throttled click listener.
 */
package com.talrator.kotlin.extensions

import android.view.View
import java.util.concurrent.TimeUnit

fun View.visible(visible: Boolean) {
    // False gives GONE, not INVISIBLE, so the view gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.invisible(invisible: Boolean) {
    // False makes the view VISIBLE.
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}

fun View.setGone() {
    // Skips the assignment when the view is already in the target state.
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.setVisible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

fun View.setInvisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

fun View.throttleClick(interval: Long = 500, unit: TimeUnit = TimeUnit.MILLISECONDS, block: (View) -> Unit) {
    // Replaces any click listener already set. Each call builds a new throttle with its own timer
    // starting at zero.
    setOnClickListener(ThrottleClickListener(interval, unit, block))
}

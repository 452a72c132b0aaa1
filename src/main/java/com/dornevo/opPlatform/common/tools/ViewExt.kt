/*
 * Sets any subset of a view's margins and returns the view; Int.MAX_VALUE marks a margin to leave
 * unchanged.
 */
package com.dornevo.opPlatform.common.tools

import android.view.View
import android.view.ViewGroup

fun View.margin(
    leftMargin: Int = Int.MAX_VALUE,
    topMargin: Int = Int.MAX_VALUE,
    rightMargin: Int = Int.MAX_VALUE,
    bottomMargin: Int = Int.MAX_VALUE
) = apply {
    // The cast throws unless the view already holds margin layout params.
    with(layoutParams as ViewGroup.MarginLayoutParams) {
        if (leftMargin != Int.MAX_VALUE) this.leftMargin = leftMargin
        if (topMargin != Int.MAX_VALUE) this.topMargin = topMargin
        if (rightMargin != Int.MAX_VALUE) this.rightMargin = rightMargin
        if (bottomMargin != Int.MAX_VALUE) this.bottomMargin = bottomMargin
        // Assigning the params back makes the view request a new layout, so the changed margins
        // take effect.
        layoutParams = this
    }
}

/*
 * Extensions on TextView that switch between the default bold and normal typefaces, and set
 * drawables on its four sides at their intrinsic size. Start and end follow the layout direction,
 * and the drawable setters return the view so calls can be chained.
 */
package com.dornevo.opPlatform.common.tools

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setBold() {
    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

fun TextView.setNormal() {
    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}

fun TextView.setBold(isBold: Boolean) {
    if (isBold) setBold() else setNormal()
}

fun TextView.compoundDrawable(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable?= null,
    bottom: Drawable? = null
) = apply {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start, top, end, bottom
    )
}

/**
 * A resource id of 0 leaves that side without a drawable.
 */
fun TextView.compoundDrawable(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0
) = apply {
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        start, top, end, bottom
    )
}

/*
 * Adds shortcuts for TextView colours and compound drawables, plus off-thread text layout for
 * AppCompatTextView. Each side-drawable helper gives the drawable its bounds and places it on one
 * side, clearing the other three.
 */
package com.talrator.kotlin.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import cn.talrator.utils.app.Executor

fun TextView.setColor(@ColorRes resId: Int) {
    // Resolves the colour resource to a colour int first, because setTextColor does not take a
    // resource id.
    this.setTextColor(ContextCompat.getColor(this.context, resId))
}

fun TextView.setDrawableNull() {
    setCompoundDrawables(null, null, null, null)
}

fun TextView.setDrawableLeft(resId: Int) {
    val drawable = ContextCompat.getDrawable(this.context, resId)
    // setCompoundDrawables draws nothing for a drawable without bounds, so they are set from its
    // minimum size.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // Passing null for the other sides removes any drawables already on them.
    setCompoundDrawables(drawable, null, null, null)
}

fun TextView.setDrawableRight(resId: Int) {
    val drawable = ContextCompat.getDrawable(this.context, resId)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, drawable, null)
}

fun TextView.setDrawableTop(resId: Int) {
    val drawable = ContextCompat.getDrawable(this.context, resId)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, drawable, null, null)
}

fun TextView.setDrawableBottom(resId: Int) {
    val drawable = ContextCompat.getDrawable(this.context, resId)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, null, drawable)
}

fun AppCompatTextView.setTextFuture(charSequence: CharSequence) {
    // The metrics params are read from the view at call time, so text size, typeface and similar
    // attributes should be set before this call.
    val textMetricsParams = TextViewCompat.getTextMetricsParams(this)
    val executor = Executor.getExecutor()
    // The text layout is computed on the Executor's service, and the view applies the text when
    // the future completes.
    setTextFuture(PrecomputedTextCompat.getTextFuture(charSequence, textMetricsParams, executor.getExecutorService()))
}

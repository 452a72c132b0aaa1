/*
 * Lets callers attach TextWatcher callbacks to a TextView as Kotlin lambdas. The three
 * single-phase helpers each pass one named argument to addTextChangedListener, which builds an
 * anonymous TextWatcher that forwards each phase to its lambda when one is set.
 */
package com.talrator.kotlin.sam

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * TextView 对 TextWatcher 访问的类型安全的扩展
 */

typealias BeforeTextChanged = (CharSequence?, Int, Int, Int) -> Unit

typealias OnTextChanged = (CharSequence?, Int, Int, Int) -> Unit

typealias AfterTextChanged = (Editable?) -> Unit

fun TextView.doBeforeTextChanged(action: BeforeTextChanged) {
    addTextChangedListener(beforeTextChanged = action)
}

fun TextView.doOnTextChanged(action: OnTextChanged) {
    addTextChangedListener(onTextChanged = action)
}

fun TextView.doAfterTextChanged(action: AfterTextChanged) {
    addTextChangedListener(afterTextChanged = action)
}

/**
 * Each call registers a new watcher without removing earlier ones, so repeated calls on the same
 * view stack listeners. A null lambda makes its phase a no-op.
 */
fun TextView.addTextChangedListener(
    beforeTextChanged: BeforeTextChanged? = null,
    onTextChanged: OnTextChanged? = null,
    afterTextChanged: AfterTextChanged? = null
) {
    addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged?.invoke(text, start, count, after)
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged?.invoke(text, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged?.invoke(s)
        }
    })
}

/*
 * Shows the soft keyboard for an EditText once it takes focus, and hides it for any view's window,
 * both through the application context's InputMethodManager.
 */
package com.talrator.kotlin.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.showKeyboard(delay:Boolean=true) {
    // If focus cannot be taken, the keyboard is not requested at all.
    if (!requestFocus()) return

    if (delay) {
        // With delay set, the showSoftInput request is posted to run 200 ms later.
        postDelayed({
            context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE)
                .let { it as InputMethodManager }
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    } else {
        context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE)
            .let { it as InputMethodManager }
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

}

/**
 * Returns the result of hideSoftInputFromWindow for the view's current windowToken.
 */
fun View.hideKeyboard(): Boolean {
    // 使用普通的Context也能够获取InputMethodManager,但为了规范还是使用ApplicationContext
    return context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE)
        .let { it as InputMethodManager }
        .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/*
 * Holds one lazily made Toast that every show call reuses, setting its duration and text first;
 * cancel acts on that inner Toast.
 */
package com.dornevo.opPlatform.ui.weight

import android.content.Context
import android.widget.Toast

class MyToast(val context: Context) : Toast(context) {
    val mToast: Toast by lazy {
        makeText(context, "",LENGTH_SHORT)
    }

    fun show(resId: Int, duration: Int) {
        show(context.getText(resId), duration)
    }

    fun show(s: CharSequence, duration: Int) {
        mToast.setDuration(duration)
        mToast.setText(s)
        mToast.show()
    }



    override fun cancel() {
         mToast?.cancel()
    }
}

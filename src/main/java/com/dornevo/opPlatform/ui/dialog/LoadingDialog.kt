/*
 * Shows a modal loading indicator whose frame animation runs only while the dialog is visible. The
 * animation is the background of the layout's image view, fetched in onCreate. Dialog.show() runs
 * onCreate on the first show, so super.show() must precede animation?.start() for the field to be
 * set. dismiss hides the dialog and then stops the animation.
 */
package com.dornevo.opPlatform.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.dornevo.opPlatform.R

class LoadingDialog : Dialog {
    var animation: AnimationDrawable? = null

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener,
    ) : super(context, cancelable, cancelListener)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * The one-argument form applies the LoadingDialog style and blocks cancelling by back press or
     * by touching outside.
     */
    constructor(context: Context) : super(context, R.style.LoadingDialog) {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun setTransparentStatusBar() {
        val window = window
        if (window != null) {
            // Lollipop and later draw content behind a transparent status bar. KitKat gets only a
            // translucent bar, and older releases are left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val decorView = window.decorView
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading_layout)
        startAnimation()
    }

    private fun startAnimation() {
        val imageView = findViewById<ImageView>(R.id.image_loading)
        val background = imageView.background
        // The cast requires that background to be an AnimationDrawable. It is only stored here and
        // is started in show.
        animation = background as AnimationDrawable
    }

    override fun dismiss() {
        try {
            if (isShowing) {
                super.dismiss()
                // Only a showing dialog is dismissed and its animation stopped. Any exception is
                // swallowed, so repeated calls have no effect.
                animation?.stop()
            }
        } catch (e: Exception) {
        }
    }

    override fun show() {
        if (!isShowing) {
            super.show()
            animation?.start()
        }
    }
}

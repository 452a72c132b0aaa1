/*
 * A full-screen, title-less dialog that shows the dialog_share_loading layout on a transparent
 * background and leaves the screen behind it undimmed. The themed constructor sets up the window
 * before anything is shown: no padding, a transparent background, full screen width and height,
 * and no dim. onCreate then makes the status bar transparent so the layout can extend beneath it.
 * show and dismiss check isShowing first, so repeated calls do nothing, and dismiss swallows any
 * exception thrown while closing.
 */
package com.dornevo.opPlatform.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.dornevo.opPlatform.R

class ShareLoadingDialog : Dialog {
    constructor(context: Context) : this(context, R.style.MyNoBgDialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        // Window features must be requested before content is set; doing it in the constructor
        // puts it ahead of the setContentView call in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let { window ->
            //设置  decorView  padding 为0
            window.decorView.setPadding(0, 0, 0, 0)
            //设置背景色
            window.setBackgroundDrawableResource(R.color.transparent)
            //属性设置
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽设置为屏宽
            lp.height = WindowManager.LayoutParams.MATCH_PARENT //高设置为屏高
            window.attributes = lp
            //进度条背景透明
            val params = this.window!!.attributes
            // A dim amount of zero leaves the screen behind the dialog undarkened, so only the
            // layout's own drawing is visible.
            params.dimAmount = 0.0f//背景透明
            window.attributes = params
        }
    }


    fun setTransparentStatusBar() {
        val window = window
        // On API 21 and later the status bar is made fully transparent and content is laid out
        // beneath it; on 19 and 20 only the translucent flag is available; below 19 nothing
        // changes.
        if (Build.VERSION.SDK_INT >= 21) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= 19) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    var animation: AnimationDrawable? = null

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        setContentView(R.layout.dialog_share_loading)

    }

    private fun startAnimation() {
    }

    /**
     * This constructor calls the superclass directly, so the window setup in the themed
     * constructor does not run for dialogs built this way.
     */
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener)

    override fun dismiss() {
        try {
            if (isShowing) super.dismiss()
        } catch (_: Exception) {
        }
    }

    override fun show() {
        if (!isShowing) super.show()
    }
}

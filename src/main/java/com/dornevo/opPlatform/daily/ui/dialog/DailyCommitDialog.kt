/*
 * A confirmation dialog: `onCreate` inflates the layout, sizes and centres the window, and wires
 * two views to actions. The close icon dismisses the dialog. The submit text only forwards to the
 * registered `DSure` callback and leaves dismissing to that callback. The text and icon setters
 * look their views up by id, so they work only once `onCreate` has set the content view, i.e.
 * after `show()`.
 */
package com.dornevo.opPlatform.daily.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.ScreenUtils

class DailyCommitDialog(private val context: Activity, style: Int) : Dialog(context, style) {
    /**
     * Lets callers omit the theme; `R.style.softInputDialog` is used by default.
     */
    constructor(context: Activity) : this(context, R.style.softInputDialog)

    /**
     * Stays null until `setDsure` is called, so submit clicks do nothing before then.
     */
    private var dSure: DSure? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(context)
        setContentView(R.layout.dialog_statistic_export_mail_layout)
        initDialogStyle()
        // Must follow `setContentView`, because the listeners are attached to views found in that
        // layout.
        setListener()
        screenMatch()
    }

    interface DSure {
        fun submitClick()
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    fun setTipsStr(str: String) {
        val tips = findViewById<TextView>(R.id.tv_tips)
        tips.text = str
    }

    fun setSubmitStr(str: String) {
        val tips = findViewById<TextView>(R.id.tv_submit)
        tips.text = str
    }

    /**
     * Reads the label currently on the submit view, as last set by `setSubmitStr` or the layout.
     */
    fun getBtnStr(): String {
        val tips = findViewById<TextView>(R.id.tv_submit)
        return tips.text.toString()
    }

    fun setDialogIcon(resourceId: Int) {
        val ivImage = findViewById<ImageView>(R.id.iv_statistics_icon)
        ivImage.setImageResource(resourceId)
    }

    private fun setListener() {
        val close = findViewById<ImageView>(R.id.image_cancel)
        close.setOnClickListener { dismiss() }

        val confirmBt = findViewById<TextView>(R.id.tv_submit)
        confirmBt.setOnClickListener {
            dSure?.submitClick()

        }
    }

    private fun initDialogStyle() {
        val dialogWindow: Window = this.window ?: return
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        val d = Point()
        dialogWindow.windowManager.defaultDisplay.getSize(d)
        // The width is the display width minus 120 pixels, e.g. a 1080-pixel-wide display gives a
        // 960-pixel-wide dialog.
        lp.width = d.x - 120 //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp

        dialogWindow.setBackgroundDrawableResource(R.drawable.section_white_bg_item_with_corner_10dp)
        dialogWindow.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
    }

    private fun screenMatch() {
    }

    /**
     * Dismisses only while showing and swallows any exception, so it can be called repeatedly, or
     * on an already closed dialog, without failing.
     */
    override fun dismiss() {
        try {
            if (this.isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {

        }
    }
}

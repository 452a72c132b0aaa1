/*
 * Shows a centered notice dialog with a title, a top icon and a scrollable tips text. Callers fill
 * these through the setters, which work only after onCreate has set the content view. The cancel
 * icon and the submit text both just close the dialog.
 */
package com.dornevo.opPlatform.goods_receive.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.ScreenUtils

class LimitWithIconTextScrollDialog : Dialog {
    private var dSure: DSure? = null
    val activity: Activity

    constructor(activity: Activity) : this(activity, R.style.softInputDialog)
    constructor(activity: Activity, theme: Int) : super(activity, theme) {
        this.activity = activity
    }

    @SuppressLint("InflateParams", "CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(activity)
        setContentView(R.layout.dialog_warehouse_count_limit)

        initDialogStyle()
        setListener()
        screenMatch()
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    fun setTipsStr(str:String){
        findViewById<TextView>(R.id.tv_tips).text = str
    }

    fun setTitleStr(str:String){
        findViewById<TextView>(R.id.tv_title).text = str
    }

    /**
     * Replaces the top icon with the given drawable resource id.
     */
    fun setTopIconResource(resourceId:Int){
        findViewById<ImageView>(R.id.image_warehouse_icon).setImageResource(resourceId)
    }

    private fun setListener() {
        // Long tips text scrolls inside the TextView, and with fading turned off its scrollbar
        // stays visible to show there is more.
        findViewById<TextView>(R.id.tv_tips).movementMethod = ScrollingMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_tips).isScrollbarFadingEnabled = false

        findViewById<ImageView>(R.id.image_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener{
            dismiss()
        }

    }

    private fun initDialogStyle() {
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            val point = Point()
            val display = window.windowManager
            display.defaultDisplay.getSize(point)
            // Width is the screen width less 120 pixels, e.g. 1080 gives 960; touches outside the
            // dialog do not close it.
            layoutParams.width = point.x - 120
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(R.drawable.section_white_bg_item_with_corner_10dp)
            window.setGravity(Gravity.CENTER)
            this.setCanceledOnTouchOutside(false)
        }
    }

    interface DSure {
        fun submitClick(creditMoney:String)
    }

    private fun screenMatch() {
    }

    /**
     * Closes only while showing, and swallows any exception raised during the dismiss.
     */
    override fun dismiss() {
        try {
            if (isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
        }

    }
}

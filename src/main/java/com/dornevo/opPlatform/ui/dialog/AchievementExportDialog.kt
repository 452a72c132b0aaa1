/*
 * A modal confirm dialog that lets the user pick a ranking order and hands the matching code to a
 * DSure callback when the confirm text is tapped. onCreate sets the content view first, then sizes
 * and styles the window, wires the listeners and finally shows or hides the person option. The
 * selected code lives in currOrderType: the radio group's listener updates it and the confirm
 * handler reads it. Call setDsure before the user confirms, because confirming with no callback
 * does nothing.
 */
package com.dornevo.opPlatform.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.ScreenUtils

class AchievementExportDialog : Dialog {
    private val context: Activity
    private var dSure: DSure? = null
    /**
     * Order code sent on confirm, 1 for the person button and 2 for the org button; it starts at
     * 2, so confirming before any radio change sends 2.
     */
    private var currOrderType = 2

    private var currTypeId: String? = null
    /**
     * Decides in initView whether the person radio button is shown.
     */
    private var hasPersonRanking : Boolean

    constructor(context: Activity, hasPersonRanking: Boolean) : this(context,
        R.style.MyNoBgDialog,
        hasPersonRanking)

    constructor(
        context: Activity,
        theme: Int,
        hasPersonRanking: Boolean,
    ) : super(context, theme) {
        this.context = context
        this.hasPersonRanking = hasPersonRanking
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(context)
        setContentView(R.layout.dialog_achievement_export_layout)
        initDialogStyle()
        setListener()
        screenMatch()
        initView()
    }
    /**
     * Runs after setContentView in onCreate, since findViewById needs the inflated layout.
     */
    private fun initView()
    {

        if (hasPersonRanking){
            val person = findViewById<RadioButton>(R.id.rb_person_ranking)
            person.visibility = (View.VISIBLE)
        }else{
            val person = findViewById<RadioButton>(R.id.rb_person_ranking)
            // INVISIBLE hides the button but keeps its space in the layout, so the group's layout
            // does not shift.
            person.visibility = (View.INVISIBLE)
        }
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.image_cancel).setOnClickListener { v: View? ->
            dismiss()
        }
        // Confirming does not dismiss the dialog; the callback has to close it if needed.
        findViewById<TextView>(R.id.tv_sure).setOnClickListener { v: View? ->
            if (dSure != null) {
                dSure!!.submitClick(currOrderType)
            }
        }
        // Checked ids other than these two leave currOrderType unchanged.
        findViewById<RadioGroup>(R.id.rg_ranking_type).setOnCheckedChangeListener { group, i ->
            when (i) {
                R.id.rb_person_ranking -> currOrderType = 1
                R.id.rb_org_ranking -> currOrderType = 2
            }
        }

    }

    private fun initDialogStyle() {
        val dialogWindow = window
        if (dialogWindow != null) {
            val attributes = dialogWindow.attributes
            val point = Point()
            val display = dialogWindow.windowManager
            display.defaultDisplay.getSize(point)
            // getSize gives pixels, so the width is the screen width less 100 px; for example,
            // 1080 becomes 980.
            attributes.width = point.x - 100
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = attributes
            dialogWindow.setBackgroundDrawableResource(R.drawable.dialog_bg)
            dialogWindow.setGravity(Gravity.CENTER)
            // A touch outside the window does not close the dialog; the cancel image does.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun dismiss() {
        try {
            // super.dismiss runs only while the dialog is showing, and any exception thrown while
            // dismissing is ignored.
            if (isShowing) {
                super.dismiss()
            }
        } catch (ex: Exception) {
        }
    }

    private fun screenMatch() {

    }

    interface DSure {
        /**
         * b is currOrderType, 1 or 2.
         */
        fun submitClick(b: Int)
    }
}

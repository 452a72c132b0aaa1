/*
 * Shows a centered dialog with replaceable text, a cancel icon that closes it and a retry button
 * that reports to an optional DSure listener. The framework runs onCreate on the first show().
 * onCreate inflates the binding before it wires the clicks, so setTipsStr needs the dialog to have
 * been shown first. Only outside touches are blocked; the back key can still cancel the dialog,
 * because setCancelable keeps its default.
 */
package com.dornevo.opPlatform.qr_print.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout

import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.qr_print.R
import com.dornevo.opPlatform.qr_print.databinding.DialogPrintConnectFailLayoutBinding

class PrintConnectFailDialog(context: Activity, theme: Int) : Dialog(context, theme) {
    private val activity = context
    private var dSure: DSure? = null
    private lateinit var binding: DialogPrintConnectFailLayoutBinding

    constructor(context: Activity) : this(context, R.style.softInputDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(activity)
        binding = DialogPrintConnectFailLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        setListener()
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    fun setTipsStr(str: String) {
        binding.tvTips.text = str
    }

    private fun setListener() {
        binding.imageCancel.setOnClickListener {
            this.dismiss()
        }

        // Unlike the cancel icon, this click leaves the dialog open, so the listener must dismiss
        // it if needed. When no listener is set, the click does nothing.
        binding.tvAgain.setOnClickListener {
            if (dSure != null) {
                dSure!!.againClick()
            }
        }
    }

    private fun initDialogStyle() {
        val win = window
        if (win != null) {
            val lp = win.attributes
            val point = Point()
            win.windowManager.defaultDisplay.getSize(point)
            // 设置宽高
            lp.width = point.x - 120
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
            win.setAttributes(lp)
            win.setBackgroundDrawableResource(R.drawable.white_bg_radius_10)
            win.setGravity(Gravity.CENTER)
            this.setCanceledOnTouchOutside(false)
        }
    }

    override fun dismiss() {
        try {
            if (this.isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    interface DSure {
        fun againClick()
    }
}

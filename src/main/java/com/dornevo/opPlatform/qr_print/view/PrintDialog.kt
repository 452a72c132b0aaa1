/*
 * Shows a centered dialog with replaceable text and three controls: a cancel icon, a print button
 * and a back button. The last two are reported through an optional DSure listener. The framework
 * runs onCreate on the first show(). onCreate inflates the binding, sizes the window and wires the
 * clicks, so setTipsStr must wait until the dialog has been shown. Outside touches are ignored,
 * but the back key can still cancel the dialog.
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
import com.dornevo.opPlatform.qr_print.databinding.DialogPrintLayoutBinding

class PrintDialog(context: Activity, theme: Int) : Dialog(context, theme) {
    val activity = context
    private var dSure: DSure? = null
    private lateinit var binding: DialogPrintLayoutBinding

    constructor(context: Activity) : this(context, R.style.softInputDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(activity)
        binding = DialogPrintLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        setListener()
        screenMatch()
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

        binding.tvPrint.setOnClickListener {
            // Dismissal comes first, so the dialog is already closed when againClick runs. When no
            // listener is set, the click only dismisses the dialog.
            this.dismiss()
            if (dSure != null) {
                dSure!!.againClick()
            }
        }

        binding.tvBack.setOnClickListener {
            // This follows the same order as the print button: dismiss first, then call backHome
            // if a listener is set.
            this.dismiss()
            if (dSure != null) {
                dSure!!.backHome()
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

    private fun screenMatch() {
    }

    interface DSure {
        fun againClick()
        fun backHome()
    }
}

/*
 * Shows a centered dialog with replaceable text, a cancel icon that closes it and a settings
 * button that reports through an optional DSure listener. The framework runs onCreate on the first
 * show(). onCreate inflates the binding before it attaches the listeners, so setTipsStr works only
 * after the dialog has been shown. Touches outside do not close it, but the back key still can,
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
import com.dornevo.opPlatform.qr_print.databinding.DialogPrintOpenBleLayoutBinding

class PrintSettingBluetoothDialog(context: Activity, theme: Int) : Dialog(context, theme) {
    val activity = context
    private var dSure: DSure? = null
    private lateinit var binding: DialogPrintOpenBleLayoutBinding

    constructor(context: Activity) : this(context, R.style.softInputDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(activity)
        binding = DialogPrintOpenBleLayoutBinding.inflate(layoutInflater)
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

        // The dialog stays open after this click. When no listener is set, nothing happens.
        binding.tvSetting.setOnClickListener {
            if (dSure != null) {
                dSure!!.settingClick()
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
        // The dialog is dismissed only while it is showing, and any exception is swallowed, so a
        // second call has no effect.
        try {
            if (this.isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    interface DSure {
        fun settingClick()
    }
}

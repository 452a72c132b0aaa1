/*
 * Shows a centered dialog with one line of text that the caller can replace. Neither a touch
 * outside nor the back key closes it, so only a call to dismiss() does. The framework runs
 * onCreate on the first show(). onCreate inflates the binding and sizes the window, so
 * setConnectTips works only once the dialog has been shown.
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
import com.dornevo.opPlatform.qr_print.databinding.DialogPrintConnectLayoutBinding

class PrintConnectDialog(context: Activity, theme: Int) : Dialog(context, theme) {
    private val activity = context
    private lateinit var binding: DialogPrintConnectLayoutBinding

    init {
        //点击屏幕和物理返回键Dialog都不消失
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
    }

    constructor(context: Activity) : this(context, R.style.softInputDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(activity)
        binding = DialogPrintConnectLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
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

    /**
     * 设置提示内容
     */
    fun setConnectTips(str: String){
        // binding is lateinit, so calling this before onCreate throws
        // UninitializedPropertyAccessException.
        binding.tvTips.text =str
    }



    override fun dismiss() {
        // Only a showing dialog is dismissed, so repeated calls do nothing, and any exception
        // thrown while dismissing is caught and dropped.
        try {
            if (this.isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
        }
    }

}

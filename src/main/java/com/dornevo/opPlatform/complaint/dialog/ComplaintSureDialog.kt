/*
 * Shows a centred dialog with a text field and passes the trimmed text to the caller-set
 * submitClick lambda when submit is tapped. onCreate inflates the binding, sizes the window and
 * then wires the listeners, so binding is set before any click handler reads it. The submit
 * handler does not dismiss the dialog; the close icon does.
 */
package com.dornevo.opPlatform.complaint.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.databinding.DialogComplaintSureBinding

class ComplaintSureDialog(context: Context) : Dialog(context, R.style.softInputDialog) {

    /**
     * Set in onCreate; reading it before the dialog is created throws.
     */
    private lateinit var binding: DialogComplaintSureBinding

    var submitClick: (String) -> Unit = {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogComplaintSureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        initView()
        setListener()

    }

    private fun initView() {}


    private fun setListener() {
        LogUtil.d(TConfig.ECHO, "ComplaintSureDialog")
        binding.ivClose.throttleClick {
            dismiss()
        }

        binding.tvSubmit.throttleClick {
            // A blank field reaches the callback as an empty string.
            val str = binding.etAnnotation.text.toString().trim()
            submitClick.invoke(str)
        }
    }

    /**
     * Returns this so the callback can be chained, as in ComplaintSureDialog(ctx).setSubmitClick {
     * }.show().
     */
    fun setSubmitClick(submitClick: (String) -> Unit): ComplaintSureDialog {
        this.submitClick = submitClick
        return this
    }

    private fun initDialogStyle() {
        val window = window
        if (window != null) {
            val params = window.attributes
            val point = Point()
            val defaultDisplay = window.windowManager.defaultDisplay
            defaultDisplay.getSize(point)
            // The width is the screen width less context.dp2px(33). For example, if that returns
            // 99 on a 1080-pixel screen, the dialog is 981 wide.
            params.width = point.x - context.dp2px(33)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawableResource(R.drawable.white_bg_radius_10)
            window.setGravity(Gravity.CENTER)
            // Touching outside does not close the dialog. This sits inside the null check, so it
            // is skipped when there is no window.
            setCanceledOnTouchOutside(false)
        }
    }

}

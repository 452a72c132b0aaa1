/*
 * Shows a BaseDialog that asks for a remark and passes the trimmed, non-empty text to submitClick
 * before closing itself. Callers chain setSubmitClick after construction. Without it the default
 * callback does nothing, and submit only closes the dialog.
 */
package com.dornevo.opPlatform.repair.dialog

import android.app.Activity
import android.view.LayoutInflater
import cn.talrator.utils.app.ToastUtils
import com.dornevo.opPlatform.repair.databinding.DialogAnnotationUpdateScheduleBinding
import com.dornevo.opPlatform.ui.dialog.BaseDialog

class AnnotationUpdateScheduleDialog(val activity: Activity) :
    BaseDialog<DialogAnnotationUpdateScheduleBinding>(activity) {

    private var submitClick: (String) -> Unit = {}

    override fun initView() {
    }

    override fun setListener() {
        binding.apply {
            imageCancel.setOnClickListener {
                dismiss()
            }
            tvSubmit.setOnClickListener {
                val msg = etAnnotation.text.toString().trim()
                // Whitespace-only input counts as empty after the trim, so the dialog stays open
                // and shows a toast.
                if (msg.isEmpty()) {
                    showToast("请输入备注")
                    return@setOnClickListener
                }
                submitClick(msg)
                // Runs after the callback returns, so the callback executes while the dialog is
                // still showing.
                dismiss()
            }
        }
    }

    fun setSubmitClick(submitClick: (String) -> Unit): AnnotationUpdateScheduleDialog {
        this.submitClick = submitClick
        return this
    }

    fun showToast(msg: String) {
        ToastUtils.makeTextShort(msg)
    }

    override fun onCreateBinding(inflater: LayoutInflater): DialogAnnotationUpdateScheduleBinding {
        return DialogAnnotationUpdateScheduleBinding.inflate(inflater)
    }
}

/*
 * Agree dialog with a tips label and a note field, whose trimmed text goes to the DSure listener
 * on submit. It follows the same show, submit and dismiss flow as AnnotationWithTitleDialog, but
 * has no hint or length setters.
 */
package com.dornevo.opPlatform.order.view

import android.app.Activity
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.showKeyboard
import com.dornevo.opPlatform.order.databinding.DialogApprovalAgreeBinding
import com.dornevo.opPlatform.ui.dialog.BaseDialog

class ApprovalAnnotationAgreeDialog(val context: Activity) :
    BaseDialog<DialogApprovalAgreeBinding>(context) {
    /**
     * Null until setDsure is called; until then, submit does nothing.
     */
    private var dSure: DSure? = null

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    fun setTipsStr(str: String) {
        binding.tvTitleTipsLabel.text = str
    }

    fun setAnnotationStr(str: String) {
        binding.etAnnotation.setText(str)
    }

    fun getTipsStr(): String {
        return binding.tvTitleTipsLabel.text.toString()
    }

    override fun initView() {

    }

    override fun setListener() {
        binding.imageCancel.setOnClickListener {
            dismiss()
        }

        // The note is trimmed, and the dialog stays open until the listener dismisses it.
        binding.tvSubmit.setOnClickListener {
            val str = binding.etAnnotation.text.toString().trim()
            dSure?.submitClick(str)
        }
    }

    override fun dismiss() {
        try {
            // Runs only while showing; clearing the note means a preset one must be set again
            // before each show.
            if (isShowing) {
                setAnnotationStr("")
                binding.etAnnotation.hideKeyboard()
                super.dismiss()

            }
        } catch (e: Exception) {

        }

    }

    override fun show() {
        super.show()
        // Requested after super.show, once the field is in a visible window.
        binding.etAnnotation.showKeyboard(true)
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogApprovalAgreeBinding {
        return DialogApprovalAgreeBinding.inflate(layoutInflater)
    }

    /**
     * A fun interface, so setDsure accepts a Kotlin lambda.
     */
    fun interface DSure {
        fun submitClick(annotation: String)
    }
}

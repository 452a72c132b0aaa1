/*
 * A dialog that collects a free-text reason. The caller sets its title through setTipsStr and the
 * field hint through setHint. Submit sends the trimmed text to the DSure listener, which stays
 * null until setDsure is called. Dismissing clears the text and hides the keyboard, and showing
 * raises the keyboard for the field.
 */
package com.dornevo.opPlatform.costapply.view

import android.app.Activity
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.showKeyboard
import com.dornevo.opPlatform.costapply.databinding.DialogCostApplyInputBinding
import com.dornevo.opPlatform.ui.dialog.BaseDialog

class CostApplyInputDialog(val context: Activity) : BaseDialog<DialogCostApplyInputBinding>(context) {

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogCostApplyInputBinding {
        return DialogCostApplyInputBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun setListener() {
        binding.imageCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSubmit.setOnClickListener {
            // Surrounding whitespace is trimmed before submitting, so input made only of spaces
            // arrives as an empty string.
            val str = binding.etReqReason.text.toString()
            // With no listener set, the click is ignored.
            if (null != dSure) {
                dSure?.submitClick(str.trim())
            }
        }
    }

    fun setTipsStr(str:String) {
        binding.tvTitle.text = str
    }

    fun setHint(str : String) {
        binding.etReqReason.hint = str
    }

    interface DSure {
        fun submitClick(text:String)
    }

    private var dSure: DSure? = null

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    /**
     * This prefills the reason field, for example when reopening with earlier text. dismiss also
     * uses it to reset the field.
     */
    fun setAnnotationStr(str:String) {
        binding.etReqReason.setText(str)
    }

    override fun dismiss() {
        try {
            // The text is cleared only while the dialog is showing. Any exception raised during
            // dismissal is caught and ignored.
            if (isShowing) {
                setAnnotationStr("")
                binding.etReqReason.hideKeyboard()
                super.dismiss() }
        } catch (e: Exception ) {

        }
    }

    override fun show() {
        super.show()
        binding.etReqReason.showKeyboard(true)
    }
}

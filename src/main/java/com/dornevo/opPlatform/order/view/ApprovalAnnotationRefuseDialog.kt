/*
 * A refusal-annotation dialog: initView colors the label and its two side lines red, show opens
 * the keyboard on the annotation field, and the submit button hands the trimmed text to the
 * registered DSure without closing the dialog. dismiss clears the field and hides the keyboard
 * before closing, so a reopened dialog starts empty.
 */
package com.dornevo.opPlatform.order.view

import android.app.Activity
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.showKeyboard
import com.dornevo.opPlatform.common.R
import com.dornevo.opPlatform.common.databinding.DialogApprovalSingleAnnotationBinding
import com.dornevo.opPlatform.ui.dialog.BaseDialog

/**
 * Refusal counterpart of ApprovalAnnotationAgreeDialog: the suggestion label ("驳回", "有异议")
 * and the annotation hint are set by the caller after show(); submit passes the trimmed text to
 * DSure.
 */
class ApprovalAnnotationRefuseDialog(val context: Activity) :
    BaseDialog<DialogApprovalSingleAnnotationBinding>(context) {
    /**
     * Null until setDsure is called; a submit tap before then does nothing because of the safe
     * call at submit.
     */
    private var dSure: DSure? = null

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    fun setSuggestionStr(str: String) {
        binding.tvTitleTipsLabel.text = str
    }

    fun getSuggestionStr(): String {
        return binding.tvTitleTipsLabel.text.toString()
    }

    fun setAnnotationHintStr(str: String) {
        binding.etAnnotation.hint = str
    }

    fun setAnnotationStr(str: String) {
        binding.etAnnotation.setText(str)
    }

    override fun initView() {
        // 驳回类批注：标签和两侧线条为红色
        binding.tvTitleTipsLabel.setTextColor(context.getColorX(R.color.color_FF7979))
        binding.viewHxLeft.setBackgroundColor(context.getColorX(R.color.color_FF7979))
        binding.viewHxRight.setBackgroundColor(context.getColorX(R.color.color_FF7979))
    }

    override fun setListener() {
        binding.imageCancel.setOnClickListener {
            dismiss()
        }

        binding.tvSubmit.setOnClickListener {
            // Trimmed, so whitespace-only input arrives as an empty string; no length check is
            // made here, the receiver decides.
            val str = binding.etAnnotation.text.toString().trim()
            dSure?.submitClick(str)
        }
    }

    override fun dismiss() {
        try {
            // The isShowing check turns repeated dismiss calls into no-ops; any exception while
            // clearing or closing is caught and ignored.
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
        binding.etAnnotation.showKeyboard(true)
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogApprovalSingleAnnotationBinding {
        return DialogApprovalSingleAnnotationBinding.inflate(layoutInflater)
    }

    /**
     * A fun interface, so a lambda can be passed to setDsure.
     */
    fun interface DSure {
        fun submitClick(annotation: String)
    }
}

/*
 * Dialog with a title, an optional label above a note field, and a submit button that hands the
 * trimmed note to the DSure listener. Callers set the title, hint, length limit, button text and
 * listener through the setters, then call show, which also raises the keyboard. Dismissing clears
 * the field and hides the keyboard, so each showing starts empty.
 */
package com.dornevo.opPlatform.order.view

import android.app.Activity
import android.text.InputFilter
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.showKeyboard
import com.dornevo.opPlatform.order.databinding.DialogAnnotationWithTitleBinding
import com.dornevo.opPlatform.ui.dialog.BaseDialog

class AnnotationWithTitleDialog(val context: Activity) :
    BaseDialog<DialogAnnotationWithTitleBinding>(context) {
    /**
     * Null until setDsure is called; until then, submitting does nothing.
     */
    private var dSure: DSure? = null

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    fun setTitleStr(str: String) {
        binding.tvTitle.text = str
    }

    fun getTitleStr(): String {
        return binding.tvTitle.text.toString()
    }

    fun setAnnotationHint(annotationStr: String) {
        binding.etReqReason.hint = annotationStr
    }

    fun setAnnotationStr(annotationStr: String) {
        binding.etReqReason.setText(annotationStr)
    }

    fun setAnnotationMaxLength(maxLength: Int) {
        // Replaces any existing filters with one length limit; with 200, characters typed past the
        // 200th are dropped.
        binding.etReqReason.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    fun setBtnStr(str: String) {
        binding.tvSubmit.text = str
    }

    /**
     * Takes a View visibility constant, for example View.GONE to hide the label.
     */
    fun setEtTitleVisibility(visibillity: Int) {
        binding.tvEtTitle.visibility = visibillity
    }

    fun setEtTitleStr(str: String) {
        binding.tvEtTitle.text = str
    }

    override fun initView() {

    }

    override fun setListener() {
        binding.imageCancel.setOnClickListener {
            dismiss()
        }

        // Submit does not dismiss the dialog, so the listener must do that; input "  ok " arrives
        // as "ok".
        binding.tvSubmit.setOnClickListener {
            val str = binding.etReqReason.text.toString().trim()
            dSure?.submitClick(str)
        }
    }

    override fun dismiss() {
        try {
            // Runs only while showing, so repeated calls do nothing; because the text is cleared,
            // any preset note must be set again before the next show.
            if (isShowing) {
                setAnnotationStr("")
                binding.etReqReason.hideKeyboard()
                super.dismiss()

            }
        } catch (e: Exception) {

        }

    }

    override fun show() {
        super.show()
        // The keyboard is requested only after super.show, once the field belongs to a visible
        // window.
        binding.etReqReason.showKeyboard(true)
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogAnnotationWithTitleBinding {
        return DialogAnnotationWithTitleBinding.inflate(layoutInflater)
    }

    /**
     * A fun interface, so a Kotlin lambda can be passed to setDsure.
     */
    fun interface DSure {
        fun submitClick(annotationStr: String)
    }
}

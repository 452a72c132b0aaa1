/*
 * Dialog for entering an approval annotation. It uses the layout's own style, or a red refuse
 * style with a new title when the type is COMMON_ANNOTATION_REFUSE. Submit passes the trimmed text
 * to submitClick and then closes the dialog, while the cancel icon closes it without calling
 * submitClick.
 */
package com.dornevo.opPlatform.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.common.R
import com.dornevo.opPlatform.common.databinding.DialogApprovalSingleAnnotationBinding
import com.dornevo.opPlatform.ui.dialog.BaseDialog

class AnnotationDialog(context: Context, val type: Int = COMMON_ANNOTATION_AGREE) : BaseDialog<DialogApprovalSingleAnnotationBinding>(context) {

    companion object {
        /**
         * This is the default type, and any type other than COMMON_ANNOTATION_REFUSE keeps the
         * layout's colors and title.
         */
        val COMMON_ANNOTATION_AGREE = 0
        var COMMON_ANNOTATION_REFUSE = 1
            private set
    }
    override fun initView() {
        if (type == COMMON_ANNOTATION_REFUSE) {
            setRefuseColor()
            binding.tvTitleTipsLabel.text = "驳回"
        }
    }

    fun setRefuseColor() {
        // The title and both side lines use the same color resource.
        binding.tvTitleTipsLabel.setTextColor(context.getColorX(R.color.color_FF7979))
        binding.viewHxLeft.setBackgroundColor(context.getColorX(R.color.color_FF7979))
        binding.viewHxRight.setBackgroundColor(context.getColorX(R.color.color_FF7979))
    }

    override fun setListener() {
        binding.imageCancel.throttleClick {
            dismiss()
        }
        binding.tvSubmit.throttleClick {
            val content = binding.etAnnotation.text.toString().trim()
            // Empty or whitespace-only input is passed as an empty string, and the callback runs
            // before dismiss.
            submitClick.invoke(content)
            dismiss()
        }
    }

    /** 提交时回调去除首尾空白后的批注内容 */
    var submitClick: (String) -> Unit = {}

    /**
     * Returns this dialog so the call can be chained.
     */
    fun setSubmitClick(submitClick: (String) -> Unit) = apply {
        this.submitClick = submitClick
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogApprovalSingleAnnotationBinding {
        return DialogApprovalSingleAnnotationBinding.inflate(layoutInflater)
    }
}

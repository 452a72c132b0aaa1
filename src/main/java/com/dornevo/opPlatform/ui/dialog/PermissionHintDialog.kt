/*
 * Asks the user to approve a permission request. The left button just closes the dialog, while the
 * right one runs the agree callback and then closes it.
 */
package com.dornevo.opPlatform.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.common.databinding.DialogPermissionHintBinding

class PermissionHintDialog(context: Context) : BaseDialog<DialogPermissionHintBinding>(context) {

    /**
     * Defaults to a no-op, so the right button only dismisses until a callback is set. The setter
     * returns this for chaining.
     */
    private var agree: () -> Unit = {}

    fun setOnAgreeCallback(onAgreeCallback: (() -> Unit)): PermissionHintDialog {
        this.agree = onAgreeCallback
        return this
    }

    fun setTitle(title: String, subTitle: String) {
        binding.tvTitle.text = title
        binding.tvContent.text = subTitle
    }

    override fun initView() {}

    override fun setListener() {
        binding.btnLeft.throttleClick {
            dismiss()
        }
        binding.btnRight.throttleClick {
            agree.invoke()
            dismiss()
        }
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogPermissionHintBinding {
        return DialogPermissionHintBinding.inflate(layoutInflater)
    }

}

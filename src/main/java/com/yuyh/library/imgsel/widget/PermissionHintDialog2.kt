/*
 * Two-button dialog built on BaseDialog: the left button just closes it, and the right button runs
 * the agree callback, then closes it.
 */
package com.yuyh.library.imgsel.widget

import android.content.Context
import android.view.LayoutInflater
import com.yuyh.library.imgsel.databinding.DialogPermissionHint2Binding

class PermissionHintDialog2(context: Context): BaseDialog<DialogPermissionHint2Binding>(context) {

    /**
     * Defaults to a no-op, so the right button only dismisses if no callback is set.
     */
    private var agree = {}

    fun setOnAgreeCallback(onAgreeCallback: () -> Unit): PermissionHintDialog2 {
        this.agree = onAgreeCallback
        return this
    }

    /**
     * Uses binding, so call this only after onCreate, e.g. after show().
     */
    fun setTitle(title: String, subTitle: String){
        binding.tvTitle.text = title
        binding.tvContent.text = subTitle
    }

    override fun initView() {

    }

    override fun setListener() {
        binding.btnLeft.setOnClickListener {
            dismiss()
        }
        binding.btnRight.setOnClickListener {
            agree.invoke()
            dismiss()
        }
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogPermissionHint2Binding {
        return DialogPermissionHint2Binding.inflate(layoutInflater)
    }
}

/*
 * Asks for confirmation before urging, on the urge-success layout. The action comes from
 * setSubmitUrge, and ivClose dismisses without running it.
 */
package com.dornevo.opPlatform.order.view

import android.app.Activity
import android.view.LayoutInflater
import com.dornevo.opPlatform.order.databinding.DialogUrgeSuccessBinding
import com.dornevo.opPlatform.ui.dialog.BaseDialog

/**
 * 确认催办：确定后关闭弹框并执行催办
 */
class UrgeSureDialog(val context: Activity) : BaseDialog<DialogUrgeSuccessBinding>(context) {

    /**
     * Stays null until setSubmitUrge, and then confirming only closes the dialog.
     */
    private var submitUrge: (() -> Unit)? = null

    /**
     * 设置确定催办的操作，返回弹框本身以便链式调用show()
     */
    fun setSubmitUrge(submitUrge: () -> Unit): UrgeSureDialog {
        this.submitUrge = submitUrge
        return this
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogUrgeSuccessBinding {
        return DialogUrgeSuccessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvTipsTitle.text = "确认催办"
        binding.tvTipsContent.text = "确定要催办该订单吗？"
        binding.tvSubmit.text = "确定"
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvSubmit.setOnClickListener {
            // Dismissing first means the urge action runs after the dialog has closed.
            dismiss()
            submitUrge?.invoke()
        }
    }
}

/*
 * Uses the urge-success layout for a fixed "催办成功" notice. initView sets the texts, and both
 * buttons just dismiss.
 */
package com.dornevo.opPlatform.order.view

import android.app.Activity
import android.view.LayoutInflater
import com.dornevo.opPlatform.order.databinding.DialogUrgeSuccessBinding
import com.dornevo.opPlatform.ui.dialog.BaseDialog

/**
 * 催办成功提示，关闭或确认都只是关闭弹框
 */
class UrgeSuccessDialog(val context: Activity) : BaseDialog<DialogUrgeSuccessBinding>(context) {

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogUrgeSuccessBinding {
        return DialogUrgeSuccessBinding.inflate(layoutInflater)
    }

    /**
     * tvTipsTitle is not set here, unlike in the other dialogs on this layout.
     */
    override fun initView() {
        binding.tvTipsContent.text = "催办成功"
        binding.tvSubmit.text = "我知道了"
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvSubmit.setOnClickListener { dismiss() }
    }
}

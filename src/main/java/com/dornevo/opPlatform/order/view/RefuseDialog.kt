/*
 * Shows a refusal notice on the urge-success layout. setApplyRefuse or setChangeRefuse fills the
 * title and reason. Close only dismisses, while "我知道了" dismisses and then calls DSure.iKnow.
 */
package com.dornevo.opPlatform.order.view

import android.app.Activity
import android.view.LayoutInflater
import com.dornevo.opPlatform.order.databinding.DialogUrgeSuccessBinding
import com.dornevo.opPlatform.ui.dialog.BaseDialog

/**
 * 申请或变更被拒绝时的提示，显示拒绝原因；“我知道了”关闭弹框后回调DSure
 */
class RefuseDialog(val context: Activity) : BaseDialog<DialogUrgeSuccessBinding>(context) {

    /**
     * Stays null until setDsure, and then the submit tap only closes the dialog.
     */
    private var dSure: DSure? = null

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    /**
     * 申请被拒绝，须在show()之后调用
     */
    fun setApplyRefuse(reason: String) {
        binding.tvTipsTitle.text = "申请拒绝"
        binding.tvTipsContent.text = reason
    }

    /**
     * 变更被拒绝，须在show()之后调用
     */
    fun setChangeRefuse(reason: String) {
        binding.tvTipsTitle.text = "变更拒绝"
        binding.tvTipsContent.text = reason
    }

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogUrgeSuccessBinding {
        return DialogUrgeSuccessBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvSubmit.text = "我知道了"
    }

    override fun setListener() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvSubmit.setOnClickListener {
            // dismiss runs before iKnow, so the callback runs with the dialog already closed.
            dismiss()
            dSure?.iKnow()
        }
    }

    interface DSure {
        fun iKnow()
    }
}

/*
 * A dialog that shows an applied amount and collects a credit amount typed by the user.
 * setApplyCost stores the amount, shows it formatted, and uses it as the field hint. The submit
 * button sends the raw field text together with the stored amount to the DSure listener.
 * Dismissing the dialog clears the field and hides the keyboard, and showing it raises the
 * keyboard for the field.
 */
package com.dornevo.opPlatform.costapply.view

import android.app.Activity
import android.view.LayoutInflater
import com.talrator.kotlin.extensions.getFormatPrice
import com.talrator.kotlin.extensions.hideKeyboard
import com.talrator.kotlin.extensions.showKeyboard
import com.dornevo.opPlatform.costapply.databinding.DialogCostConfirmBinding
import com.dornevo.opPlatform.costapply.tools.afterMoneyTextChangedDecimal
import com.dornevo.opPlatform.ui.dialog.BaseDialog

class CostApplyConfirmDialog(val context: Activity) : BaseDialog<DialogCostConfirmBinding>(context) {

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogCostConfirmBinding {
        return DialogCostConfirmBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun setListener() {
        // The callback is empty, so the watcher only enforces the money input limits.
        binding.etCreditMoney.afterMoneyTextChangedDecimal {

        }
        binding.imageCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSubmit.setOnClickListener {
            // The text is passed untrimmed and unparsed, so an empty field sends an empty string.
            val creditMoneyStr = binding.etCreditMoney.text.toString()
            // Until setDsure is called, clicking submit does nothing.
            if (null != dSure) {
                dSure?.submitClick(creditMoneyStr,applyCost)
            }
        }

    }

    /**
     * This stays 0.0 until setApplyCost is called, and submit passes 0.0 before then.
     */
    private var applyCost : Double = 0.0

    fun setApplyCost(str:Double) {
        applyCost = str
        binding.tvApplicationMoney.text = str.getFormatPrice()
        binding.etCreditMoney.hint = str.getFormatPrice()
    }

    fun setCreditCost(str:String) {
        binding.etCreditMoney.setText(str)
    }

    interface DSure {
        fun submitClick(creditMoney:String,applyCost: Double)
    }

    private var dSure: DSure? = null

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    override fun dismiss() {
        try {
            // The field is cleared only while the dialog is showing, so the next show starts
            // empty. Any exception raised during dismissal is caught and ignored.
            if (isShowing) {
                setCreditCost("")
                binding.etCreditMoney.hideKeyboard()
                super.dismiss() }
        } catch (e: Exception ) {

        }
    }

    override fun show() {
        super.show()
        binding.etCreditMoney.showKeyboard(true)
    }
}

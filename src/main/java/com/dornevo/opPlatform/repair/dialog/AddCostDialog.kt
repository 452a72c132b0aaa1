/*
 * Shows a centred dialog that collects a cost name and an amount, then passes them with the
 * current isEquip flag to submitMoney. isEquip chooses whether hints and toasts use the equipment
 * or the repair-item wording. The binding is only created in onCreate, so setIsEquip must run
 * after the dialog has been created. Submit checks the name, then that an amount is present, then
 * that it is nonzero, and stops at the first failure.
 */
package com.dornevo.opPlatform.repair.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.databinding.DialogAddCoastBinding

class AddCostDialog(val activity: Activity, var isEquip: Boolean = false) :
    Dialog(activity, R.style.softInputDialog) {

    private lateinit var binding: DialogAddCoastBinding

    /**
     * Receives the trimmed name, the parsed amount and isEquip. The dialog does not dismiss itself
     * after calling it.
     */
    var submitMoney: (String, Double,Boolean) -> Unit = { _, _,_ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(activity)
        binding = DialogAddCoastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        setListener()
    }

    /**
     * Also clears both fields, so switching mode always starts from empty input.
     */
    fun setIsEquip(isEquip: Boolean) {
        this.isEquip = isEquip
        val hint = if (isEquip) {
            "请输入设备名称"
        } else {
            "请输入维修项目"
        }
        val moneyHint = if (isEquip) {
            "请输入设备费用"
        } else {
            "请输入维修费用"
        }
        binding.etCostName.hint = hint
        binding.etCostName.setText("")
        binding.etMoney.hint = moneyHint
        binding.etMoney.setText("")
    }

    fun setSubmitClick(submitMoney: (String, Double,Boolean) -> Unit): AddCostDialog {
        this.submitMoney = submitMoney
        return this
    }

    private fun setListener() {
        binding.imageCancel.setOnClickListener {
            dismiss()
        }
        binding.btnDialogSubmit.setOnClickListener {
            val name = binding.etCostName.text.toString().trim()
            if (name.isEmpty()) {
                showMsg(if (isEquip) "请输入设备名称" else "请输入维修项目")
                return@setOnClickListener
            }
            val money = binding.etMoney.getAmount()
            // A null amount is reported as missing input, and only nonzero amounts reach the
            // callback.
            if (money == null) {
                showMsg(if (isEquip) "请输入设备费用" else "请输入维修费用")
                return@setOnClickListener
            }
            if (money == 0.0) {
                showMsg(if (isEquip) "设备费用不能为0" else "维修费用不能为0")
                return@setOnClickListener
            }

            submitMoney(name, money,isEquip)
        }
    }

    fun showMsg(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    private fun initDialogStyle() {
        window?.let {
            val params = it.attributes
            val point = Point()
            //设置宽度
            val display = it.windowManager.defaultDisplay
            display.getSize(point)
            // Leaves 120 pixels of total horizontal margin, so a 1080-pixel-wide display gives a
            // 960-pixel-wide dialog.
            params.width = point.x - 120
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
            it.setBackgroundDrawableResource(R.drawable.white_bg_radius_10)
            it.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Skips dismissal when the dialog is not showing and swallows any exception from the framework
     * dismiss, so repeated cancel clicks have no effect.
     */
    override fun dismiss() {
        try {
            if (isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
        }
    }

}

/*
 * A confirmation dialog for a statistics export, backed by a view binding. The caller registers a
 * DSure callback and sets the tip text. The cancel image closes the dialog, while tapping submit
 * only calls submitClick and leaves the dialog open.
 */
package com.dornevo.opPlatform.ui.dialog

import android.app.Activity
import android.view.LayoutInflater

import com.dornevo.opPlatform.common.databinding.DialogStatisticExportLayoutBinding

class StatisticExportMailSureDialog(val context: Activity) :
    BaseDialog<DialogStatisticExportLayoutBinding>(context) {
    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogStatisticExportLayoutBinding {
        return DialogStatisticExportLayoutBinding.inflate(layoutInflater)
    }
    private var dSure: DSure? = null
    override fun initView() {
    }

    fun setDsure(dSure: DSure){
        this.dSure=dSure
    }
    fun setTipsStr(str:String){
        binding.tvTips.text=str
    }
    override fun setListener() {
        binding.imageCancel.setOnClickListener { dismiss() }
        // If no DSure was registered, tapping submit does nothing.
        binding.tvSubmit.setOnClickListener {
            dSure?.submitClick()
        }
    }
    interface DSure{
        fun submitClick()
    }
}

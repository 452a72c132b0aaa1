/*
 * Modal loading dialog that shows an animated white indicator above a tip message. The tip text is
 * kept from construction and only written to the view in onCreate. The animation is started on
 * show and stopped on dismiss.
 */
package com.dornevo.opPlatform.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.talrator.kotlin.extensions.dp2px
import com.dornevo.opPlatform.common.R
import com.dornevo.opPlatform.common.databinding.DialogLoadingBinding

class LoadingDialog : Dialog {
    private lateinit var binding: DialogLoadingBinding
    private var tipsText: String = ""

    constructor(context: Context, theme: Int) : super(context, theme)

    /**
     * Applies the loading_dialog style and stops a touch outside the dialog from cancelling it.
     */
    constructor(context: Context, tipsText: String) : this(context, R.style.loading_dialog) {
        setCanceledOnTouchOutside(false)
        this.tipsText = tipsText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 设置小球的颜色
        binding.loadingView.setColor(Color.WHITE);
        // 设置小球大小
        binding.loadingView.setSize(context.dp2px(28));

        binding.tvTips.text = tipsText
    }

    override fun show() {
        // super.show() runs onCreate on first display, so binding is set before start() is called.
        super.show()
        binding.loadingView.start();
    }

    override fun dismiss() {
        super.dismiss()
        binding.loadingView.stop()
    }
}

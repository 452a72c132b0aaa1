/*
 * Centred guide dialog that closes only through its close icon or its submit button, because
 * touches outside it are ignored. onCreate must inflate the binding before setListener runs, since
 * the binding is lateinit and is used there.
 */
package com.dornevo.opPlatform.asset_inspect.view

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.databinding.DialogInspectProjectTipsBinding

/**
 * 巡检项目指引窗口
 */
class InspectProjectTipsDialog(context: Context) : Dialog(context, R.style.softInputDialog) {
    private lateinit var binding: DialogInspectProjectTipsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInspectProjectTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        setListener()
    }


    private fun setListener() {
        binding.ivClose.throttleClick {
            dismiss()
        }
        binding.tvSubmit.throttleClick {
            dismiss()
        }

    }

    private fun initDialogStyle() {
        //设置dialog的样式
        window?.let {
            val lp = it.attributes
            val p = Point()
            val windowManager = it.windowManager
            val d = windowManager.defaultDisplay // 获取屏幕宽、高
            d.getSize(p)
            val w = p.x
            // Example: a 1080px wide screen at density 3 gives 1080 - 228 = 852px, which leaves
            // 38dp on each side.
            lp.width = w - context.dp2px(76)// 宽度为屏幕宽度减去76dp
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度根据内容的大小来定
            // Edits to lp take effect only once the attributes are assigned back to the window.
            it.attributes = lp
            it.setBackgroundDrawableResource(R.drawable.white_bg_radius_10)
            it.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
        }
    }

}

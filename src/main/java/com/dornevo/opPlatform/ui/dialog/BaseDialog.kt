/*
 * A base for dialogs whose content comes from a ViewBinding supplied by the subclass. onCreate
 * inflates the binding, sets its root as the content, styles the window and then calls initView
 * and setListener in that order. The window is centred, its height wraps its content, its width is
 * the screen width less margin, and a touch outside does not close it.
 */
package com.dornevo.opPlatform.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

import cn.talrator.utils.app.QMUIDisplayHelper

import com.talrator.kotlin.extensions.dp2px
import com.dornevo.opPlatform.common.R

abstract class BaseDialog<B : ViewBinding>(context: Context) :
    Dialog(context, R.style.softInputDialog) {

    /**
     * Subclasses override this to change the side inset; for example, 64 dp at density 3 is 192
     * px, so a 1080 px screen gives a width of 888 px.
     */
    open val margin = 64

    private lateinit var _binding: B

    /**
     * Reading this before onCreate throws, because _binding is lateinit and is set only there.
     */
    val binding: B get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        _binding = onCreateBinding(inflater)
        setContentView(_binding.root)
        initDialogStyle()
        // initView runs before setListener, so the views are set up before listeners are attached.
        initView()
        setListener()
    }

    /**
     * 创建 ViewBinding
     */
    abstract fun onCreateBinding(layoutInflater: LayoutInflater): B

    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * 设置事件监听
     */
    abstract fun setListener()

    private fun initDialogStyle() {
        // 窗口宽度为屏幕宽度减去margin（dp），wrapContent高度
        window?.run {
            val params = attributes
            val dialogContext = this@BaseDialog.context
            params.width = QMUIDisplayHelper.getScreenWidth(dialogContext) - dialogContext.dp2px(margin)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            setAttributes(params)
            setBackgroundDrawableResource(R.drawable.white_bg_radius_10)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
        }
    }
}

/*
 * Base dialog that inflates a subclass-supplied view binding, sizes its window to the screen width
 * minus a margin, and then hands setup to subclasses. onCreate fixes the order: binding, content
 * view, window style, initView, setListener, so subclasses can already use binding in the last
 * two.
 */
package com.yuyh.library.imgsel.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.yuyh.library.imgsel.R
import com.yuyh.library.imgsel.utils.DisplayUtils

abstract class BaseDialog<B : ViewBinding>(context: Context) :
    Dialog(context, R.style.softInputDialog1) {

    /**
     * Set only in onCreate; reading binding before then throws, since lateinit is still unset.
     */
    private lateinit var _binding: B

    open val margin = 64

    val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = onCreateBinding(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        initView()
        setListener()
    }

    private fun initDialogStyle() {
        window?.let { window ->
            val windowManager = window.attributes
            val deviceWidth = context.resources.displayMetrics.widthPixels
            // The margin, given in dp, is converted to pixels and subtracted from the full screen
            // width to get the dialog width.
            val margin = DisplayUtils.dip2px(context, this.margin.toFloat())
            windowManager.width = deviceWidth - margin
            windowManager.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = windowManager
            window.setBackgroundDrawableResource(R.drawable.white_bg_radius_10)
            window.setGravity(Gravity.CENTER)

            // Only outside touches are ignored; the back key can still cancel the dialog.
            setCanceledOnTouchOutside(false)
        }
    }

    abstract fun onCreateBinding(layoutInflater: LayoutInflater): B

    abstract fun initView()

    abstract fun setListener()

}

/*
 * Offers share targets in a full-width sheet that slides up from the bottom and passes each choice
 * to the DSure callback. onCreate styles the window, hides the QQ row and wires the clicks, so
 * only the two WeChat rows and cancel are visible. A share click does not close the dialog; the
 * listener decides what follows. With no listener set, a click does nothing.
 */
package com.dornevo.opPlatform.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dornevo.opPlatform.R

/**
 * @Description: 分享
 */
class ShareDialog : Dialog {
    private val activity: Activity
    private var dSure: DSure? = null
    private var currentIndex = 0

    constructor(activity: Activity) : super(activity, R.style.softInputDialog) {
        this.activity = activity
    }

    constructor(activity: Activity, theme: Int) : super(activity, theme) {
        this.activity = activity
    }

    val hostActivity: Activity
        get() = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        initDialogStyle()
        initView()
        setListener()
        screenMatch()
    }

    private fun initView() {
        (findViewById<View>(R.id.lin_qq) as LinearLayout).visibility = View.GONE
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    private fun setListener() {
        // 微信好友
        findViewById<View>(R.id.lin_wechat).setOnClickListener { v: View? -> dSure?.wechat() }
        // 微信朋友圈
        findViewById<View>(R.id.lin_wechat_moment).setOnClickListener { v: View? ->
            dSure?.weChatMoment()
        }
        // QQ
        findViewById<View>(R.id.lin_qq).setOnClickListener { v: View? -> dSure?.qq() }
        //取消
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    private fun initDialogStyle() {
        val dialogWindow = window
        dialogWindow?.setBackgroundDrawableResource(R.color.white)
        val lp = dialogWindow?.attributes
        val point = Point()
        dialogWindow?.windowManager?.defaultDisplay?.getSize(point)
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
        dialogWindow?.setWindowAnimations(R.style.dialog_bottom_to_top_style)
        dialogWindow?.setGravity(Gravity.BOTTOM)
        // Touching outside the sheet closes it.
        setCanceledOnTouchOutside(true)
    }

    override fun dismiss() {
        // Only a showing dialog is dismissed, and exceptions from dismissal are ignored, so
        // repeated calls have no effect.
        try {
            if (isShowing) {
                super.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }

    private fun screenMatch() {

    }


    /**
     * Each method matches one share row. qq matches the row hidden in initView, so it is not
     * invoked unless that row is shown.
     */
    interface DSure {
        //微信
        fun wechat()

        //微信朋友圈
        fun weChatMoment()

        //QQ
        fun qq()
    }
}

/*
 * Shows a centered, wrap-content upgrade prompt that cannot be cancelled, and passes its two
 * button clicks to an optional Dsure listener. onCreate applies ScreenUtils density to the host
 * activity, inflates the layout, styles the window, then wires the buttons. The text setters look
 * views up with findViewById, so call them only after onCreate has set the content view, meaning
 * after show().
 */
package com.dornevo.opPlatform.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.ScreenUtils

class UpgradeAppDialog( val activityContext: Activity,theme: Int ) : Dialog(activityContext, theme) {

    /**
     * While null, button clicks do nothing because of the safe calls below.
     */
    var dsure: Dsure? = null
    interface Dsure {
        fun leftClick()
        fun rightClick()
    }

    constructor(context: Activity) : this(context,R.style.softInputDialog){

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so any density change it makes is in place when the layout
        // is inflated.
        ScreenUtils.setCustomDensity(activityContext)

        setContentView(R.layout.dialog_upgrade_app_layout)
        initDialogStyle()
        setListener()
        screenMatch()
    }


    fun setLeftBtnStr( str: String) {
        findViewById<Button>(R.id.btn_left).text = str
    }
    fun setRightStr( str: String) {
        findViewById<Button>(R.id.btn_right).text = str
    }
    fun setTipsStr(tips: String,  version: String) {
        findViewById<TextView>(R.id.tv_upgrade_tips).text = tips
        findViewById<TextView>(R.id.tv_version).text = version
    }

    private fun setListener() {
        // Neither click handler dismisses the dialog, so the Dsure implementation must call
        // dismiss() itself.
        findViewById<Button>(R.id.btn_left).setOnClickListener {
            dsure?.leftClick()

        }
        findViewById<Button>(R.id.btn_right).setOnClickListener {
            dsure?.rightClick()
        }
    }

    /**
     * 初始化dialog样式
     */
    private fun initDialogStyle() {
        val dialogWindow = this.window
        val lp: WindowManager.LayoutParams?
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.color.white)
            lp = dialogWindow.attributes // 获取对话框当前的参数值

            val outSize: Point = Point()
            val wm: WindowManager = dialogWindow.windowManager
            wm.defaultDisplay.getSize(outSize)
            lp.width = LinearLayout.LayoutParams.WRAP_CONTENT // 宽度
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT

            dialogWindow.attributes = lp
            // Replaces the white background set earlier, so this drawable is the one shown.
            dialogWindow.setBackgroundDrawableResource(R.drawable.dialog_upgrade_bg)
            dialogWindow.setGravity(Gravity.CENTER);
            // Back presses and outside touches are both ignored, so the dialog closes only when
            // code calls dismiss().
            setCanceledOnTouchOutside(false)
            setCancelable(false)

        }
    }


    private fun screenMatch() {
    }





    /**
     * Dismisses only while showing and swallows any exception, so repeated calls do not throw, nor
     * do calls after the window is gone.
     */
    override fun dismiss() {
        try {
            if (isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            //捕获异常
        }
    }
}

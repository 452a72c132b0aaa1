/*
 * A confirmation dialog with a scrolling tips text, a title and a top icon, which callers fill in
 * after it has been created. onCreate sets the layout, then sizes and styles the window, then
 * wires the buttons. The cancel icon only closes the dialog. The submit button closes it and hands
 * the stored ids string to the DSure callback, so setIds and setDsure should be called before the
 * user can press submit.
 */
package com.dornevo.opPlatform.goods_management.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.ScreenUtils

@SuppressLint("SetTextI18n")
class GoodsDeleteTextScrollDialog(private val context: Activity, theme: Int) : Dialog(context, theme) {
    /**
     * Passed unchanged to submitClick, so a dialog whose ids were never set reports an empty
     * string.
     */
    private var ids = ""
    /**
     * Optional callback; when it is null, submit just closes the dialog.
     */
    private var dSure: DSure? = null

    constructor(context: Activity) : this(context, R.style.softInputDialog)

    fun getActivity(): Activity {
        return context
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView, so the layout is inflated after ScreenUtils has applied its
        // density change.
        ScreenUtils.setCustomDensity(context)
        setContentView(R.layout.dialog_goods_delete)
        initDialogStyle()
        setListener()
        screenMatch()
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    fun setIds(ids: String) {
        this.ids = ids
    }
    /**
     * Looks the view up in the content, so this and the two setters below only work once onCreate
     * has run, for example after show().
     */
    fun setTipsStr(str: String) {
        findViewById<TextView>(R.id.tv_tips).text = str
    }
    fun setTitleStr(str: String) {
        findViewById<TextView>(R.id.tv_title).text = str
    }
    fun setTopIconResource(id:Int){
        findViewById<ImageView>(R.id.image_warehouse_icon).setImageResource(id)
    }
    private fun setListener() {
        //设置textView移动
        findViewById<TextView>(R.id.tv_tips).movementMethod = ScrollingMovementMethod.getInstance()
        // Keeps the scrollbar visible so the user can see the tips text is longer than its box.
        findViewById<TextView>(R.id.tv_tips).isScrollbarFadingEnabled = false

        //取消按钮
        findViewById<ImageView>(R.id.image_cancel).setOnClickListener {
            this.dismiss()
        }
        //确认按钮
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // The dialog is closed before the callback runs, so the callback always sees it
            // dismissed.
            this.dismiss()
            dSure?.submitClick(ids)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun screenMatch() {

    }


    /**
     * 初始化Dialog样式
     */
    private fun initDialogStyle() {
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            val size = Point()
            val windowManager = window.windowManager
            val display = windowManager.defaultDisplay
            display.getSize(size)
            // Width is the display width minus 120 px, for example 1080 gives 960, while height
            // wraps the content.
            layoutParams.width = size.x - 120
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(R.drawable.section_white_bg_item_with_corner_10dp)
            window.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
        }
    }

    interface DSure {
        fun submitClick(ids: String)
    }

    /**
     * Only dismisses a showing dialog and swallows any exception, so a second call or a call after
     * the window is gone does nothing.
     */
    override fun dismiss() {
        try {
            if (isShowing) {
                super.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }
}

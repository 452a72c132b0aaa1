/*
 * A bottom-anchored picker that shows a list of strings on a wheel and reports the chosen index.
 * The caller shows the dialog and then sets the title, cyclic mode and data. These setters look up
 * views from the layout set in onCreate, so they only work after that. The wheel's selection
 * listener keeps currentIndex up to date. Confirming passes that index to DSure and then
 * dismisses.
 */
package com.dornevo.opPlatform.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.dornevo.opPlatform.R

class ChooseStrDataDialog constructor(
    private val context: Activity,
    theme: Int
) : Dialog(context, theme) {
    private lateinit var dSure: DSure
    /**
     * Index into the list last given to setDataAdapter. It is 0 until the wheel reports a
     * selection.
     */
    private var currentIndex: Int = 0
    constructor(context: Activity) : this(context, R.style.softInputDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //加载布局
        setContentView(R.layout.dialog_choose_str_data)
        initDialogStyle()
        initView()
        setListener()
        screenMatch()
    }
    private fun initView() {
        findViewById<WheelView>(R.id.wheel_option).setCyclic(false)
        findViewById<WheelView>(R.id.wheel_option).setIsOptions(true)
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    fun setTitleStr(str: String) {
        findViewById<TextView>(R.id.tv_title).text = str
    }


    fun setCyclic(isCircle: Boolean) {
        findViewById<WheelView>(R.id.wheel_option).setCyclic(isCircle)
    }

    fun setDataAdapter(data: List<String>) {
        // The index is reset even when data is empty. In that case the wheel keeps its previous
        // adapter, and confirming still reports 0.
        currentIndex = 0
        //初始化滑轮
        if (data.isNotEmpty()) {
            findViewById<WheelView>(R.id.wheel_option).currentItem = currentIndex
            findViewById<WheelView>(R.id.wheel_option).adapter = ArrayWheelAdapter(data)
        }
    }

    private fun setListener() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // The dialog is dismissed whether or not a callback was set.
            if (::dSure.isInitialized) {
                dSure.submitClick(currentIndex)
            }
            dismiss()
        }
        findViewById<WheelView>(R.id.wheel_option).setOnItemSelectedListener {
            currentIndex = it
        }
    }

    /**
     * 设置dialog样式
     */
    private fun initDialogStyle() {
        val window: Window? = window
        if (window != null) {
            //去掉方形Dialog的黑色背景
            window.setBackgroundDrawableResource(R.color.white)
            val layoutParams: WindowManager.LayoutParams = window.attributes
            val point: Point = Point()
            // 获取屏幕尺寸
            window.windowManager.defaultDisplay.getSize(point)
            // Full screen width, with height wrapping the content, anchored to the bottom.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setWindowAnimations(R.style.dialog_bottom_to_top_style)
            window.setGravity(Gravity.BOTTOM)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun dismiss() {
        try {
            // Calling this when the dialog is not showing does nothing.
            if (isShowing) {
                super.dismiss()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * 预留的屏幕适配处理
     */
    private fun screenMatch() {
    }
    fun interface DSure {
        /**
         * pos is the wheel index within the list last passed to setDataAdapter.
         */
        fun submitClick(pos: Int)
    }
}

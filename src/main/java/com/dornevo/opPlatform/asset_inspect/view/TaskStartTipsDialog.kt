/*
 * Shows a centered prompt that tells the user how many days early an inspection task is being
 * started and asks whether to begin. onCreate inflates the layout, sizes the window, writes the
 * day count in Chinese numerals and wires the buttons. The start action runs only through the
 * callback registered with setOnStartCallback.
 */
package com.dornevo.opPlatform.asset_inspect.view

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.databinding.DialogInspectStartTipsBinding
import com.dornevo.opPlatform.common.tools.DateUtil
import java.text.SimpleDateFormat

/**
 * @Desc: 巡检任务启动提示
 */
class TaskStartTipsDialog(context: Context, private val startTime: String) :
    Dialog(context, R.style.softInputDialog) {

    private lateinit var binding: DialogInspectStartTipsBinding

    /**
     * Defaults to a no-op, so tapping start with nothing registered only dismisses the dialog.
     */
    private var onStartCallback: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogInspectStartTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        initView()
        setListener()
    }

    private fun initView() {
        // Both strings are parsed with the same yyyy-MM-dd pattern, so any time of day is dropped
        // and only whole dates are compared.
        val begin = SimpleDateFormat("yyyy-MM-dd").parse(startTime)
        val now = SimpleDateFormat("yyyy-MM-dd").parse(DateUtil.getDate1())
        // Converts milliseconds to minutes, then divides by 1440 minutes per day: three days ahead
        // gives 259200000 / 60000 = 4320, and 4320 / 1440 = 3.
        val day = (begin.time - now.time) / (60 * 1000) / 1440
        binding.tvTips2.text = "提前${int2chineseNum(day.toInt())}天启动任务，是否开启巡检？"
    }

    fun setOnStartCallback(onStartCallback: () -> Unit): TaskStartTipsDialog {
        this.onStartCallback = onStartCallback
        return this
    }

    private fun setListener() {
        binding.ivClose.throttleClick {
            dismiss()
        }
        binding.tvStart.throttleClick {
            onStartCallback()
            dismiss()
        }
        binding.tvCancel.throttleClick {
            dismiss()
        }

    }

    /**
     * 将数字转换为中文数字
     */
    private fun int2chineseNum(src: Int): String {
        val ss = arrayOf( "零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        // Holds the unit suffix for each digit position counted from the right; index 0 is the
        // ones place.
        val tt = arrayOf("", "十", "百", "千", "万", "十", "百", "千", "亿", "十",  "百", "千")
        var num = src
        var des = ""
        var tmp: Int
        var i = 0
        // Builds the raw form digit by digit; 0 or a negative input skips the loop and yields an
        // empty string.
        while (num > 0) {
            tmp = num % 10
            des = ss[tmp] + tt[i] + des
            num /= 10
            i++
        }

        // 去0、简化
        if (des.startsWith("一十")) des = des.replace("一十","十")
        if (des == "二") des = "两"
        // Folds a zero digit together with its unit, e.g. 101 goes from 一百零十一 to 一百零一.
        des = Regex("零[千百十]").replace(des) { "零" }
        des = Regex("零+万").replace(des) { "万" }
        des = Regex("零+亿").replace(des) { "亿" }
        des = Regex("亿万").replace(des) { "亿零" }
        des = Regex("零+").replace(des) { "零" }
        des = Regex("零$").replace(des) { "" }

        return des
    }

    private fun initDialogStyle() {
        window?.let { window ->
            val layoutParams = window.attributes
            val point = Point()
            val windowManager = window.windowManager
            windowManager.defaultDisplay.getSize(point)
            val screenWidth = point.x
            layoutParams.width = screenWidth - (context.dp2px(74))
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(R.drawable.white_bg_radius_10)
            window.setGravity(Gravity.CENTER)
            // Neither the back key nor an outside touch closes it; only the buttons do.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}

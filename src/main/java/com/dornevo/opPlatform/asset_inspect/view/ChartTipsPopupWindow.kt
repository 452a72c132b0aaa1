/*
 * Shows a small tip popup, 81dp wide, with a title and a content line beside an anchor view, and
 * closes it by itself after five seconds. show toggles: while the popup is open it closes it,
 * otherwise it starts a new timer and opens. dismiss cancels that timer, so a closed popup has no
 * close still pending.
 */
package com.dornevo.opPlatform.asset_inspect.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.talrator.utils.app.RelativePopupWindow
import com.talrator.kotlin.extensions.dp2px
import com.dornevo.opPlatform.asset_inspect.R
import java.util.Timer
import java.util.TimerTask

class ChartTipsPopupWindow(val context: Context) : RelativePopupWindow(context) {
    private var binding: View
    /**
     * Timer from the latest show; replaced on each show and cancelled by dismiss.
     */
    private var currTimer: Timer? = null

    init {
        binding =
            LayoutInflater.from(context).inflate(R.layout.bar_chart_pop_tips, null)
        // 设置弹窗内容
        contentView = binding.rootView
        // 测量View的宽高
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // 设置弹窗的宽度和高度
        width = context.dp2px(81)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置弹窗是否允许获取焦点（使点击外部空白区域可以关闭弹窗）
        isFocusable = true
        //设置窗外可点击
        isOutsideTouchable = true
        update()

        // 设置弹窗的背景颜色
        setBackgroundDrawable(ColorDrawable(0))
    }


    /**
     * 设置数据
     */
    fun setData(title: String, content: String) {
        binding.findViewById<TextView>(R.id.tv_inspect_num).text = title
        binding.findViewById<TextView>(R.id.tv_error_num).text = content
    }

    fun show(anchor: View, x: Int, y: Int) {
        if (isShowing) dismiss() else {
            //5秒后自动关闭
            val timerTask = object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own background thread, so dismiss is
                    // posted through a view to run on the main thread.
                    binding.findViewById<TextView>(R.id.tv_tips1).post {
                        dismiss()
                    }
                }
            }
            currTimer?.cancel()
            val timer = Timer()
            timer.schedule(timerTask, 5000)
            currTimer = timer
            // Shifts x left by 40dp, about half of the 81dp width; for example, at density 3, x =
            // 500 becomes 500 - 120 = 380.
            showOnAnchor(anchor, 1, 3, x - context.dp2px(40), y)
        }
    }

    override fun dismiss() {
        super.dismiss()
        currTimer?.cancel()
    }


}

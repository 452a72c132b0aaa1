/*
 * A radio button with a larger, bold label while checked and a smaller, normal one otherwise. init
 * reads both sizes from styled attributes, then installs a checked-change listener and applies the
 * current state once, so the label is right before the first toggle.
 */
package com.dornevo.opPlatform.ui.weight

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatRadioButton

import com.dornevo.opPlatform.R

class HomeRadioButton : AppCompatRadioButton {
    private var selectedTextSizeSp = 16f
    private var unselectedTextSizeSp = 14f
    private var useBoldWhenSelected = true

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }


    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // 可选：支持在 XML 中通过自定义属性修改大小（需要 attrs.xml 配合）
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.HomeRadioButton, defStyleAttr, 0
        )
        try {
            // getDimension returns pixels, so dividing by scaledDensity turns them back into sp;
            // at a scale of 2 the 16sp default is 32px, which becomes 16 again.
            val scaledDensity = resources.displayMetrics.scaledDensity
            selectedTextSizeSp = a.getDimension(0, 16f * scaledDensity) / scaledDensity
            unselectedTextSizeSp = a.getDimension(1, 14f * scaledDensity) / scaledDensity
            useBoldWhenSelected = a.getBoolean(2, true)
        } finally {
            a.recycle()
        }

        // 监听选中状态变化
        setOnCheckedChangeListener { _, isChecked ->
            updateTextSizeAndStyle(isChecked)
        }
        // A CompoundButton keeps one such listener, so a caller that sets its own later replaces
        // this one and the size switch stops.
        updateTextSizeAndStyle(isChecked)
    }

    private fun updateTextSizeAndStyle(isChecked: Boolean) {
        val sizePx: Float = if (isChecked) {
            selectedTextSizeSp
        } else {
            unselectedTextSizeSp
        }
        // 以 sp 为单位设置字号
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizePx)

        // 选中时加粗
        val style = if (isChecked) {
            Typeface.BOLD
        } else {
            Typeface.NORMAL
        }
        setTypeface(null, style)
    }
}

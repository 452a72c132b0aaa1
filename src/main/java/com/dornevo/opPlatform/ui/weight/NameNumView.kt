/*
 * A row view with a name label, a number label and a details icon, inflated from its own layout.
 * Init finds the three children and, when XML attributes exist, applies their text, colours,
 * background and details visibility through the public setters; otherwise the layout's values
 * stay.
 */
package com.dornevo.opPlatform.ui.weight

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dornevo.opPlatform.R

/**
 * 通用名字数字栏自定义控件
 */
class NameNumView @JvmOverloads constructor(context: Context, att: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, att, defStyle) {
    //详情按钮
    private val ivGoToDetails: ImageView
    private val tvName: TextView
    private val tvNum: TextView

    val goToDetails: ImageView
        get() = ivGoToDetails

    //设置名称内容
    fun setNameText(name: String?) {
        tvName.text = name
    }

    //设置数字
    fun setNumText(name: String?) {
        tvNum.text = name
    }

    //设置是否显示详情按钮
    fun setShowDetails(isShow: Boolean) {
        // INVISIBLE, not GONE, keeps the icon's space in the layout.
        ivGoToDetails.visibility = if (isShow) VISIBLE else INVISIBLE
    }

    init {
        // Attaching to this makes the inflated views children of this layout; the findViewById
        // calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.view_name_num, this, true)
        tvName = findViewById(R.id.tv_name)
        tvNum = findViewById(R.id.tv_num)
        ivGoToDetails = findViewById(R.id.iv_go_to_details)
        att?.let {
            val a: TypedArray =
                context.obtainStyledAttributes(att, R.styleable.NameNumView)
            val name: String = a.getString(R.styleable.NameNumView_nameText) ?: "名称"
            val num: String = a.getString(R.styleable.NameNumView_numText) ?: ""
            //是否显示详情按钮
            val showDetails: Boolean =
                a.getBoolean(5, false)
            //背景，可为颜色或图片资源
            val background = a.getResourceId(0, 0)
            // Zero means no resource reference was given, leaving the layout's background as is.
            if (background != 0) {
                // The resource type picks the call: a color resolves to a colour value, a drawable
                // is set directly, any other type is ignored.
                val typeName = resources.getResourceTypeName(background)
                if (typeName == "color") {
                    setBackgroundColor(a.getColor(0, 0))
                } else if (typeName == "drawable") {
                    setBackgroundResource(background)
                }
            }
            //左边名字字体颜色
            val colorTitle = a.getColor(
                2,
                Color.parseColor("#ff666666")
            )

            //右边字体颜色
            val colorNum =
                a.getColor(4, Color.parseColor("#ff666666"))
            tvName.setTextColor(colorTitle)
            tvNum.setTextColor(colorNum)
            setNameText(name)
            setNumText(num)
            setShowDetails(showDetails)
            // Recycle only after every attribute has been read.
            a.recycle()
        }
    }
}

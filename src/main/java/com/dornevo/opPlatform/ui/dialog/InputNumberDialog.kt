/*
 * Collects a non-zero whole-number quantity in a centered dialog and returns the Goods item
 * through the DSure callback. setGoodsBean takes its upper bound from the item's inventoryNum, or
 * Config.goodsMaxCount when that is null. It also arms a text watcher that trims input above that
 * bound. The setters look up views from the layout set in onCreate, so they must run after the
 * dialog is created.
 */
package com.dornevo.opPlatform.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.talrator.kotlin.sam.addTextChangedListener
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.goods_receive.bean.Goods

class InputNumberDialog : Dialog {
    private val activity: Activity
    private var dSure: DSure? = null
    /**
     * Gates the text watcher, which trims only while this is true. setGoodsBean turns it on, and
     * setAnnotationStr clears it around its own setText.
     */
    private var ischange = false
    private var bean: Goods? = null
    /**
     * The upper bound on the entered value, not a character count.
     */
    private var maxLength = Config.goodsMaxCount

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
        ScreenUtils.setCustomDensity(activity)
        setContentView(R.layout.dialog_input_number_with_title)
        initDialogStyle()
        setListener()
        screenMatch()
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    fun setGoodsBean(bean: Goods) {
        ischange = true
        maxLength = bean.inventoryNum ?: Config.goodsMaxCount
        this.bean = bean
    }

    fun setTitleStr(str: String) {
        findViewById<TextView>(R.id.tv_title).text = str
        // The stock line shows only if an item with a non-null inventoryNum was set before this
        // call.
        if (bean?.inventoryNum == null) {
            findViewById<TextView>(R.id.tv_stock).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_stock).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_stock).text = "库存 " + bean?.inventoryNum
        }
    }

    fun setAnnotationHint(annotationStr: String) {
        findViewById<EditText>(R.id.et_req_reason).hint = annotationStr
    }

    fun setAnnotationStr(annotationStr: String) {
        // Suspends the watcher so preset text is placed without being cut, then re-enables it.
        // This also arms the limit when no item was set.
        ischange = false
        findViewById<EditText>(R.id.et_req_reason).setText(annotationStr)
        findViewById<EditText>(R.id.et_req_reason).setSelection(annotationStr.length)
        ischange = true
    }

    fun setAnnotationMaxLength(maxLength: Int) {
        // Replaces every filter on the field with one character-count cap, separate from the value
        // bound the watcher keeps.
        findViewById<EditText>(R.id.et_req_reason).filters = arrayOf<InputFilter>(
            LengthFilter(
                maxLength
            )
        )
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.image_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            val annotationStr = findViewById<EditText>(R.id.et_req_reason).text.toString().trim()
            if (annotationStr.isEmpty()) {
                Toast.makeText(hostActivity, "请输入物品数量", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Rejects zero in any form, such as "0" or "000"; blank input was already caught
            // above.
            if (annotationStr.all { it == '0' }) {
                Toast.makeText(
                    hostActivity,
                    "物品数量不得为0",
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            // A null item is still passed to submitClick; only an attached item receives the
            // parsed quantity.
            if (bean != null) {
                bean!!.inputNum = annotationStr.toInt()
            }
            if (dSure != null) {
                dSure!!.submitClick(bean)
            }
        }
        findViewById<EditText>(R.id.et_req_reason).addTextChangedListener(
            afterTextChanged = {
                if (ischange) {
                    val text = it.toString().trim()
                    val length = text.length
                    if (text.isNotEmpty()) {
                        val value = text.toIntOrNull()
                        //如果输入的值大于最大值那么去掉末尾一个数字即可
                        if (value == null || value > maxLength) {
                            it?.replace(length - 1, length, "")
                        }
                    }
                }
            }
        )
    }

    private fun initDialogStyle() {
        val window = window
        if (window != null) {
            val params = window.attributes
            val point = Point()
            val d = window.windowManager
            d.defaultDisplay.getSize(point)
            // Leaves 120 pixels of margin in total, so a 1080-pixel-wide display gives a 960-pixel
            // dialog.
            params.width = point.x - 120
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawableResource(R.drawable.section_white_bg_item_with_corner_10dp)
            window.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun dismiss() {
        // Only a showing dialog is dismissed, and any exception from dismissal is swallowed, so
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

    interface DSure {
        fun submitClick(bean: Goods?)
    }
}

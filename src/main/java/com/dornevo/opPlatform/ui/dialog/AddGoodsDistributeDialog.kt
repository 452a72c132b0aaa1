/*
 * A form dialog that collects a goods name, unit price, unit and quantity, checks them and passes
 * them to a DSure callback. When the submit text is tapped, the fields are checked in order: each
 * must be non-blank after trimming, and the quantity must not be all zeros. A failed check shows a
 * toast and stops. Once all checks pass, the four trimmed strings go to the callback unparsed. The
 * form is cleared only when the dialog is dismissed, so a dialog reopened after dismissal starts
 * empty.
 */
package com.dornevo.opPlatform.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.tools.DecimalFilter
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.service.tools.afterTextChangedDecimal

class AddGoodsDistributeDialog : Dialog {
    private val context: Activity
    private var dSure: DSure? = null
    private var old = ""

    /**
     * Uses the softInputDialog style when no theme is given.
     */
    constructor(context: Activity) : this(context, R.style.softInputDialog)

    constructor(context: Activity, theme: Int) : super(context, theme) {
        this.context = context
    }

    /**
     * Supplies the Activity used as the toast context in the submit checks.
     */
    fun getActivity(): Activity {
        return context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(context)
        setContentView(R.layout.dialog_add_distribute)
        initDialogStyle()
        setListener()
        screenMatch()
    }

    /**
     * Empties all four inputs; dismiss calls it after the window closes.
     */
    private fun clearData() {
        findViewById<EditText>(R.id.et_goods_name).setText("")
        findViewById<EditText>(R.id.et_money).setText("")
        findViewById<EditText>(R.id.et_units).setText("")
        findViewById<EditText>(R.id.et_number).setText("")
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.image_cancel).setOnClickListener { v: View? ->
            dismiss()
        }

        listOf(DecimalFilter())
        val etMoney = findViewById<EditText>(R.id.et_money)

        etMoney.afterTextChangedDecimal {
        }

        findViewById<TextView>(R.id.btn_dialog_submit).setOnClickListener { v: View? ->
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_goods_name).text.toString().trim())) {
                Toast.makeText(getActivity(), "请输入物品名称", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_money).text.toString().trim())) {
                Toast.makeText(getActivity(), "请输入物品单价", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_units).text.toString().trim())) {
                Toast.makeText(getActivity(), "请输入单位", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_number).text.toString().trim())) {
                Toast.makeText(getActivity(), "请输入数量", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A count made only of zeros, such as "0" or "00", is rejected.
            if (findViewById<EditText>(R.id.et_number).text.toString().trim().all { it == '0' }) {
                Toast.makeText(getActivity(), "物品数量不能为0", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // With no callback set, a valid submit does nothing and the dialog stays open.
            if (dSure != null) {
                // Values are re-read and trimmed here, so " 12.5 " reaches the callback as "12.5".
                dSure!!.submitClick(findViewById<EditText>(R.id.et_goods_name).text.toString()
                    .trim(),
                    findViewById<EditText>(R.id.et_money).text.toString().trim(),
                    findViewById<EditText>(R.id.et_units).text.toString().trim(),
                    findViewById<EditText>(R.id.et_number).text.toString().trim())
            }
        }


    }

    private fun initDialogStyle() {
        val dialogWindow = window
        if (dialogWindow != null) {
            val attributes = dialogWindow.attributes
            val point = Point()
            val display = dialogWindow.windowManager
            display.defaultDisplay.getSize(point)
            // The width is the screen width in pixels less 120; for example, 1080 becomes 960.
            attributes.width = point.x - 120
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = attributes
            dialogWindow
                .setBackgroundDrawableResource(R.drawable.section_white_bg_item_with_corner_10dp)
            dialogWindow.setGravity(Gravity.CENTER)
            // A touch outside the window does not close the dialog.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun dismiss() {
        try {
            // Fields are cleared only when a showing dialog is dismissed, and any exception thrown
            // here is ignored.
            if (isShowing()) {
                super.dismiss()
                clearData()
            }
        } catch (ex: Exception) {
        }
    }

    private fun screenMatch() {

    }

    interface DSure {
        /**
         * Each argument is non-empty and trimmed, and number is not made only of zeros.
         */
        fun submitClick(goodsName: String, money: String, units: String, number: String)
    }
}

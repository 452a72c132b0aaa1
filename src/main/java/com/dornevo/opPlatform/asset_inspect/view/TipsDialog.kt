/*
 * Shows a centered tip dialog with an icon, a message and one action button, set up through
 * chained setters that each return the dialog. The icon and button text are read once, in initView
 * during onCreate, so their setters must run before the dialog is first shown. The submit and
 * close callbacks are read at tap time.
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
import com.dornevo.opPlatform.asset_inspect.databinding.DialogTipsBinding

/**
 * @Desc: 巡检图片提示弹窗
 */
class TipsDialog(context: Context,private val tipsText:String = "") :
    Dialog(context, R.style.softInputDialog) {

    private lateinit var binding: DialogTipsBinding

    /**
     * These defaults apply when setImage or setButtonText is not called before creation.
     */
    private var iconId:Int = R.drawable.icon_inspect_tips_1
    private var buttonText:String = "确认"
    private var onSubmitCallback: () -> Unit = {}
    private var onCloseCallback: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        initView()
        setListener()
    }

    private fun setListener() {
        binding.ivClose.throttleClick {
            onCloseCallback()
            dismiss()
        }

        binding.tvSubmit.throttleClick {
            onSubmitCallback()
            dismiss()
        }
    }

    /**
     * This takes effect only if called before onCreate, because initView reads iconId just once.
     */
    fun setImage(iconId:Int) : TipsDialog {
        this.iconId = iconId
        return this
    }

    fun setButtonText(buttonText:String) : TipsDialog {
        this.buttonText = buttonText
        return this
    }

    fun setOnSubmitCallback(onSubmitCallback: () -> Unit) : TipsDialog {
        this.onSubmitCallback = onSubmitCallback
        return this
    }

    fun setOnCloseCallback(onCloseCallback: () -> Unit) : TipsDialog {
        // Registering a close action also turns off back-key cancel, so the dialog cannot be
        // dismissed without onCloseCallback or onSubmitCallback running.
        this.onCloseCallback = onCloseCallback
        setCancelable(false)
        return this
    }

    private fun initView() {
        binding.tvTips.text = tipsText
        binding.tvSubmit.text = buttonText
        binding.ivTips.setImageResource(iconId)
    }

    private fun initDialogStyle() {
        window?.let { window ->
            val layoutParams = window.attributes
            val point = Point()
            val windowManager = window.windowManager
            windowManager.defaultDisplay.getSize(point)
            val screenWidth = point.x
            // The width is the screen width minus context.dp2px(64). Unlike TaskStartTipsDialog,
            // the back key still closes this dialog unless setOnCloseCallback was called.
            layoutParams.width = screenWidth - (context.dp2px(64))
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(R.drawable.white_bg_radius_10)
            window.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
        }
    }
}

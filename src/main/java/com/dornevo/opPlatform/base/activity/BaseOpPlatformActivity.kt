/*
 * Base for non-list MVP screens on BaseMVPActivity. It sets the status bar color, applies custom
 * density in ready, and wires an optional shared title bar whose back button finishes the
 * activity. Subclass setup then runs as initView, setListener, initData. It provides a
 * LoadingDialog for progress, sends login to IntentUtils, and keeps the font scale at the default.
 */
package com.dornevo.opPlatform.base.activity

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import cn.talrator.merchant.library.mvp.presenter.BaseMVPPresenter
import cn.talrator.merchant.library.mvp.view.MvpView
import cn.talrator.merchant.library.mvp.view.activities.BaseMVPActivity
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.LoadingDialog
import com.dornevo.opPlatform.common.R
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.IntentUtils
import com.dornevo.opPlatform.common.tools.ScreenUtils

abstract class BaseOpPlatformActivity<B : ViewBinding, V : MvpView, T : BaseMVPPresenter<V>> :
    BaseMVPActivity<B, V, T>() {
    /**
     * 状态栏颜色
     */
    override fun statusBarColor(): Int {
        return R.color.color_F9F9F9
    }

    override fun ready() {
        ScreenUtils.setCustomDensity(this@BaseOpPlatformActivity)
    }

    /**
     * The title bar is configured first, so initView sees the title already set; views, listeners
     * and data follow in that order.
     */
    override fun init(savedInstanceState: Bundle?) {
        getTitleLayout()?.let {
            if (!TextUtils.isEmpty(getTitleName())) {
                it.tvTitleName.text = getTitleName()
            }
            it.imageBack.throttleClick {
                finish()
            }
        }
        initView()
        setListener()
        initData()
    }

    override fun setDialog(): Dialog {
        // The tip text comes from setDialogTipWord, supplied by the base class.
        return LoadingDialog(this, setDialogTipWord())
    }

    override fun login() {
        IntentUtils.toLogin(this)
    }

    abstract fun getTitleLayout(): LayoutTitleCommonBinding?

    open fun getTitleName(): String {
        return ""
    }

    abstract fun initView()

    abstract fun setListener()
    open fun initData() {
    }

    //字体大小修改
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            // Touching resources triggers the getResources override, so the font scale is reset
            // before the parent processes the change.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        //如果非默认字体大小则重新设置为默认字体大小，保证APP不受系统字体影响
        if (res.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }
}

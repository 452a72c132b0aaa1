/*
 * Base for list screens built on BaseListActivity. It fixes the status bar color, applies the
 * custom screen density, and wires an optional shared title bar. After the parent's init it runs
 * subclass setup as initView, setListener, then initData. It also supplies a LoadingDialog as the
 * progress dialog, sends login to IntentUtils, and pins the font scale to the default so system
 * font size settings do not change text size.
 */
package com.dornevo.opPlatform.base.activity

import android.app.Dialog
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.talrator.kotlin.base.BaseListActivity
import com.talrator.kotlin.base.BaseListMvpView
import com.talrator.kotlin.base.BaseListPresenter
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.LoadingDialog
import com.dornevo.opPlatform.common.R
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.IntentUtils
import com.dornevo.opPlatform.common.tools.ScreenUtils

abstract class BaseListOpPlatformActivity<L : Any,B : ViewBinding, V : BaseListMvpView<L>, T : BaseListPresenter<L, V>> :
    BaseListActivity<L,B, V, T>() {
    /**
     * 状态栏颜色
     */
    override fun statusBarColor(): Int {
        return R.color.color_F9F9F9
    }

    override fun ready() {
        ScreenUtils.setCustomDensity(this@BaseListOpPlatformActivity)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // With a null title layout no title or back handling is set up; an empty name leaves the
        // layout's own title text.
        getTitleLayout()?.let {
            if (!TextUtils.isEmpty(getTitleName())) {
                it.tvTitleName.text = getTitleName()
            }
            it.imageBack.throttleClick {
                finish()
            }
        }
        // Gives the state layout the same background color as the status bar.
        mStateLayout.apply {
            setBackgroundColor(getColorX(R.color.color_F9F9F9))
        }
        // Views must exist before listeners are attached and data is loaded, hence this order.
        initView()
        setListener()
        initData()
    }

    override fun setDialog(): Dialog {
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
            // Reading resources calls the getResources override below, which resets the scale
            // before the parent handles the change.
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

/*
 * Supplies a fixed start-up sequence for activities: onCreate forces portrait, adjusts screen
 * density, turns off autofill, inflates the layout from loadView and then calls the subclass hooks
 * for status bar, views, presenter, listeners, data and screen adaptation in that order.
 * Subclasses fill in the abstract hooks and may override setTransparentStatusBar and setStatusBar;
 * setStatusIconColor is a helper they can call from setStatusBar to tint the status bar.
 */
package com.dornevo.opPlatform.ui.activity.base

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.jaeger.library.StatusBarUtil
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.ScreenUtils

abstract class BaseActivity : FragmentActivity() {
    abstract fun loadView(): Int
    abstract fun initView()
    abstract fun setListener()
    abstract fun screenMatch()
    abstract fun initData()
    abstract fun initPresenter()


    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //设置字体大小
        ScreenUtils.setCustomDensity(this)
        // super.onCreate comes after the orientation and density changes and before any window or
        // content work below.
        super.onCreate(savedInstanceState)

        //禁止自动填充
        disableAutoFill()
        setTransparentStatusBar()
        //初始化基类的View
        setContentView(loadView())
        // setStatusBar and initView come after setContentView because they work on the inflated
        // window and views; initPresenter precedes setListener and initData, which in subclasses
        // call the presenter.
        setStatusBar()
        initView()
        //创建Presenter的实例
        initPresenter()
        //初始化监听器
        setListener()
        //初始化数据
        initData()
        //屏幕适配
        screenMatch()
        //处理权限问题
        requestPermissions()
    }


    open fun setTransparentStatusBar() {

    }

    /***
     * 设置字体、更换主题皮肤
     */
    private fun changeTheme() {
        // Any index other than 1 or 2 ends on AppTheme; for example 3 gives the same theme as 0.
        var themePos = CacheGet().getCacheIntegerG(this, Config.configSPName, "theme")
        when (themePos) {
            0 -> {
                setTheme(R.style.AppTheme)
            }
            1 -> {
                setTheme(R.style.EchoTestChangeAppTheme)
            }
            2 -> {
                setTheme(R.style.EchoTestChangeAppTheme1)
            }
            else -> {
                setTheme(R.style.AppTheme)
            }
        }
    }

    /**
     * 处理一些需要申请权限的东东
     */
    fun requestPermissions() {

    }

    /*
    设置状态栏颜色
     */
    open fun setStatusBar() {
    }


    /*
    设置状态栏全透明
     */
    private fun setTranslucentStatus() {
        // requestWindowFeature has to run before content is set, so this only takes effect if
        // called ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)//隐藏标题栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )//隐藏状态栏
        //半透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Applied only on API 19 and above, where FLAG_TRANSLUCENT_STATUS exists.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    //禁止自动填充的方法
    fun disableAutoFill() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Set on the decor view, so it covers the whole view tree, including the content that
            // setContentView adds later.
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    fun setStatusIconColor(colorId: Int) {
        // Below API 23 the light-status-bar flag is unavailable, so only the color is set, with a
        // nonzero third argument; from API 23 the third argument is 0 and the icons are darkened,
        // and assigning systemUiVisibility replaces any flags set earlier rather than adding to
        // them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //android6.0以后可以对状态栏文字颜色和图标进行修改
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, colorId), 0x28)
        } else {
            //设置状态栏颜色
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, colorId), 0)
            //实现状态栏图标和文字颜色为暗色
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }


}

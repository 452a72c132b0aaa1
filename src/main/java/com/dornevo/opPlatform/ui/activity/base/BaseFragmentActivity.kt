/*
 * Runs the same hook sequence as BaseActivity for fragment-hosting screens: layout, status bar,
 * views, presenter, listeners, data, screen adaptation and the permission step. Unlike
 * BaseActivity, it calls super.onCreate before forcing portrait and does no density, autofill or
 * transparent-status-bar setup.
 */
package com.dornevo.opPlatform.ui.activity.base

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.jaeger.library.StatusBarUtil
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet

abstract class BaseFragmentActivity : FragmentActivity(){
    abstract fun loadView(): Int

    abstract fun initView()
    /**
     * 添加监听器
     */
    abstract fun setListener()

    /**
     * 初始化数据
     */
    abstract fun initData()
    abstract fun initPresenter()

    abstract fun screenMatch()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 根据资源ID设置布局
        setContentView(loadView())
        // setStatusBar runs right after setContentView, so a subclass can tint the status bar
        // before its views are looked up in initView.
        setStatusBar()
        //初始化基类的View
        initView()
        // The presenter is created before setListener and initData, since subclasses such as
        // TelephoneListNewActivity call it from both.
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

    /*
设置状态栏颜色
 */
    open fun setStatusBar() {

    }

    /**
     * 处理一些需要申请权限的东东
     */
    fun requestPermissions() {

    }

    fun setStatusIconColor(colorId: Int) {
        // Same tinting as in BaseActivity: below API 23 only the color is set, with a nonzero
        // third argument; from API 23 the color is set with 0, and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // then replaces all other system UI flags to darken the icons.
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
    /***
     * 设置字体、更换主题皮肤
     */
    private fun changeTheme() {
        // Indices 1 and 2 pick the alternate themes; every other value, such as 0 or 5, gives
        // AppTheme.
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

}

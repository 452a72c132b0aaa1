/*
 * Base for MVP fragments. Its init runs initView, setListener and initData in order, so views
 * exist before listeners are attached and data loads last. It builds the loading dialog from
 * LoadingDialog and the tip word, and routes login to IntentUtils.toLogin.
 */
package com.dornevo.opPlatform.base.fragment

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import cn.talrator.merchant.library.mvp.presenter.BaseMVPPresenter
import cn.talrator.merchant.library.mvp.view.MvpView
import cn.talrator.merchant.library.mvp.view.fagments.BaseMVPFragment
import com.dornevo.opPlatform.base.LoadingDialog
import com.dornevo.opPlatform.common.tools.IntentUtils

/**
 * Mvp Fragment 基类
 * @param B viewBinding 的布局对象
 */
abstract class BaseOpPlatformFragment<B : ViewBinding, V : MvpView, T : BaseMVPPresenter<V>> :
    BaseMVPFragment<B, V, T>() {

    /**
     * 初始化
     */
    override fun init() {
        // Unlike the list base, this init does not call super.init.
        initView()
        setListener()
        initData()
    }

    /**
     * 设置加载弹框
     */
    override fun setDialog(): Dialog {
        return LoadingDialog(act, setDialogTipWord())
    }


    abstract fun initView()
    abstract fun setListener()
    open fun initData(){}

    /**
     * 跳转登录
     */
    override fun login() {
        IntentUtils.toLogin(act)
    }


}

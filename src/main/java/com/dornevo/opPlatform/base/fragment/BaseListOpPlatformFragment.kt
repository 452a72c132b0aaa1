/*
 * Base for list fragments that run the parent list setup in init, then initView, setListener and
 * initData in that order. It shows LoadingDialog with the tip word while loading and sends login
 * requests to IntentUtils.toLogin.
 */
package com.dornevo.opPlatform.base.fragment

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import com.talrator.kotlin.base.BaseListFragment
import com.talrator.kotlin.base.BaseListMvpView
import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.base.LoadingDialog
import com.dornevo.opPlatform.common.tools.IntentUtils

abstract class BaseListOpPlatformFragment<L : Any, B : ViewBinding, V : BaseListMvpView<L>, T : BaseListPresenter<L, V>> :
    BaseListFragment<L, B, V, T>() {

    /**
     * 初始化
     */
    override fun init() {
        // Parent list setup runs before any subclass view or listener code.
        super.init()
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
    open fun initData() {}

    /**
     * 跳转登录
     */
    override fun login() {
        IntentUtils.toLogin(act)
    }
}

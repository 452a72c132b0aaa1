package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView

/**
 * 处理巡检异常界面
 */
interface InspectHandleExceptionView : MvpView {

    /**
     * 处理巡检异常成功
     */
    fun handleSuccess()
}

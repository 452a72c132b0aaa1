/*
 * View contract for batch-handling inspection exceptions, with a success callback and an
 * error-info callback.
 */
package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_inspect.bean.HandleErrorInfo

/**
 * 批量处理巡检异常
 */
interface InspectBatchHandleExceptionView : MvpView {

    /**
     * 处理异常成功
     */
    fun handleSuccess()

    fun handleErrorInfo(errorInfo: HandleErrorInfo)
}

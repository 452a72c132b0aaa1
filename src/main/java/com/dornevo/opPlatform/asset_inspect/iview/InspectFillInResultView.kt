package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView

/**
 * 巡检人填写巡检结果
 */

interface InspectFillInResultView : MvpView {

    /**
     * 提交巡检结果成功
     */
    fun submitSuccess()

    /**
     * 更新巡检结果成功
     */
    fun updateSuccess()
}

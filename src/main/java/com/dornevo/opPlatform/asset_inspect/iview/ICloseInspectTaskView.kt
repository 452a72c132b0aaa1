package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView

/**
 * 关闭巡检任务
 */
interface ICloseInspectTaskView : MvpView {

    /**
     * 关闭巡检任务成功
     */
    fun success()
}

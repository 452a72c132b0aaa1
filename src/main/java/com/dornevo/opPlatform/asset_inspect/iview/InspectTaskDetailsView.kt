package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean

/**
 * 巡检任务详情
 */
interface InspectTaskDetailsView : MvpView {

    /**
     * 开启任务成功
     */
    fun startSuccess(startTime: String)

    /**
     * 巡检任务详情
     */
    fun taskDetails(taskDetails: InspectTaskBean?)
}

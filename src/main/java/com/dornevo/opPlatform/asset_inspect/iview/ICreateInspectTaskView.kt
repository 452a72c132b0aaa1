package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean

/**
 * 新增巡检任务
 */
interface ICreateInspectTaskView : MvpView {

    /**
     * 待巡检设备数量
     */
    fun awaitCheckDeviceNum(num: Int)

    /**
     * 创建成功
     */
    fun success()

    /**
     * 巡检任务详情
     */
    fun taskDetails(bean: InspectTaskBean?)
}

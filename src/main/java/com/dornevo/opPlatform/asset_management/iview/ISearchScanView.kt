package com.dornevo.opPlatform.asset_management.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_inspect.bean.InspectDeviceInfo

/**
 * 扫一扫
 */
interface ISearchScanView : MvpView {
    /**
     * 扫到的设备属于该巡检任务且待检
     */
    fun inspectDeviceInfo(info: InspectDeviceInfo)

    /**
     * 设备不在任务中或已巡检（服务端的提示已弹出）
     */
    fun inspectDeviceFailure()
}

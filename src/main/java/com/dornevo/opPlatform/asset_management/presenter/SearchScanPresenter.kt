/*
 * Asks the server for the inspection items of a scanned device within a task and reports back to
 * the view: the returned info goes to inspectDeviceInfo, and any error calls inspectDeviceFailure
 * with no arguments.
 */
package com.dornevo.opPlatform.asset_management.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_management.iview.ISearchScanView

class SearchScanPresenter : BasePresenter<ISearchScanView>() {

    /**
     * Built from mManager on first use, then reused for every request.
     */
    private val mAssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    /**
     * 查询扫到的设备在巡检任务中的巡检项
     */
    fun getInspectDeviceInfo(taskId: String, instcCode: String) {
        val map = HashMap<String, String>()
        map["taskId"] = taskId
        map["instcCode"] = instcCode
        requestNetwork(
            mAssetInspectService.getInspectDeviceInfo(map),
            onError = { _, _, _ ->
                mMvpView.inspectDeviceFailure()
            },
            onSuccess = {
                mMvpView.inspectDeviceInfo(it)
            })
    }
}

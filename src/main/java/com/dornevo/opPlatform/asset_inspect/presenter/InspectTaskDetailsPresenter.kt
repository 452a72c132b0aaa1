/*
 * Loads one inspection task's details and moves a task into state "2" through AssetInspectService,
 * reporting to InspectTaskDetailsView. The details request reuses a shared map field, while the
 * start request builds a fresh map on each call.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.iview.InspectTaskDetailsView

class InspectTaskDetailsPresenter :
    BasePresenter<InspectTaskDetailsView>() {
    private val mAssetInspectService: AssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    /**
     * Cleared and refilled on every getTaskDetails call, so it holds only the current taskId.
     */
    private val map = HashMap<String, String>()
    fun getTaskDetails(taskId: String) {
        map.clear()
        map["taskId"] = taskId
        // A failed request still calls taskDetails, with null, so the view must handle a missing
        // result.
        requestNetwork(
            mAssetInspectService.getTaskDetails(
                map
            ), false,
            onSuccess = {
                mMvpView.taskDetails(it)
            },
            onError = { _, _, _ -> mMvpView.taskDetails(null) }
        )
    }

    fun startInspectTask(taskId: String, startTime: String) {
        val params = HashMap<String, Any>()
        params["taskId"] = taskId
        params["taskState"] = "2"
        // startTime is not sent to the service; it is only handed back to the view on success.
        requestNetwork(
            mAssetInspectService.updateInspectTask(
                params
            ),
            onSuccess = {
                mMvpView.startSuccess(startTime)
            }
        )
    }

}

/*
 * Closes an inspection task by sending taskId, taskState "4" and the close reason to
 * updateInspectTask, then shows the server message and reports success to the view.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.iview.ICloseInspectTaskView
import java.util.HashMap

/**
 * 关闭巡检任务
 */
class CloseInspectTaskPresenter : BasePresenter<ICloseInspectTaskView>() {

    private val mAssetInspectService: AssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    /**
     * 关闭巡检任务
     */
    fun closeInspectTask(taskId: String, closeReason: String) {
        val params = HashMap<String, Any>()
        params["taskId"] = taskId
        params["taskState"] = "4"
        params["closeReason"] = closeReason
        // On success the server message is toasted first, then success() is called; failures are
        // left to requestNetwork.
        requestNetwork(mAssetInspectService.updateInspectTask(params), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.success()
        })
    }
}

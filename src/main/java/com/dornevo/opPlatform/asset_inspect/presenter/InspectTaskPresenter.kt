/*
 * Pages through inspection tasks filtered by state and starts a task by setting its state to "2",
 * both through AssetInspectService, with list results going to InspectTaskView.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean
import com.dornevo.opPlatform.asset_inspect.iview.InspectTaskView

class InspectTaskPresenter : BaseListPresenter<InspectTaskBean, InspectTaskView>() {

    private val mAssetInspectService: AssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }


    private val map = HashMap<String, String>()


    /**
     * Each call rebuilds the shared map from scratch, sending page and taskState as strings with a
     * fixed page size of 10; for example, page 3 with state 1 sends page="3", taskState="1",
     * limit="10".
     */
    fun getTaskList(page: Int, taskState: Int, isShow: Boolean) {
        map.clear()
        map["page"] = page.toString()
        map["taskState"] = taskState.toString()
        map["limit"] = "10"
        // isShow sets both isShow and isClose.
        requestListData(mAssetInspectService.getTaskList(map), isShow = isShow, isClose = isShow, onSuccess = {
            mMvpView.getListSuccess(it)
        }, tag = "getTaskList")

    }

    fun startInspectTask(taskId: String, startTime: String) {
        val params = HashMap<String, Any>()
        params["taskId"] = taskId
        params["taskState"] = "2"
        requestNetwork(mAssetInspectService.updateInspectTask(params),  onSuccess = {
                mMvpView.startSuccess(startTime)
            })
    }

}

/*
 * Loads inspection records as a paged list and fetches the number of records that need error
 * handling for one task, both through AssetInspectService, and hands each result to the bound
 * InspectRecordView. getInspectRecordList sends the caller's filter unchanged, while getErrorCount
 * builds its own filter, so the two calls share no state and can run in any order.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean
import com.dornevo.opPlatform.asset_inspect.bean.RecordFilterInfo
import com.dornevo.opPlatform.asset_inspect.iview.InspectRecordView

class InspectRecordPresenter :
    BaseListPresenter<InspectRecordBean, InspectRecordView>() {
    /**
     * Built by lazy on first access, so no service is obtained until a request method runs.
     */
    private val mAssetInspectService: AssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    fun getInspectRecordList(
        info: RecordFilterInfo,
        isShow: Boolean
    ) {
        requestListData(
            mAssetInspectService.getInspectRecordList(
                info
            ), isShow, isShow,
            onSuccess = {
                mMvpView.getListSuccess(it)
            },
            tag = "getInspectRecordList"
        )
    }

    fun getErrorCount(
        taskId: String?
    ) {
        // The error count reuses the record filter type with only pubDate 1 (全部) and the task id
        // set.
        val info = RecordFilterInfo(
            pubDate = 1,
            taskId = taskId
        )
        requestNetwork(
            mAssetInspectService.getHandleErrorInfo(
                info
            ),
            onSuccess = {
                mMvpView.handleErrorCount(it.count)
            },
            tag = "getErrorCount"
        )
    }
}

package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.bean.InspectRecordBean
import com.dornevo.opPlatform.asset_inspect.bean.RecordFilterInfo
import com.dornevo.opPlatform.asset_inspect.iview.InspectRecordView

class InspectRecordPresenter :
    BaseListPresenter<InspectRecordBean, InspectRecordView>() {
    /**
     * Built on first use, so each presenter gets one service instance when it first sends a
     * request.
     */
    private val mAssetInspectService: AssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    fun getInspectRecordList(
        info: RecordFilterInfo,
        isShow: Boolean
    ) {
        // isShow is passed for both positional flags, so they always change together.
        requestListData(
            mAssetInspectService.getInspectRecordList(
                info
            ), isShow, isShow,
            exeFun = {
                mMvpView.getListSuccess(it)
            },
            tag = "getInspectRecordList"
        )
    }

    fun getErrorCount(
        taskId: String?
    ) {
        // The error count reuses the record filter type with only isRemind and projectId set, and
        // the task id is sent as projectId.
        val info = RecordFilterInfo(
            isRemind = 1,
            projectId = taskId
        )
        requestNetwork(
            mAssetInspectService.getHandleErrorInfo(
                info
            ),
            exeFun = {
                mMvpView.handleErrorCount(it.count)
            },
            tag = "getErrorCount"
        )
    }
}

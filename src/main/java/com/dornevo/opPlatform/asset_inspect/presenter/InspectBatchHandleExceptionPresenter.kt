/*
 * Sends a batch handling request for inspection exceptions that match a filter, and separately
 * fetches error info for the same filter. Both take an optional task and inspector, a pubDate
 * value, and a start and end time that only matter when pubDate is 5.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import android.text.TextUtils
import cn.talrator.utils.app.StringUtils
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.bean.RecordFilterInfo
import com.dornevo.opPlatform.asset_inspect.iview.InspectBatchHandleExceptionView

class InspectBatchHandleExceptionPresenter : BasePresenter<InspectBatchHandleExceptionView>() {
    private val mAssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    fun batchHandleException(
        taskId: String?,
        inspeUserId: String?,
        pubDate: Int,
        startTime: String?,
        endTime: String?,
        reportFault: String,
        updState: String,
        solveRemark: String
    ) {
        // An empty taskId or inspeUserId is left out instead of being sent as a blank value.
        val map = HashMap<String, String>()
        if (!StringUtils.isEmpty(taskId))
            map["taskId"] = taskId.nullSafe
        if (!StringUtils.isEmpty(inspeUserId))
            map["inspeUserId"] = inspeUserId.nullSafe
        map["pubDate"] = pubDate.toString()
        // The time range is sent only when pubDate is 5; for any other value, startTime and
        // endTime are ignored.
        if (pubDate == 5) {
            map["startTime"] = startTime.nullSafe
            map["endTime"] = endTime.nullSafe
        }
        map["reportFault"] = reportFault
        map["updState"] = updState
        map["solveRemark"] = solveRemark
        // A successful response shows the server message and then notifies the view through
        // handleSuccess().
        requestNetwork(
            mAssetInspectService.batchHandleException(map), onSuccessMsg = { _, msg: String ->
                mMvpView.showToast(msg)
                mMvpView.handleSuccess()
            }
        )
    }


    fun getErrorCount(
        taskId: String?,
        inspeUserId: String?,
        pubDate: Int,
        startTime: String?,
        endTime: String?
    ) {
        // If pubDate is 5 and either bound is missing, the method returns with no request and no
        // view callback.
        if (pubDate == 5 && (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)))
            return
        // Unlike batchHandleException, this filter goes out as a RecordFilterInfo object and keeps
        // the time fields whatever pubDate is.
        val info =
            RecordFilterInfo(
                taskId = taskId,
                pubDate = pubDate,
                startTime = startTime,
                endTime = endTime,
                inspeUserId = inspeUserId
            )
        requestNetwork(
            mAssetInspectService.getHandleErrorInfo(info),
            onSuccess = {
                mMvpView.handleErrorInfo(it)
            },
            tag = "getErrorCount"
        )
    }
}

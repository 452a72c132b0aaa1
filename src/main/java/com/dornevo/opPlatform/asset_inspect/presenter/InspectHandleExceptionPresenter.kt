/*
 * Checks and submits how an inspection exception was handled. It first picks out the projects
 * marked solved and blocks submission with a toast when no fault is reported, nothing is solved
 * and the remark is empty. Otherwise it copies the info into a string-keyed map, with each project
 * reduced to an ErrorProject of id and solve flag as text. It posts that map and shows the
 * returned message before calling handleSuccess.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import cn.talrator.utils.app.StringUtils
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.bean.ErrorProject
import com.dornevo.opPlatform.asset_inspect.bean.HandleExceptionInfo
import com.dornevo.opPlatform.asset_inspect.iview.InspectHandleExceptionView

class InspectHandleExceptionPresenter : BasePresenter<InspectHandleExceptionView>() {

    private val mAssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    fun handleException(info: HandleExceptionInfo) {
        // The result is null when projectList is null, and the check below treats null and empty
        // alike.
        val solveStateSignSum = info.projectList?.filter {
            it.isSolve == 1
        }
        // not reported as fault and nothing solved: a remark is required
        if (info.reportFault == "0" && (solveStateSignSum == null || solveStateSignSum.isEmpty())) {
            // For example, reportFault "0" with two projects both at isSolve 0 and an empty remark
            // shows the toast and sends no request.
            if (StringUtils.isEmpty(info.solveRemark)) {
                mMvpView.showToast("如果您不处理此异常，请备注不处理原因后再提交！")
                return
            }
        }

        val map = HashMap<String, Any>()
        map["recordCode"] = info.recordCode.nullSafe
        map["instcCode"] = info.instcCode.nullSafe
        map["reportFault"] = info.reportFault.toString()
        map["solveRemark"] = info.solveRemark.nullSafe

        val projectList = ArrayList<ErrorProject>()
        val infoProjectList = info.projectList
        // A null projectList still sends an empty list under "projectList".
        if (infoProjectList != null) {
            for (item in infoProjectList) {
                // The solve flag is sent as text, so 1 becomes "1".
                projectList.add(ErrorProject(item.proId, item.isSolve.toString()))
            }
        }
        map["projectList"] = projectList

        requestNetwork(mAssetInspectService.handleException(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.handleSuccess()
        })
    }

}

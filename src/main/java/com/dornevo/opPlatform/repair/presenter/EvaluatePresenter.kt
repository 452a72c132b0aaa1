/*
 * Submits an EvaluateBean through RepairService and, on success, passes only the server's message
 * on to IEvaluateView.
 */
package com.dornevo.opPlatform.repair.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.repair.RepairService
import com.dornevo.opPlatform.repair.bean.EvaluateBean
import com.dornevo.opPlatform.repair.ivew.IEvaluateView

class EvaluatePresenter : BasePresenter<IEvaluateView>() {

    private val repairService by lazy { mManager.obtainRetrofitService(RepairService::class.java) }

    fun submitEvaluate(reqBean:EvaluateBean){
        // The onSuccessMsg callback receives both data and message; the data is discarded with the
        // underscore and only msg reaches the view.
        requestNetwork(repairService.repairEvaluate(reqBean), onSuccessMsg = { _, msg ->
            mMvpView.evaluateSuccess(msg)
        })
    }
}

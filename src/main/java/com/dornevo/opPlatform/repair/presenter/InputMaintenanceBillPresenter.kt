/*
 * Commits a RepairBill through RepairService and reports the server's success message to
 * IInputMaintenanceBillView.
 */
package com.dornevo.opPlatform.repair.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.repair.RepairService
import com.dornevo.opPlatform.repair.bean.RepairBill
import com.dornevo.opPlatform.repair.ivew.IInputMaintenanceBillView

class InputMaintenanceBillPresenter : BasePresenter<IInputMaintenanceBillView>() {

    private val repairService by lazy { mManager.obtainRetrofitService(RepairService::class.java) }

    fun commitMaintenanceBill(reqBean: RepairBill) {
        // The response data is dropped, so commitBillSuccess receives only the message string that
        // comes with the success result.
        requestNetwork(repairService.commitMaintenanceBill(reqBean), onSuccessMsg = { _, msg ->
            mMvpView.commitBillSuccess(msg)
        })
    }
}

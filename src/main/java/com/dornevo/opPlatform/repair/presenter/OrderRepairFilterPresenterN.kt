/*
 * Requests repair filter data for a given type and passes the result to the view's reqSuccess.
 */
package com.dornevo.opPlatform.repair.presenter

import com.dornevo.opPlatform.order.bean.FilterDataBean
import com.dornevo.opPlatform.order.presenter.BaseFilterPresenter
import com.dornevo.opPlatform.repair.RepairService

class OrderRepairFilterPresenterN : BaseFilterPresenter<FilterDataBean>() {
    /**
     * Built on first use, so mManager must be ready by the first requestFilter call.
     */
    private val repairService by lazy { mManager.obtainRetrofitService(RepairService::class.java) }
    override fun requestFilter(type: Int) {
        requestNetwork(repairService.getRepairFilterData(type),
            onSuccess = { mMvpView.reqSuccess(it) })
    }
}

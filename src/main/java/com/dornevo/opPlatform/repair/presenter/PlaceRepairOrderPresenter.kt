/*
 * Sends a new repair order to one of two service endpoints and looks up company info for an org
 * and a category. Each request goes through requestNetwork, and its success is reported to the
 * IPlaceRepairOrderView.
 */
package com.dornevo.opPlatform.repair.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.repair.RepairService
import com.dornevo.opPlatform.repair.bean.req.AddRepairBean
import com.dornevo.opPlatform.repair.ivew.IPlaceRepairOrderView

class PlaceRepairOrderPresenter : BasePresenter<IPlaceRepairOrderView>() {
    private val repairService by lazy { mManager.obtainRetrofitService(RepairService::class.java) }


    /**
     * 提交报修
     */
    fun submitRepairOrder(reqBean: AddRepairBean) {
        // Only the server's message reaches the view; the response body is dropped.
        requestNetwork(repairService.addRepairOrder(reqBean),
            onSuccessMsg = { _, msg -> mMvpView.submitRepairOrderSuccess(msg) }
        )
    }

    /**
     * 提交报修
     */
    fun submitRepairOrderXACB(reqBean: AddRepairBean) {
        // Differs from submitRepairOrder only in the endpoint. Both report through the same
        // submitRepairOrderSuccess callback, so the view cannot tell which one ran.
        requestNetwork(repairService.addRepairOrderXacb(reqBean),
            onSuccessMsg = { _, msg -> mMvpView.submitRepairOrderSuccess(msg) }
        )
    }

    fun requestCompanyInfo(orgCode: String, categoryId: String) {
        // Both values go into the request map unchanged under the keys orgCode and categoryId.
        val map = mutableMapOf("orgCode" to orgCode, "categoryId" to categoryId)
        requestNetwork(repairService.getCompanyByOrg(map),
            onSuccess = { mMvpView.getCompanySuccess(it) }
        )
    }


}

/*
 * Requests the details of one plan by its id and hands the whole response to the view's
 * planInfoDetails.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.iview.IPlanInfoDetailsView

class PlanInfoDetailsPresenter : BasePresenter<IPlanInfoDetailsView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getPlanInfoDetails(planId: String) {
        // The service takes a map, so the single id is wrapped under the key planId.
        val map = hashMapOf<String, String>()
        map["planId"] = planId
        requestNetwork(mCostManageService.getPlanInfoDetails(map)) {
            mMvpView.planInfoDetails(it)
        }
    }
}

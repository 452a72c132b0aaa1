/*
 * Voids a cost-apply order with parameters the caller builds, then calls success() on the view
 * once the request's success callback runs.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.iview.IModifySubjectStepView

class ModifySubjectStepPresenter : BasePresenter<IModifySubjectStepView>() {
    /**
     * Lazy, so the service is only obtained at the first request.
     */
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun voidCostApplyOrder(map: HashMap<String, String>) {
        requestNetwork(mCostManageService.voidCostApplyOrder(map)) {
            mMvpView.success()
        }
    }
}

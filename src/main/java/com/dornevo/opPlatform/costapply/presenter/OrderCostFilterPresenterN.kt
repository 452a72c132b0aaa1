/*
 * Supplies a filter screen with cost filter data: requestFilter overrides the base filter
 * presenter's hook and hands the fetched result to the view's reqSuccess.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.CostFilterDataBean
import com.dornevo.opPlatform.order.presenter.BaseFilterPresenter

class OrderCostFilterPresenterN : BaseFilterPresenter<CostFilterDataBean>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    override fun requestFilter(type: Int) {
        // The type is passed to the service unchanged.
        requestNetwork(mCostManageService.getCostFilterData(type)) {
            mMvpView.reqSuccess(it)
        }
    }
}

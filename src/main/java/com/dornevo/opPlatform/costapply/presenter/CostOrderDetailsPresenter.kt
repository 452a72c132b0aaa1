/*
 * Fetches one cost application's detail from the cost service by apply id and bank and passes it
 * to the view's orderDetail.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.iview.ICostOrderDetailView
import com.dornevo.opPlatform.order.bean.CostApplyData

class CostOrderDetailsPresenter : BasePresenter<ICostOrderDetailView>() {

    private val mCostManageService by lazy { mManager.obtainRetrofitService<CostManageService>(CostManageService::class.java) }

    /**
     * bankId is sent under the key orgCode. No loading flag is passed, so requestNetwork's default
     * applies.
     */
    fun getOrderDetail(applyId: String, bankId: String) {
        val map = hashMapOf<String, String>()
        map["applyId"] = applyId
        map["orgCode"] = bankId
        requestNetwork(mCostManageService.getCostApplyDetail(map), onSuccess = {
            mMvpView.orderDetail(it)
        })
    }

}

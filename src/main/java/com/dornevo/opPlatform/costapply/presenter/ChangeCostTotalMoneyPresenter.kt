/*
 * Presenter that submits a change to a plan's total cost, picking one of three endpoints by change
 * type and routing code 501 errors to the view's refuse callback instead of a toast.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.iview.IChangeCostTotalMoneyView

class ChangeCostTotalMoneyPresenter: BasePresenter<IChangeCostTotalMoneyView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }


    fun changePlanCost(map: HashMap<String, Any>, changeType :Int){
        // Any changeType other than 0 or 1, for example 5, uses changePlanCostOnOrder.
        val call = if (changeType == 0){
            mCostManageService.changePlanCost(map)
        }else if (changeType == 1){
            mCostManageService.changePlanCostFir(map)
        }else{
            mCostManageService.changePlanCostOnOrder(map)
        }

        requestNetwork(
            call,
            isShowToast = false,
            onError = {msg, code, _ ->
                // code 501 is reported to the view as a refusal
                if (code == 501){
                    mMvpView.refuse(msg)
                }else{
                    mMvpView.showToast(msg)
                }
            },
            onSuccess = { _: String -> mMvpView.submitSuccess() })

    }
}

/*
 * Presenter that loads a plan's subject details for the view and submits a plan change, choosing
 * among three service endpoints by change type. A successful submission calls submitSuccess. On a
 * failed submission, code 501 goes to the view's refuse callback and every other error is shown as
 * a toast.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.PlanSubjectDetailData
import com.dornevo.opPlatform.costapply.iview.IChangeCostScheduleView

class ChangCostSchedulePresenter : BasePresenter<IChangeCostScheduleView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getSubjectDetailByPlanId(map:HashMap<String,String>) {
        requestNetwork(
            mCostManageService.getSubjectDetailByPlanId(map),
            tag = "getSubjectDetailByPlanId",
            onSuccess = { it: PlanSubjectDetailData -> mMvpView.planSubjectData(it) })

    }

    fun changePlan(map: HashMap<String, Any>, changeType: Int){
        // changeType 0 selects changePlan and 1 selects changePlanFir; any other value, such as 2
        // or -1, falls through to changePlanOnOrder.
        val call = if (changeType == 0){
            mCostManageService.changePlan(map)
        }else if (changeType == 1){
            mCostManageService.changePlanFir(map)
        }else {
            mCostManageService.changePlanOnOrder(map)
        }
        requestNetwork(
            call,
            isShowToast = false,
            onError = { msg, code, _ ->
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

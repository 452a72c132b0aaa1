/*
 * Fetches the subjects of one plan for a plan-change screen, wrapping planId and orgCodeName in a
 * map and passing the response's allSubjectDetail to the view.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.iview.IPlanChangeView

class PlanChangePresenter : BasePresenter<IPlanChangeView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getSubjectByPlanId(planId: String, orgCodeName: String) {
        val map = hashMapOf<String, String>()
        map["planId"] = planId
        map["orgCodeName"] = orgCodeName
        // Passes false to requestNetwork, as the same lookup in PlanChangeHistoryPresenter does.
        requestNetwork(mCostManageService.getSubjectByPlanId(map), false) {
            mMvpView.subjectTypeList(it.allSubjectDetail)
        }
    }
}

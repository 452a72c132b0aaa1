/*
 * Loads two things for a plan-change history screen: the change list, from caller-built
 * parameters, and one plan's subject details. Each is forwarded to the view on success.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.iview.IPlanChangeHistoryView

class PlanChangeHistoryPresenter : BasePresenter<IPlanChangeHistoryView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getPlanChangeHistory(map: HashMap<String, String>) {
        requestNetwork(mCostManageService.getPlanChangeHistory(map)) {
            // Only the response's list field reaches the view.
            mMvpView.historyChange(it.list)
        }
    }

    fun getSubjectByPlanId(planId: String, orgCodeName: String) {
        val map = hashMapOf<String, String>()
        map["planId"] = planId
        map["orgCodeName"] = orgCodeName

        // Unlike getPlanChangeHistory, this call passes false to requestNetwork, and only
        // allSubjectDetail is forwarded.
        requestNetwork(mCostManageService.getSubjectByPlanId(map), false) {
            mMvpView.subjectTypeList(it.allSubjectDetail)
        }
    }
}

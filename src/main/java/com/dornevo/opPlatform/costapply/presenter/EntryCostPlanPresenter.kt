/*
 * Fetches the cost subject and the lower-ranked bank organisations used when entering a cost plan,
 * and forwards each result to the view through its own callback; both calls share one lazily
 * created CostManageService.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.ApportionBank
import com.dornevo.opPlatform.costapply.bean.SubjectBaseBean
import com.dornevo.opPlatform.costapply.iview.IEntryCostPlanView

import java.util.ArrayList

class EntryCostPlanPresenter : BasePresenter<IEntryCostPlanView>() {

    private val mCostManageService by lazy { mManager.obtainRetrofitService(CostManageService::class.java) }

    fun getSubject(createOrg: String, type: Int) {
        requestNetwork<SubjectBaseBean>(
                mCostManageService.getSubjectByOrgCode(createOrg, type),
                onSuccess = { subject ->
                    mMvpView.subjectInfo(subject)
                })
    }



    fun getRankLowerBankOrg(createOrg: String, level: Int) {
        // Runs with isShow = false under the tag "getRankLowerBankOrg"; level is passed straight
        // to the service along with createOrg.
        requestNetwork<ArrayList<ApportionBank>>(
                mCostManageService.getRankLowerBankOrg(createOrg,level),
                isShow = false,
                onSuccess = { it ->
                    mMvpView.planDepartment(it)
                },
                tag = "getRankLowerBankOrg")
    }

}

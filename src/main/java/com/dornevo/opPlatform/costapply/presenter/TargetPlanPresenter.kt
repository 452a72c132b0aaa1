/*
 * Loads the target plan list for an organisation and year, and separately the year and
 * organisation code for a bank. Each result is handed to the view.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.YearAndOrgData
import com.dornevo.opPlatform.costapply.iview.ITargetPlanView

class TargetPlanPresenter : BasePresenter<ITargetPlanView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getTargetPlan(orgCode:String, year:String, newOrgCode:String){
        requestNetwork(mCostManageService.getTargetPlanList(orgCode,year,newOrgCode),onSuccess = {
            mMvpView.targetPlanList(it)
        })
    }

    fun getYearAndOrg(bankId:String,flag:Int){
        // The flag is not sent with the request; it is only returned to the view together with the
        // year and organisation code.
        requestNetwork(mCostManageService.getSelYearAndCode(bankId),false,onSuccess = { it: YearAndOrgData ->
            mMvpView.yearAndOrgData(it.year,it.orgCode,flag)
        },tag="getYearAndOrg")
    }
}

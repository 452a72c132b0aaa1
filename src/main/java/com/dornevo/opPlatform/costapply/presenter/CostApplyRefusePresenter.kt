/*
 * Loads the subject list for the view, choosing between two cost service endpoints by type and
 * passing the result to costSubjectList.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.CostSubject
import com.dornevo.opPlatform.costapply.iview.ICostApplyRefuseView

class CostApplyRefusePresenter :BasePresenter<ICostApplyRefuseView>() {

    private val mCostManageService by lazy { mManager.obtainRetrofitService<CostManageService>(CostManageService::class.java) }

    /**
     * A currType of 3 requests the share subject list, and any other value requests the cost
     * subjects, with the same map in both cases.
     */
    fun requestSubjectInfo(map:HashMap<String,String>,currType: Int){
        requestNetwork(if (currType == 3){
            mCostManageService.getShareSubjectList(map)
        } else {
            mCostManageService.getCostSubject(map)
        }, onSuccess = {
            mMvpView.costSubjectList(it)
        })
    }

}

/*
 * Fetches subject-ranking details and passes the result to the view. One of four endpoints is
 * chosen by period and by whether plan cost is included.
 */
package com.dornevo.opPlatform.costapply.presenter

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.SubjectRankingDetails
import com.dornevo.opPlatform.costapply.iview.ISubjectRankingView

import io.reactivex.Observable

import java.util.HashMap

class SubjectRankingPresenter : BasePresenter<ISubjectRankingView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getSubjectRankingDetails(map:HashMap<String,String>,isPlanCost:Boolean,quarter:Int){
        var observable:Observable<BaseEntity<SubjectRankingDetails>>
        // Quarter 0 selects the year endpoints and leaves the map as given.
        if (quarter==0){
            observable = if (isPlanCost) mCostManageService.getSubjectRankingYearDetails(map) else mCostManageService.getSubjectRankingYearDetailsNotPlanCost(map)
        }else{
            // This writes into the caller's map, so the key stays there after the call; quarter 3,
            // for example, adds "quarter" = "3".
            map["quarter"] = quarter.toString()
            observable = if (isPlanCost) mCostManageService.getSubjectRankingQuaDetails(map) else mCostManageService.getSubjectRankingQuaDetailsNotPlanCost(map)
        }
        requestNetwork(observable,onSuccess = {
            mMvpView.subjectRankingDetails(it)
        })
    }
}

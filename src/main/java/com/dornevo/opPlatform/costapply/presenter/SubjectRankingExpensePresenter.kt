/*
 * Fetches subject-ranking expense details and hands them to the view. The quarter decides whether
 * the year or the quarter endpoint of the lazily created cost service is called.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.SubjectRankingDetails
import com.dornevo.opPlatform.costapply.iview.ISubjectRankingExpenseView

import java.util.HashMap

class SubjectRankingExpensePresenter : BasePresenter<ISubjectRankingExpenseView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    /**
     * The map is passed on unchanged, so any quarter key the endpoint needs must already be in it;
     * quarter only picks the endpoint.
     */
    fun getSubjectRankingDetails(map:HashMap<String,String>,quarter:Int){
        // quarter 0 means the whole year
        requestNetwork(if (quarter==0)mCostManageService.getSubjectRankingBranchYearDetails(map)
            else mCostManageService.getSubjectRankingBranchQuaDetails(map),onSuccess = { it: SubjectRankingDetails ->
            mMvpView.subjectRankingData(it)
        })
    }
}

/*
 * Presenter that fetches branch ranking statistics for an organisation, either for a whole year or
 * for one quarter, and hands the resulting ProvinceCostApply to the view's branchRanking callback.
 * Both requests go through one CostManageService created on first use and share the same
 * "BranchRanking" request tag.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.ProvinceCostApply
import com.dornevo.opPlatform.costapply.iview.IBranchRankingManagerView

class BranchRankingManagerPresenter: BasePresenter<IBranchRankingManagerView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getYearStatistics(orgCode:String,year:String){
        val map = HashMap<String, String>()
        map["orgCode"] = orgCode
        map["year"] = year
        requestNetwork(mCostManageService.getBranchRankingYearStatistics(map), tag = "BranchRanking", onSuccess = { it: ProvinceCostApply -> mMvpView.branchRanking(it) })
    }

    fun getQuaStatistics(orgCode:String,year:String,currentIndex:Int){
        val map = HashMap<String, String>()
        map["orgCode"] = orgCode
        map["year"] = year
        // The quarter index is sent as its decimal string, so 2 becomes "2"; no range check is
        // made here.
        map["quarter"] = "$currentIndex"
        requestNetwork(mCostManageService.getBranchRankingQuaStatistics(map), tag = "BranchRanking", onSuccess = { it: ProvinceCostApply -> mMvpView.branchRanking(it) })
    }
}

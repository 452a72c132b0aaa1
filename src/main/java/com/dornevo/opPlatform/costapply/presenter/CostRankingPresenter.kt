/*
 * Loads yearly and quarterly cost statistics for a ranking screen and asks the server to mail an
 * export of them. Each method builds a string parameter map, passes the matching CostManageService
 * call to requestNetwork and pushes the result into the view on success. The yearly methods set
 * the title, plan data and sum data together, while the quarterly methods set only one kind of
 * data.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.BranchPlanCost
import com.dornevo.opPlatform.costapply.bean.BranchSumCostMap
import com.dornevo.opPlatform.costapply.iview.ICostRankingManagerView

class CostRankingPresenter: BasePresenter<ICostRankingManagerView>() {

    /**
     * Created on first access, so no service is obtained until one of the methods runs.
     */
    private val mCostManageService by lazy { mManager.obtainRetrofitService(CostManageService::class.java) }

    fun getBranchCostApplyYearStatistics(
        orgCode: String?,
        bankId: String,
        year: String
    ) {


        // When orgCode is null, bankId stands in for it, so with orgCode null and bankId "B1",
        // both orgCode and orgCode1 are "B1".
        val map = java.util.HashMap<String, String>()
        if(orgCode!=null){
            map["orgCode"] = orgCode
        }else {
            map["orgCode"] = bankId
        }
        map["orgCode1"] = bankId
        map["year"] = year

        requestNetwork(mCostManageService.getBranchCostApplyYearStatistics(map),
        onSuccess= {
            mMvpView.setBankNameStr(it.title)
            mMvpView.setPlanCostData(it.planCostMap)
            mMvpView.setSumCostData(it.sumCostMap)
        })


    }

    fun getDepartmentCostApplyYearStatistics(
        orgCode: String?,
        bankId: String,
        year: String,
        type: Int,
        wdMark: String?
    ) {


        val map = java.util.HashMap<String, String>()
        if(orgCode!=null){
            map["orgCode"] = orgCode
        }else {
            map["orgCode"] = bankId
        }
        map["orgCode1"] = bankId
        map["year"] = year
        // Only 1 maps to "1"; any other value, such as 0 or 3, is sent as "2".
        if(type==1){
            map["type"] = "1"
        }else {
            map["type"] = "2"
        }
        // When wdMark is null, it is left out of the map entirely rather than sent empty.
        wdMark?.let {
            map["wdMark"] = wdMark
        }

        // Unlike the branch call, this one also reports haveLower and passes isShow = false.
        requestNetwork(mCostManageService.getDepartmentCostApplyYearStatistics(map),
            isShow = false,
            onSuccess= {
                mMvpView.setBankNameStr(it.title)
                mMvpView.setPlanCostData(it.planCostMap)
                mMvpView.setSumCostData(it.sumCostMap)
                mMvpView.setHaveLower(it.haveLower)


            })


    }

    /**
     * The caller builds the map; currentIndex is not sent to the server but is passed back
     * unchanged with the result.
     */
    fun getCostApplyPlanQuaStatistics(map: java.util.HashMap<String, String>, currentIndex: Int) {
        requestNetwork<BranchPlanCost>(mCostManageService.getCostApplyPlanQuaStatistics(map),
            onSuccess= {
                mMvpView.setPlanCostData(it,currentIndex)


            })
    }

    fun getCostApplySumQuaStatistics(map: java.util.HashMap<String, String>) {
        requestNetwork<BranchSumCostMap>(mCostManageService.getCostApplySumQuaStatistics(map),
            isShow = false,
            onSuccess= {
                mMvpView.setSumCostData(it)


            })
    }

    fun exportStatisticsToMail(
        userId: Int,
        year: String,
        orgCode: String?,
        bankId: String,
        currentIndex: Int,
        type: Int
    ) {
        val map = java.util.HashMap<String, String>()
        map["userId"] = userId.toString()
        map["year"] = year
        if(orgCode!=null){
            map["orgCode"] = orgCode
        }else {
            map["orgCode"] = bankId
        }

        // currentIndex 0 is sent as type "5"; any other index is sent as itself, so 3 becomes "3".
        map["type"] = if(currentIndex==0) 5.toString() else currentIndex.toString()
        requestNetwork<String>(
                when (type) {
                    0 -> {
                        mCostManageService.branchStatisticsExportMail(map)
                    }
                    2 -> {
                        mCostManageService.subBranchStatisticsExportMail(map)
                    }
                    else -> {
                        mCostManageService.websiteStatisticsExportMail(map)
                    }
                },
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)

            })

    }

}

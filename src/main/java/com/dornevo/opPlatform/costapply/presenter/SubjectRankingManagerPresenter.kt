/*
 * Loads year or quarter subject-ranking statistics and pushes them to the view. Both methods build
 * the same query map and call the website endpoint for type 3 or the bank and department endpoint
 * otherwise. On success each sets the title first, then hands over the lists with the year and
 * index that were asked for. Every request carries the tag "SubjectRanking".
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.bean.SubjectRanking
import com.dornevo.opPlatform.costapply.bean.SubjectRankingWebsite
import com.dornevo.opPlatform.costapply.iview.ISubjectRankingManager

import java.util.HashMap

class SubjectRankingManagerPresenter : BasePresenter<ISubjectRankingManager>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getYearStatistics(orgCode:String,year:String, wdMark: String?, type: Int, currentIndex: Int){
        val map = HashMap<String,String>()
        map["orgCode"] = orgCode
        map["year"] = year
        // A null wdMark is left out of the map rather than sent empty.
        if (wdMark!=null){
            map["wdMark"] = wdMark
        }
        // Type 3 sends no type key, and its single list goes back together with the wdMark that
        // was passed in.
        if (type==3) {
            requestNetwork(mCostManageService.getWebsiteSubjectRankingYearStatistics(map),onSuccess = { it: SubjectRankingWebsite ->
                mMvpView.setBankNameStr(it.title)
                mMvpView.subjectRankingWebsiteData(it.listMap,year,currentIndex, wdMark)
            },tag = "SubjectRanking")
        }else {
            // the service expects type "2" for type 1 and "1" otherwise
            if (type==1){
                map["type"] = "2"
            }else{
                map["type"] = "1"
            }
            requestNetwork(mCostManageService.getSubjectRankingYearStatistics(map),onSuccess = { it: SubjectRanking ->
                mMvpView.setBankNameStr(it.title)
                mMvpView.subjectRankingData(it.kmBankMap,it.kmDeptMap,year,currentIndex)
            },tag = "SubjectRanking")
        }
    }

    fun getQuaStatistics(orgCode: String, year: String, wdMark: String?, type: Int, currentIndex: Int){
        val map = HashMap<String,String>()
        map["orgCode"] = orgCode
        map["year"] = year
        // Here currentIndex is the quarter number, so 2 sends quarter "2". The year method sends
        // no quarter but still passes currentIndex back to the view.
        map["quarter"] = currentIndex.toString()
        if (wdMark!=null){
            map["wdMark"] = wdMark
        }
        if (type==3) {
            requestNetwork(mCostManageService.getWebsiteSubjectRankingQuaStatistics(map),onSuccess = { it: SubjectRankingWebsite ->
                mMvpView.setBankNameStr(it.title)
                mMvpView.subjectRankingWebsiteData(it.listMap,year,currentIndex, wdMark)
            },tag = "SubjectRanking")
        }else {
            // Same mapping as the year call: type 1 sends "2", and any other type except 3, such
            // as 2, sends "1".
            if (type==1){
                map["type"] = "2"
            }else{
                map["type"] = "1"
            }
            requestNetwork(mCostManageService.getSubjectRankingQuaStatistics(map),onSuccess = { it: SubjectRanking ->
                mMvpView.setBankNameStr(it.title)
                mMvpView.subjectRankingData(it.kmBankMap,it.kmDeptMap,year,currentIndex)
            },tag = "SubjectRanking")
        }
    }
}

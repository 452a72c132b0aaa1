/*
 * Fetches website ranking statistics for an organisation and year, either for one quarter or for
 * the whole year. Each method builds its own string query map and passes the matching service call
 * to requestNetwork. Both requests use the "WebsiteRanking" tag and send a successful result to
 * the same view callback, websiteRanking, so the view cannot tell from the callback which query
 * produced the data.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.iview.IWebsiteRankingManagerView

class WebsiteRankingPresenter : BasePresenter<IWebsiteRankingManagerView>() {

    /**
     * The service is obtained from mManager on first use, when one of the two request methods is
     * first called.
     */
    private val mCostManageService: CostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getQuaStatistics(orgCode: String, year: String, currentIndex: Int) {
        val map = HashMap<String, String>()
        map["orgCode"] = orgCode
        map["year"] = year
        // The quarter is sent as the decimal text of currentIndex, for example 2 becomes "2", with
        // no range check here.
        map["quarter"] = "$currentIndex"

        requestNetwork(
            mCostManageService.getWebsiteRankingQuaStatistics(map),
            tag = "WebsiteRanking",
            onSuccess = {
                mMvpView.websiteRanking(it)
            }
        )
    }

    fun getYearStatistics(orgCode: String, year: String) {
        // The yearly query sends only orgCode and year and leaves out the quarter key.
        val map = HashMap<String, String>()
        map["orgCode"] = orgCode
        map["year"] = year

        requestNetwork(
            mCostManageService.getWebsiteRankingYearStatistics(map),
            tag = "WebsiteRanking",
            onSuccess = {
                mMvpView.websiteRanking(it)
            }
        )
    }
}

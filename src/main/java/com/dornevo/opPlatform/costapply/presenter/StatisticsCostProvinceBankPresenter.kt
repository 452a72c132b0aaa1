/*
 * Serves a province cost-apply statistics screen. One call fetches the statistics and hands the
 * full response to the view, and the other asks the server to mail an export.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.iview.IStatisticsCostProvinceBankView

class StatisticsCostProvinceBankPresenter :
    BasePresenter<IStatisticsCostProvinceBankView>() {
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    fun getProCostApplyStatistics(map: HashMap<String, String>) {
        requestNetwork(mCostManageService.getProCostApplyStatistics(map)) {
            mMvpView.costApplyStatisticsData(it)
        }
    }

    /**
     * The server's message is shown as a toast.
     */
    fun provinceStatisticsExportMail(map: HashMap<String, String>) {
        // Uses the named onSuccessMsg callback rather than a trailing lambda. Its first argument
        // is ignored, and only the message string reaches the view.
        requestNetwork(mCostManageService.provinceStatisticsExportMail(map),
            onSuccessMsg = { _, msg -> mMvpView.showToast(msg) })
    }
}

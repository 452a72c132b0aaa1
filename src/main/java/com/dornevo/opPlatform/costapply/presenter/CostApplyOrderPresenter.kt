/*
 * Backs the cost-application order list. It loads the list, then checks, withdraws and urges
 * single orders through a lazily created Retrofit service. Each request reports back to its own
 * view callback.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.iview.ICostApplyOrderView
import com.dornevo.opPlatform.order.bean.CostApplyData

class CostApplyOrderPresenter : BaseListPresenter<CostApplyData, ICostApplyOrderView>() {

    /**
     * Built on first access, so mManager must be ready before any request method is called.
     */
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    //获取费用申请单据列表
    fun getCostApplyOrderList(requestMap: HashMap<String, String>, isShow: Boolean) {
        requestListData(
            mCostManageService.getCostApplyOrderList(requestMap),
            isShow,
            tag = "getCostApplyOrderList"
        ) {
            mMvpView.getListSuccess(it)
        }
    }

    fun checkIsBeyondQuarter(data: CostApplyData, type: Int) {
        val map = HashMap<String, String>()
        // Only applyId is sent to the server.
        map["applyId"] = data.applyId
        requestNetwork(mCostManageService.checkIsBeyondQuarter(map)) {
            // The block keeps data and type and passes them back, so the view can tell which order
            // and action started the check.
            mMvpView.checkSuccess(data, type)
        }
    }

    fun withdrawCostApply(map: HashMap<String, String>) {
        requestNetwork(mCostManageService.withdrawCostApply(map)) {
            mMvpView.withdrawSuccess()
        }
    }

    /**
     * Takes the id directly rather than a parameter map like the other calls.
     */
    fun costApplyUrge(applyId: String) {
        requestNetwork(mCostManageService.costApplyUrge(applyId)) {
            mMvpView.urgeSuccess()
        }
    }
}

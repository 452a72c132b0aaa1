/*
 * Drives the cost-application backlog screen. It loads the list of applications and sends four
 * actions (share confirm, acknowledge, submit and finance reject) through one lazily created
 * Retrofit service. Each action ends the same way: it shows the server's message, then calls the
 * view's operateSuccess.
 */
package com.dornevo.opPlatform.costapply.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.costapply.CostManageService
import com.dornevo.opPlatform.costapply.iview.ICostApplyBacklogView
import com.dornevo.opPlatform.order.bean.CostApplyData

class CostApplyBacklogPresenter : BaseListPresenter<CostApplyData, ICostApplyBacklogView>() {

    /**
     * Built on first access, so mManager must be ready before any request method is called.
     */
    private val mCostManageService by lazy {
        mManager.obtainRetrofitService(CostManageService::class.java)
    }

    //获取费用申请单据列表
    fun getCostApplyOrderList(requestMap: HashMap<String, String>, isShow: Boolean) {
        requestListData(
            mCostManageService.getCostApplyList(requestMap),
            isShow,
            tag = "getCostApplyOrderList"
        ) {
            // The fetched list goes to the view unchanged.
            mMvpView.getListSuccess(it)
        }
    }

    fun costShareConfirm(map: HashMap<String, String>) {
        // The first callback argument is ignored; only the message is used, for the toast.
        requestNetwork(mCostManageService.costShareConfirm(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.operateSuccess()
        })
    }

    fun costIKnow(map: HashMap<String, String>) {
        requestNetwork(mCostManageService.costIKnow(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.operateSuccess()
        })
    }

    /**
     * Unlike the other actions, the caller chooses the endpoint and passes it in as url.
     */
    fun submit(url:String ,map: HashMap<String, String>) {
        requestNetwork(mCostManageService.costSubmit(url,map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.operateSuccess()
        })
    }

    fun costFinanceRejected(map: HashMap<String, String>) {
        requestNetwork(mCostManageService.costFinanceRejected(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.operateSuccess()
        })
    }
}

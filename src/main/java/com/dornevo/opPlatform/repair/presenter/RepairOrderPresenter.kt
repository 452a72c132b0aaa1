/*
 * Connects repair-order screens to the network. Each method builds a call from a Retrofit service
 * that is created on first use, then passes it to a request helper from the base class. The
 * helper's success callback reports the outcome back to the bound view. Only the order list uses
 * the list helper, which takes the show and close flags; the other calls use the plain request
 * helper.
 */
package com.dornevo.opPlatform.repair.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.repair.RepairService
import com.dornevo.opPlatform.repair.bean.RepairOrderContent
import com.dornevo.opPlatform.repair.bean.req.RepairApproveBean
import com.dornevo.opPlatform.repair.ivew.IRepairOrderView

class RepairOrderPresenter : BaseListPresenter<RepairOrderContent, IRepairOrderView>() {

    private val mRepairService by lazy { mManager.obtainRetrofitService(RepairService::class.java) }

    fun getOrderRepairContent(requestMap: HashMap<String, String>, isShow: Boolean) {
        requestListData(mRepairService.getOrderRepairContent(requestMap), isShow,
                isClose = true, tag = "getOrderRepairContent", onSuccess = {
            mMvpView.getListSuccess(it)
        })
    }

    fun repairUrge(repairId: String) {
        requestNetwork(mRepairService.repairUrge(repairId), onSuccess = { mMvpView.urgeSuccess() })
    }


    fun withdrawRepair(bean: RepairApproveBean) {
        requestNetwork(mRepairService.cancelRepairOrder(bean), onSuccess = { mMvpView.withdrawSuccess() })
    }

    fun exportOrderById( map:HashMap<String,String>){
        // Export has no callback of its own on the view, so the message that comes back with
        // success is shown as a toast.
        requestNetwork(mRepairService.exportOrderById(map), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
        })
    }
}

/*
 * Fetches one repair order's detail by id and hands it to the view in two steps: first the header
 * fields, then the whole content object.
 */
package com.dornevo.opPlatform.repair.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.order.ivew.IOrderDetailView
import com.dornevo.opPlatform.repair.RepairService
import com.dornevo.opPlatform.repair.bean.OrderContent

class RepairOrderDetailPresenter : BasePresenter<IOrderDetailView<OrderContent>>() {
    private val repairService by lazy { mManager.obtainRetrofitService(RepairService::class.java) }
    fun requestOrderDetail(orderId: String) {
        requestNetwork(repairService.getOrderDetailContent(orderId),
            onSuccess = {
                mMvpView.detailBasicSuccess(
                    it.repairOrder?.orgAbbr ?: "",
                    it.repairOrder?.statusName ?: "",
                    it.repairOrder?.createTime ?: "",
                    it.repairOrder?.id ?: ""
                )
                mMvpView.detailSuccess(it)
            })
    }
}

/*
 * Fetches one delivery order by its distributeId and passes it to a detail view in two calls: the
 * header fields first, then the whole content.
 */
package com.dornevo.opPlatform.delivery.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.bean.res.DeliveryOrderContent
import com.dornevo.opPlatform.delivery.DeliveryService
import com.dornevo.opPlatform.order.ivew.IOrderDetailView

class DeliveryOrderDetailPresenter: BasePresenter<IOrderDetailView<DeliveryOrderContent>>() {

    private val goodsService: DeliveryService  by lazy {
        mManager.obtainRetrofitService(DeliveryService::class.java)
    }

    fun requestOrderDetail(distributeId : String){
        // Each missing baseData field becomes an empty string, so detailBasicSuccess always gets
        // four non-null values; detailSuccess then receives the whole response.
        requestNetwork(goodsService.getDeliveryOrderDetail(distributeId)
            ,onSuccess = {
                mMvpView.detailBasicSuccess(it.baseData?.orgAbbr?:"",it.baseData?.stateStr?:"",it.baseData?.createTime?:"",it.baseData?.distributeId?:"")
                mMvpView.detailSuccess(it)
            }
        )
    }
}

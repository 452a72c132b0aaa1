/*
 * Loads filter options for the delivery order list: requestFilter passes the type to the delivery
 * service through the base class's requestNetwork and hands each result to the view's reqSuccess.
 */
package com.dornevo.opPlatform.delivery.presenter

import com.dornevo.opPlatform.delivery.DeliveryService
import com.dornevo.opPlatform.goods_receive.bean.DeliveryFilterDataBean
import com.dornevo.opPlatform.order.presenter.BaseFilterPresenter

class OrderDeliveryFilterPresenterN:BaseFilterPresenter<DeliveryFilterDataBean>() {
    private val deliveryService: DeliveryService by lazy {
        mManager.obtainRetrofitService(DeliveryService::class.java)
    }

    override fun requestFilter(type: Int) {
        requestNetwork(deliveryService.getDeliveryFilterData(type)){
            mMvpView.reqSuccess(it)
        }
    }
}

package com.dornevo.opPlatform.delivery.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.bean.res.DistributeResData
import com.dornevo.opPlatform.delivery.DeliveryService
import com.dornevo.opPlatform.delivery.iview.IDeliveryOrderView

class DeliveryOrderPresenter:BaseListPresenter<DistributeResData,IDeliveryOrderView>() {

    private val mDeliveryService by lazy { mManager.obtainRetrofitService(DeliveryService::class.java) }

    fun  getDeliveryOrder(requestMap:HashMap<String,String>,isShow:Boolean){
        // isClose is always true and the tag is fixed; only the map and isShow vary.
        requestListData(mDeliveryService.findDeliveryOrderList(requestMap),isShow,
                isClose = true,tag="findDeliveryOrderList",
                onSuccess = {
                    mMvpView.getListSuccess(it)
                }
        )
    }

    fun deliveryUrge(orderId:String){
        // Uses onSuccess rather than onSuccessMsg, so no server message is shown; the view gets only
        // urgeSuccess.
        requestNetwork(mDeliveryService.distributeUrge(orderId),
            onSuccess = {
                mMvpView.urgeSuccess()
            }
        )
    }

    fun withdrawDelivery(map: Map<String, String>) {
        // Same as urging: no message, just withdrawSuccess on success.
        requestNetwork(mDeliveryService.recallDeliveryOrder(map),
            onSuccess = {
                mMvpView.withdrawSuccess()
            }
        )
    }

}

/*
 * Loads a paged list of DistributeResData and runs seven order actions, each sending a map built
 * by the caller to its own DeliveryService call. All seven actions share one success path: show
 * the server's message as a toast, then call operateSuccess on the view. The list load hands its
 * results to getListSuccess instead.
 */
package com.dornevo.opPlatform.delivery.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.bean.res.DistributeResData
import com.dornevo.opPlatform.delivery.DeliveryService
import com.dornevo.opPlatform.delivery.iview.IDeliveryBacklogView

class DeliveryBacklogPresenter: BaseListPresenter<DistributeResData,IDeliveryBacklogView>(){
    /**
     * Built on first use, so the Retrofit service is only obtained once a request is made; all
     * eight methods share this one instance.
     */
    private  val mDeliveryService by lazy { mManager.obtainRetrofitService(DeliveryService::class.java) }

    /**
     * 配送待处理单据
     */
    fun reqDistributeBacklog(requestMap:HashMap<String,String>,isShow:Boolean){
        // isClose is always true and the tag is fixed; only the map and isShow come from the
        // caller.
        requestListData(mDeliveryService.getDistributeBacklogList(requestMap),isShow,
                isClose = true, tag ="reqDistributeBacklog",onSuccess = { r-> mMvpView.getListSuccess(r) }
        )
    }

    /**
     * 配货待处理-审批单据
     */
    fun approveDistribute(map:HashMap<String,String>){
        // The response body is discarded and only msg is used; the toast is shown before
        // operateSuccess is called.
        requestNetwork(mDeliveryService.approveDistributeOrder(map),
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)
                mMvpView.operateSuccess()
            }
        )
    }
    /**
     * 配货待处理-审批(Ya)
     */
    fun approveOrderYa(map:HashMap<String,String>){
        // Calls a different endpoint from approveDistribute, yet the view gets the same toast and
        // operateSuccess, so it cannot tell which approval ran.
        requestNetwork(mDeliveryService.approveDistributeOrderYa(map),
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)
                mMvpView.operateSuccess()
            }
        )
    }

    /**
     * 配货待处理-拒绝
     */
    fun rejectedDistribute(map:HashMap<String,String>){
        // The map is passed through unchanged, so the caller must set whatever keys this call
        // needs.
        requestNetwork(mDeliveryService.rejectedDistributeOrder(map),
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)
                mMvpView.operateSuccess()
            }
        )
    }
    /**
     * 配货待处理-确认驳回
     */
    fun knowRejectedDistribute(map:HashMap<String,String>){
        requestNetwork(mDeliveryService.knowRejectedDistributeOrder(map),
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)
                mMvpView.operateSuccess()
            }
        )
    }
    /**
     * 配货待处理-备货
     */
    fun deliveryStocking(map:HashMap<String,String>){
        requestNetwork(mDeliveryService.distributeStockGoods(map),
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)
                mMvpView.operateSuccess()
            }
        )
    }

    /**
     * 配送待处理-验货
     */
    fun confirmReceiveGoods(map:HashMap<String,String>){
        requestNetwork(mDeliveryService.confirmReceiveGoods(map),
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)
                mMvpView.operateSuccess()
            }
        )
    }
    /**
     * 配送待处理-签收
     */
    fun receiveGoods(map:HashMap<String,String>){
        // As in every action here, nothing reaches the view except the message and operateSuccess.
        requestNetwork(mDeliveryService.receiveGoods(map),
            onSuccessMsg = { _, msg ->
                mMvpView.showToast(msg)
                mMvpView.operateSuccess()
            }
        )
    }
}

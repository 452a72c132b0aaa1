/*
 * Backs the receive-order list. It fetches ReceiveDataBean data through a lazily built
 * GoodsReceiveService and offers urging or withdrawing an order. Each action sends one request
 * and, on success, calls the matching view callback without a toast. The response body of both
 * actions is ignored.
 */
package com.dornevo.opPlatform.goods_receive.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.goods_receive.GoodsReceiveService
import com.dornevo.opPlatform.goods_receive.ivew.IGoodsReceiveOrderView
import java.util.HashMap

class GoodsReceiveOrderPresenter :BaseListPresenter<ReceiveDataBean, IGoodsReceiveOrderView>() {

    private val mGoodsReceiveService: GoodsReceiveService by lazy {
        mManager.obtainRetrofitService(GoodsReceiveService::class.java)
    }

    fun getReceiveOrder(requestMap: HashMap<String, String>,isShow:Boolean) {

        // Same call shape as the backlog list, but with the tag "getReceiveOrder".
        requestListData(
            mGoodsReceiveService.getReceiveOrder(requestMap),
            isShow,
            true,
            false,
            "getReceiveOrder",
            onSuccess = {
                mMvpView.getListSuccess(it)
            }
        )
    }

    /**
     * 发起催单
     */
    fun goodsReceiveUrge(orderId: String) {

        requestNetwork(mGoodsReceiveService.goodsUrge(orderId)) { _ ->
            mMvpView.urgeSuccess()
        }
    }

    /*** 撤回收货单*/
    fun withdrawGoodsReceive(map: Map<String, String>) {

        // Takes a read-only Map, unlike the HashMap parameters of the backlog actions.
        requestNetwork(mGoodsReceiveService.cancelOrder(map)) {

            mMvpView.withdrawSuccess()
        }
    }
}

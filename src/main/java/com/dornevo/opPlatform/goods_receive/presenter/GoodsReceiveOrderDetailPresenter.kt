/*
 * Loads one receive order by id and splits the result for the detail view: header fields first,
 * then the full bean.
 */
package com.dornevo.opPlatform.goods_receive.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.goods_receive.GoodsReceiveService
import com.dornevo.opPlatform.order.ivew.IOrderDetailView

class GoodsReceiveOrderDetailPresenter : BasePresenter<IOrderDetailView<ReceiveDataBean>>() {

    private val goodsService: GoodsReceiveService by lazy {
        mManager.obtainRetrofitService(GoodsReceiveService::class.java)
    }
    fun requestOrderDetail(orderId : String) {
        requestNetwork(goodsService.getReceiveOrderDetail(orderId)) {
            // Each missing applyOrder or field becomes an empty string, so the header call never
            // gets null; for example, a null applyOrder yields four empty strings.
            mMvpView.detailBasicSuccess(
                it.applyOrder?.orgAbbr ?: "", it.applyOrder?.stateName ?: "",
                it.applyOrder?.createTime ?: "",it.applyOrder?.orderId ?: ""
            )
            mMvpView.detailSuccess(it)
        }
    }
}

/*
 * Fetches filter options of the given type through a lazily created GoodsReceiveService and passes
 * the response unchanged to reqSuccess on the view.
 */
package com.dornevo.opPlatform.goods_receive.presenter

import com.dornevo.opPlatform.goods_receive.GoodsReceiveService
import com.dornevo.opPlatform.order.bean.FilterDataBean
import com.dornevo.opPlatform.order.presenter.BaseFilterPresenter

class OrderReceiveFilterPresenterN : BaseFilterPresenter<FilterDataBean>() {

    private val goodsReceiveService: GoodsReceiveService by lazy {
        mManager.obtainRetrofitService(GoodsReceiveService::class.java)
    }

    /**
     * The type value goes to the service without any check.
     */
    override fun requestFilter(type: Int) {

        requestNetwork(
            goodsReceiveService.getReceiveFilterData(type)
        ) { res ->
            mMvpView.reqSuccess(res)
        }
    }

}

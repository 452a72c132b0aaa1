/*
 * Sends a goods urge for the order inside one received bean, then hands the status to its result
 * handler.
 */
package com.dornevo.opPlatform.service.presenter.impl.home

import com.dornevo.opPlatform.bean.res.ReceiveDataBean

class GoodsUrgeAction(val click: OrderNewFragmentPresenter.OnGoodsItemClick, val bean: ReceiveDataBean) {
    fun invoke() {
        // If applyOrder or its orderId is null, an empty string is sent.
        click.presenter.requestNetwork(
            click.presenter.webService.goodsUrge(bean.applyOrder?.orderId ?: "")
        ) { GoodsUrgeResultHandler(this).invoke(it) }
    }
}

/*
 * Sends a delivery urge for one distribute record, then passes the returned status to a result
 * handler built around this action.
 */
package com.dornevo.opPlatform.service.presenter.impl.home

import com.dornevo.opPlatform.bean.res.DistributeResData

class DeliveryUrgeAction(
    val click: OrderNewFragmentPresenter.OnDeliveryItemClick,
    val distribute: DistributeResData
) {
    fun invoke() {
        // A null distributeId is sent as an empty string.
        click.presenter.requestNetwork(
            click.presenter.webService.distributeUrge(distribute.distributeId ?: "")
        ) { DeliveryUrgeResultHandler(this).invoke(it) }
    }
}

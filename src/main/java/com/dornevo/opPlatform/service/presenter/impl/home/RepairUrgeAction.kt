/*
 * Sends a repair urge for one repair order, then passes the returned status to a result handler
 * holding this action.
 */
package com.dornevo.opPlatform.service.presenter.impl.home

import com.dornevo.opPlatform.repair.bean.RepairOrderContent

class RepairUrgeAction(
    val click: OrderNewFragmentPresenter.OnRepairItemClick,
    val content: RepairOrderContent
) {
    fun invoke() {
        // A null repair order id is sent as an empty string.
        click.presenter.requestNetwork(
            click.presenter.webService.repairUrge(content.repairOrder.id ?: "")
        ) { RepairUrgeResultHandler(this).invoke(it) }
    }

}

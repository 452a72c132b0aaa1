/*
 * Sends a fee urge for one cost apply record, then passes the status to a result handler holding
 * this action.
 */
package com.dornevo.opPlatform.service.presenter.impl.home

import com.dornevo.opPlatform.order.bean.CostApplyData

class FeeUrgeAction(
    val click: OrderNewFragmentPresenter.OnFeeItemClick,
    val costApply: CostApplyData
) {
    fun invoke() {
        // A null applyId is sent as an empty string.
        click.presenter.requestNetwork(
            click.presenter.costManageService.costApplyUrge(costApply.applyId ?: "")
        ) { FeeUrgeResultHandler(this).invoke(it) }
    }
}

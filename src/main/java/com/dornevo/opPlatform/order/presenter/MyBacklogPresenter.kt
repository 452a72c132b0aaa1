/*
 * Fetches the urge order count for a user and passes it to the backlog view.
 */
package com.dornevo.opPlatform.order.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.order.OrderService
import com.dornevo.opPlatform.order.iview.IMyBacklogView

class MyBacklogPresenter : BasePresenter<IMyBacklogView>() {
    /**
     * Lazy, so mManager is asked for the service only when the first request is made.
     */
    private val mOrderService: OrderService by lazy { mManager.obtainRetrofitService(OrderService::class.java) }


    fun requestUrgeCount(userId: Int) {
        // The string is a label passed to the base request; on success the returned count goes
        // straight to urgeOrderCount.
        requestNetwork(
            mOrderService.urgeOrderCount(userId),
            false,
            false,
            false,
            "requestUrgeCount",
            onSuccess = {
                mMvpView.urgeOrderCount(it)
            }
        )
    }
}

/*
 * A two-tab detail screen for one distribution order. `initData` reads the order id from the
 * intent and asks the presenter for the detail. `detailSuccess` hands the same
 * `DeliveryOrderContent` to both tab fragments.
 */
package com.dornevo.opPlatform.delivery.activity

import androidx.fragment.app.Fragment

import com.dornevo.opPlatform.bean.res.DeliveryOrderContent
import com.dornevo.opPlatform.delivery.presenter.DeliveryOrderDetailPresenter
import com.dornevo.opPlatform.order.activity.BaseOrderActivity
import com.dornevo.opPlatform.ui.fragment.goodsDispatch.DispatchDetailFragment
import com.dornevo.opPlatform.ui.fragment.goodsDispatch.DispatchHandleRecordFragment

/**
 * The fragments are created once, with the activity, through default arguments. Because every
 * parameter has a default, a no-argument constructor exists for the system to instantiate it. The
 * positions in `fragmentList` must match the titles in `nameList`.
 */
class DeliveryOrderDetailActivity(
    private val nameList: List<String> = listOf("业务信息", "处理记录"),
    private val fragmentList: List<Fragment> = listOf(DispatchDetailFragment(), DispatchHandleRecordFragment())
) : BaseOrderActivity<DeliveryOrderContent, DeliveryOrderDetailPresenter>() {

    override fun getNameList(): List<String> {
        return nameList
    }

    override fun getFragmentList(): List<Fragment> {
        return fragmentList
    }

    override fun createPresenter(): DeliveryOrderDetailPresenter {
        return DeliveryOrderDetailPresenter()
    }

    override fun detailSuccess(resBean: DeliveryOrderContent) {
        // The casts rely on list order: the detail fragment at index 0 and the record fragment at
        // index 1. Reordering the list throws `ClassCastException` here.
        val dispatchDetailFragment = fragmentList[0] as DispatchDetailFragment
        dispatchDetailFragment.refreshData(resBean)

        val dispatchHandleRecordFragment = fragmentList[1] as DispatchHandleRecordFragment
        dispatchHandleRecordFragment.refreshData(resBean)
    }

    override fun initData() {
        // A missing extra becomes an empty id, which is still sent to the presenter.
        val distributeId = intent.getStringExtra("distributeId") ?: ""
        mPresenter.requestOrderDetail(distributeId)
    }
}

/*
 * Shows the detail of one receive order as three tabbed fragments, with the tab titles in
 * nameList. initData reads the order id from the launching intent and asks the presenter to load
 * it. When loading succeeds, detailSuccess hands the same ReceiveDataBean to each of the three
 * fragments so every tab renders from one response.
 */
package com.dornevo.opPlatform.goods_receive.activity

import androidx.fragment.app.Fragment

import com.dornevo.opPlatform.bean.res.ReceiveDataBean
import com.dornevo.opPlatform.goods_receive.fragment.ReceiveBizInfoFragment
import com.dornevo.opPlatform.goods_receive.fragment.ReceiveHandleFragment
import com.dornevo.opPlatform.goods_receive.fragment.ReceiveRecordFragment
import com.dornevo.opPlatform.goods_receive.presenter.GoodsReceiveOrderDetailPresenter
import com.dornevo.opPlatform.order.activity.BaseOrderActivity
import com.dornevo.opPlatform.ui.fragment.base.BaseLazyFragment

class GoodsReceiveOrderDetailActivity(
    private val nameList: List<String> = listOf("业务信息", "领用记录", "处理记录"),
    private val fragmentList: List<Fragment> = listOf<BaseLazyFragment>(ReceiveBizInfoFragment(), ReceiveRecordFragment(), ReceiveHandleFragment())
) : BaseOrderActivity<ReceiveDataBean, GoodsReceiveOrderDetailPresenter>() {

    override fun getFragmentList(): List<Fragment> = fragmentList

    override fun getNameList(): List<String> = nameList

    override fun createPresenter(): GoodsReceiveOrderDetailPresenter {
        return GoodsReceiveOrderDetailPresenter()
    }

    override fun initData() {
        // A missing "orderId" extra becomes an empty string, which is still passed to the
        // presenter rather than stopping the request.
        val stringExtra = intent.getStringExtra("orderId") ?:""
        mPresenter.requestOrderDetail(stringExtra)
    }

    /**
     * Each cast relies on the list position: index 0 must be ReceiveBizInfoFragment, 1
     * ReceiveRecordFragment and 2 ReceiveHandleFragment. Reordering fragmentList without changing
     * these lines throws a ClassCastException here.
     */
    override fun detailSuccess(resBean: ReceiveDataBean) {
        (fragmentList[0] as ReceiveBizInfoFragment).refreshData(resBean)
        (fragmentList[1] as ReceiveRecordFragment).refreshData(resBean)
        (fragmentList[2] as ReceiveHandleFragment).refreshData(resBean)
    }
}

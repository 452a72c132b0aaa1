/*
 * Loads one repair order by the "repairId" intent extra and shows it on three tabbed pages.
 * initData asks the presenter for the order, and detailSuccess then passes the returned
 * OrderContent to every page. getFragmentList and getNameList give the pages and their titles,
 * which pair up by index, so both lists must stay in the same order.
 */
package com.dornevo.opPlatform.repair.activity

import androidx.fragment.app.Fragment

import com.dornevo.opPlatform.order.activity.BaseOrderActivity
import com.dornevo.opPlatform.repair.bean.OrderContent
import com.dornevo.opPlatform.repair.fragment.BusinessInfoFragment
import com.dornevo.opPlatform.repair.fragment.CostDetailsFragment
import com.dornevo.opPlatform.repair.fragment.TransactionRecordFragment
import com.dornevo.opPlatform.repair.presenter.RepairOrderDetailPresenter

class RepairOrderDetailActivity(
    private val fragmentList: List<Fragment> = listOf(BusinessInfoFragment(), CostDetailsFragment(), TransactionRecordFragment())
) : BaseOrderActivity<OrderContent, RepairOrderDetailPresenter>() {
    private val nameList = listOf("业务信息", "费用明细", "处理记录")
    override fun getFragmentList(): List<Fragment> = fragmentList

    override fun getNameList(): List<String> = nameList

    override fun createPresenter(): RepairOrderDetailPresenter = RepairOrderDetailPresenter()

    /**
     * Each page is found by its position and cast to its type, so index 0, 1 and 2 must hold these
     * three fragment types in this order. A list built in any other order throws
     * ClassCastException here.
     */
    override fun detailSuccess(resBean: OrderContent) {
        (fragmentList[0] as BusinessInfoFragment).refreshData(resBean)
        (fragmentList[1] as CostDetailsFragment).refreshData(resBean)
        (fragmentList[2] as TransactionRecordFragment).refreshData(resBean)
    }

    override fun initData() {
        val orderId = intent.getStringExtra("repairId")
        // If the extra is missing, the presenter is asked for an empty id rather than null.
        mPresenter.requestOrderDetail(orderId ?: "")
    }
}

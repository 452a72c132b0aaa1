/*
 * Repair-order filter screen built on BaseFilterActivity. The presenter loads the filter options,
 * and reqSuccess spreads them over four option lists. The confirm button turns the chosen values
 * and the date range into a map, broadcasts it over EventBus, and then closes the screen.
 */
package com.dornevo.opPlatform.repair.activity

import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.order.activity.BaseFilterActivity
import com.dornevo.opPlatform.order.bean.FilterDataBean
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.presenter.OrderRepairFilterPresenterN

import org.simple.eventbus.EventBus

class OrderRepairFilterActivity :
    BaseFilterActivity<FilterDataBean, OrderRepairFilterPresenterN>() {

    /**
     * Four titles, in the same order as the four lists that reqSuccess fills.
     */
    override fun getNameList(): List<String> {
        return listOf(
            "订单状态",
            "报修类型",
            "报修部门",
            resources.getString(R.string.order_repair_network)
        )
    }

    override fun createPresenter(): OrderRepairFilterPresenterN {
        return OrderRepairFilterPresenterN()
    }

    override fun createPresenter_2(): OrderRepairFilterPresenterN = createPresenter()

    override fun reqSuccess(resBean: FilterDataBean) {
        // A null list from the server becomes an empty one, so that adapter shows no options.
        list1 = resBean.state ?: emptyList()
        adapter1.data = list1
        adapter1.notifyDataSetChanged()
        list2 = resBean.goodsBaseCategory ?: emptyList()
        adapter2.data = list2
        adapter2.notifyDataSetChanged()
        list3 = resBean.deptList ?: emptyList()
        adapter3.data = list3
        adapter3.notifyDataSetChanged()
        list4 = resBean.branchList ?: emptyList()
        adapter4.data = list4
        adapter4.notifyDataSetChanged()
    }

    override fun sureClick() {
        // The dates are always sent, as whatever text the date views hold, while each of the other
        // keys appears only when a choice was made.
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["startTime"] = binding.tvStartDate.text.toString()
        hashMap["endTime"] = binding.tvEndDate.text.toString()
        currentData1?.let {
            hashMap["orderState"] = currentData1 ?: ""
        }
        currentData2?.let {
            hashMap["categoryId"] = currentData2 ?: ""
        }
        currentData3?.let {
            hashMap["deptCode"] = currentData3 ?: ""
        }
        currentData4?.let {
            hashMap["branchCode"] = currentData4 ?: ""
        }
        // isBack is true only when the launcher passed a source of backlog, and a missing extra
        // counts as false.
        val isBack = (intent.getStringExtra("source") ?: "") == "backlog"
        // Subscribers on refreshDataByFilter receive the map together with the repair tag and the
        // backlog flag.
        EventBus.getDefault().post(FilterEvent(isBack, hashMap, "repair"), "refreshDataByFilter")
        finish()
    }
}

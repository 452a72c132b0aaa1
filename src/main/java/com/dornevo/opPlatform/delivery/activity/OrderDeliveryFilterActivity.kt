/*
 * A filter screen for distribution orders with four choice sections. `reqSuccess` loads the four
 * option lists into their adapters. `sureClick` collects the date range and any chosen values into
 * a map and posts it on `EventBus` under the tag `refreshDataByFilter`. It then closes the screen,
 * so the list page subscribed to that tag reloads with the filters.
 */
package com.dornevo.opPlatform.delivery.activity

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.delivery.presenter.OrderDeliveryFilterPresenterN
import com.dornevo.opPlatform.goods_receive.bean.DeliveryFilterDataBean
import com.dornevo.opPlatform.order.activity.BaseFilterActivity

import org.simple.eventbus.EventBus

class OrderDeliveryFilterActivity : BaseFilterActivity<DeliveryFilterDataBean, OrderDeliveryFilterPresenterN>() {
    /**
     * The title order must match `list1`–`list4` as filled in `reqSuccess`: state, distributing
     * department, receiving department, branch.
     */
    override fun getNameList(): List<String> {
        return listOf("订单状态",
            "派发部门",
            "领用部门",
            resources.getString(R.string.order_receive_network))
    }

    override fun createPresenter(): OrderDeliveryFilterPresenterN {
        return OrderDeliveryFilterPresenterN()
    }

    /**
     * Returns a new presenter on each call rather than reusing `mPresenter`.
     */
    override fun createPresenter_2(): OrderDeliveryFilterPresenterN = createPresenter()

    override fun reqSuccess(resBean: DeliveryFilterDataBean) {
        val stateList = resBean.state
        // A null list from the server becomes an empty list, so the adapter shows nothing instead
        // of failing.
        list1 = stateList ?: listOf()
        adapter1.data = list1
        adapter1.notifyDataSetChanged()

        val devList = resBean.disDeptList
        list2 = devList ?: listOf()
        adapter2.data = list2
        adapter2.notifyDataSetChanged()

        val receiveList = resBean.applyDeptList
        list3 = receiveList ?: listOf()
        adapter3.data = list3
        adapter3.notifyDataSetChanged()

        val branchList = resBean.branchList
        list4 = branchList ?: listOf()
        adapter4.data = list4
        adapter4.notifyDataSetChanged()
    }

    override fun sureClick() {
        val map = HashMap<String, String>()
        // Both dates are always sent, even when their text is empty.
        map["startTime"] = binding.tvStartDate.text.toString()
        map["endTime"] = binding.tvEndDate.text.toString()
        // A key is added only when its section has a selection; the `?: ""` is never reached
        // because of the null check.
        if (currentData1 != null) {
            map["state"] = currentData1 ?: ""
        }
        if (currentData2 != null) {
            map["disttributeOrgCode"] = currentData2 ?: ""
        }
        if (currentData3 != null) {
            map["disttributeDept"] = currentData3 ?: ""
        }
        if (currentData4 != null) {
            map["disttributeBank"] = currentData4 ?: ""
        }
        // `?:` binds tighter than `==`, so this is `true` only when the `source` extra equals
        // `backlog`; a missing extra gives `false`.
        val bolSource = intent.getStringExtra("source") ?: "" == "backlog"
        EventBus.getDefault().post(FilterEvent(bolSource, map, "delivery"), "refreshDataByFilter")
        // Finishes after posting, so the subscriber receives the event while this screen is
        // closing.
        finish()
    }
}

/*
 * Fills four filter option lists from the presenter's FilterDataBean response. When the user
 * confirms, it gathers the date range and each list's chosen value into a map. It posts that map
 * on EventBus under the tag "refreshDataByFilter", with a flag for whether the screen was opened
 * from the backlog source, and then closes.
 */
package com.dornevo.opPlatform.goods_receive.activity

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.goods_receive.presenter.OrderReceiveFilterPresenterN
import com.dornevo.opPlatform.order.activity.BaseFilterActivity
import com.dornevo.opPlatform.order.bean.FilterDataBean

import org.simple.eventbus.EventBus

class OrderReceiveFilterActivity : BaseFilterActivity<FilterDataBean, OrderReceiveFilterPresenterN>() {
    override fun createPresenter(): OrderReceiveFilterPresenterN {
        return OrderReceiveFilterPresenterN()
    }

    /**
     * A null list in the response becomes empty, so the adapter is cleared instead of keeping the
     * earlier options.
     */
    override fun reqSuccess(resBean: FilterDataBean) {
        list1=resBean.state?: emptyList()
        adapter1.data = list1
        adapter1.notifyDataSetChanged()

        list2=resBean.goodsBaseCategory?: emptyList()
        adapter2.data = list2
        adapter2.notifyDataSetChanged()

        list3=resBean.deptList?: emptyList()
        adapter3.data = list3
        adapter3.notifyDataSetChanged()

        list4=resBean.branchList?: emptyList()
        adapter4.data = list4
        adapter4.notifyDataSetChanged()
    }

    /**
     * The labels follow the order of list1 to list4 as filled in reqSuccess: state, category,
     * department, then branch.
     */
    override fun getNameList(): List<String> {
        return listOf("订单状态","物品类别","领用部门",resources.getString(R.string.order_receive_network))
    }

    override fun sureClick() {
        val filterMap: HashMap<String, String> = HashMap()
        filterMap["startTime"] = binding.tvStartDate.text.toString()
        filterMap["endTime"] = binding.tvEndDate.text.toString()
        // Only filters with a selection are added, while the two dates are always sent, even as
        // empty text.
        currentData1?.let {
            filterMap["orderState"] = it
        }

        currentData2?.let {
            filterMap["categoryId"] = it
        }

        currentData3?.let {
            filterMap["deptCode"] = it
        }

        currentData4?.let {
            filterMap["branchCode"] = it
        }

        // Elvis binds tighter than ==, so a missing extra becomes "" and gives false; only the
        // value "backlog" gives true.
        val isForBackLog = intent.getStringExtra("source") ?: "" == "backlog"
        EventBus.getDefault().post(FilterEvent(isForBackLog,filterMap,"receive"), "refreshDataByFilter")

        finish()
    }

    override fun createPresenter_2(): OrderReceiveFilterPresenterN = createPresenter()
}

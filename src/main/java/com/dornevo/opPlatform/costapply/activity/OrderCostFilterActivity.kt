/*
 * Shows the cost-order filter screen on top of BaseFilterActivity. The presenter's
 * CostFilterDataBean fills four option lists: order state, subject, department and network branch.
 * On confirm, the chosen dates and options are packed into a string map, which is posted as a
 * FilterEvent under "refreshDataByFilter", and the screen closes.
 */
package com.dornevo.opPlatform.costapply.activity

import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.bean.CostFilterDataBean
import com.dornevo.opPlatform.costapply.presenter.OrderCostFilterPresenterN
import com.dornevo.opPlatform.order.activity.BaseFilterActivity
import org.simple.eventbus.EventBus

/**
 * 筛选页
 */
class OrderCostFilterActivity : BaseFilterActivity<CostFilterDataBean, OrderCostFilterPresenterN>() {
    
    /**
     * Read from the login preferences under Config.companyBank the first time an org option is
     * part of a confirmed filter.
     */
    val orgCode by lazy { CacheGet().getCacheStringG(this, Config.configLoginSpName, Config.companyBank) }

    override fun createPresenter(): OrderCostFilterPresenterN {
        return OrderCostFilterPresenterN()
    }

    override fun getNameList(): List<String> {
        return listOf(
            "订单状态",
            "申请科目",
            "申请部门",
            resources.getString(R.string.order_cost_network),
        )
    }

    /**
     * Each call builds a new presenter through createPresenter.
     */
    override fun createPresenter_2(): OrderCostFilterPresenterN {
        return createPresenter()
    }

    override fun reqSuccess(resBean: CostFilterDataBean) {
        // A null list from the response becomes an empty list, which clears that column rather
        // than keeping old entries.
        list1 = resBean.state ?: emptyList()
        adapter1.data = list1
        adapter1.notifyDataSetChanged()
        
        list2 = resBean.subject ?: emptyList()
        adapter2.data = list2
        adapter2.notifyDataSetChanged()

        list3 = resBean.deptList ?: emptyList()
        adapter3.data = list3
        adapter3.notifyDataSetChanged()
        
        list4 = resBean.branchList ?: emptyList()
        adapter4.data = list4
        adapter4.notifyDataSetChanged()
    }

    /**
     * 确认点击
     */
    override fun sureClick() {
        val map = hashMapOf<String, String>()
        // Both dates are always sent as the text shown, even if no date was chosen.
        map["startTime"] = binding.tvStartDate.text.toString()
        map["endTime"] = binding.tvEndDate.text.toString()

        val data1 = currentData1
        val data2 = currentData2
        val data3 = currentData3
        val data4 = currentData4
        if (null != data1) { map["orderState"] = data1 }
        if (null != data2) { map["subjectId"] = data2 }
        // A department and a branch are merged into one selectOrg value: department "D1" with
        // branch "B2" gives "D1,B2". orgCode is added whenever at least one of the two is set.
        if (null != data3 && null == data4) {
            map["selectOrg"] = data3
            map["orgCode"] = orgCode
        }
        if (null != data4 && null == data3) {
            map["selectOrg"] = data4
            map["orgCode"] = orgCode
        }
        if (null != data3 && null != data4) {
            val newOrg = "$data3,$data4"
            map["selectOrg"] = newOrg
            map["orgCode"] = orgCode
        }

        var isBackLog = false
        // The flag is true only when the launching Intent's "source" extra is exactly "backlog"; a
        // missing extra counts as false.
        if ((intent.getStringExtra("source") ?: "") == "backlog") { isBackLog = true }
        EventBus.getDefault().post(
            FilterEvent(isBackLog, map, "cost"), "refreshDataByFilter"
        )
        finish()
    }
}

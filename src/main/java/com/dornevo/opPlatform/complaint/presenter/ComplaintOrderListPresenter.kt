/*
 * Fetches pages of complaint repair orders, ten per page, and hands each page to the list view.
 */
package com.dornevo.opPlatform.complaint.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.bean.res.ComplaintRepairOrderResBean
import com.dornevo.opPlatform.complaint.ComplaintService
import com.dornevo.opPlatform.complaint.ivew.IComplaintOrderListView

class ComplaintOrderListPresenter:BaseListPresenter<ComplaintRepairOrderResBean, IComplaintOrderListView>() {
    private val service by lazy { mManager.obtainRetrofitService(ComplaintService::class.java) }
    /**
     * Every getData call reuses this map, so page and limit are overwritten rather than rebuilt.
     * For example, getData(3) sends page=3 and limit=10.
     */
    val map = HashMap<String, Int>()
    fun getData(page: Int) {
        map["page"] = page
        map["limit"] = 10
        requestListData(service.repairOrderList(map)) { view.getListSuccess(it) }
    }
}

/*
 * Fetches unfinished or finished complaints page by page and confirms a single complaint,
 * reporting results to the bound list view. Both list methods share one parameter map and the same
 * page size.
 */
package com.dornevo.opPlatform.complaint.presenter

import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.bean.res.ComplaintConfirmBean
import com.dornevo.opPlatform.bean.res.ComplaintListResBean
import com.dornevo.opPlatform.complaint.ComplaintService
import com.dornevo.opPlatform.complaint.ivew.IMyComplaintView

class MyComplaintNPresenter : BaseListPresenter<ComplaintListResBean, IMyComplaintView>() {
    private val service by lazy { mManager.obtainRetrofitService(ComplaintService::class.java) }
    /**
     * Both list methods share this map. Each call overwrites page and keeps limit at 10, so the
     * last call's values are the ones sent.
     */
    val map = HashMap<String, Int>()
    fun getUnfinishedList(page: Int, isShow: Boolean) {
        map["page"] = page
        map["limit"] = 10
        // isShow is passed for both of requestListData's flag arguments.
        requestListData(service.unfinishedComplainList(map), isShow, isShow) { view.getListSuccess(it) }
    }

    fun getFinishedList(page: Int, isShow: Boolean) {
        map["page"] = page
        map["limit"] = 10
        requestListData(service.finishedComplainList(map), isShow, isShow)  {
            view.getListSuccess(it)
        }
    }

    fun complainConfirm(b: ComplaintListResBean, annotationStr: String) {
        // Unlike the detail presenter, this one reads the response as a String and ignores it.
        // Only success triggers complainConfirmSuccess.
        requestNetwork(service.complainConfirm(ComplaintConfirmBean(b.id, annotationStr))) { _: String -> view.complainConfirmSuccess() }
    }
}

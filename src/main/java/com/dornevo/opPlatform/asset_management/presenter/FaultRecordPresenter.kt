/*
 * Loads fault repair entries one page at a time through the same asset change record endpoint,
 * with an optional changeType filter and a fixed page size of 10.
 */
package com.dornevo.opPlatform.asset_management.presenter

import cn.talrator.utils.app.StringUtils
import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.asset_management.AssetManagementService
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord
import com.dornevo.opPlatform.asset_management.iview.IFaultRecordView

/**
 * 故障维修
 */
class FaultRecordPresenter : BaseListPresenter<AssetChangeRecord, IFaultRecordView>() {
    private val mAssetManagementService: AssetManagementService by lazy {
        mManager.obtainRetrofitService(AssetManagementService::class.java)
    }

    private val map = HashMap<String, String>()

    /**
     * 故障维修
     */
    fun getChangeRecordList(instcCode: String, page: Int, changeType: String, isShow: Boolean) {
        // Clearing the shared map matters: with changeType "" the key is skipped, so a value from
        // a previous call would otherwise still be sent.
        map.clear()
        map["instcCode"] = instcCode
        map["page"] = page.toString() + ""
        if (!StringUtils.isEmpty(changeType)){
            map["changeType"] = changeType
        }
        map["limit"] = "10"
        // isShow fills two of the base request's flags, and each page goes to the view's
        // getListSuccess.
        requestListData(mAssetManagementService.getAssetChangeRecordList(map), isShow, isShow, false,"getChangeRecordList") {
            mMvpView.getListSuccess(it)
        }
    }
}

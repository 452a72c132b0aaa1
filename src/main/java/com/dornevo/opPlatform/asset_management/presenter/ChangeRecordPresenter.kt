/*
 * Loads asset change records one page at a time: it builds query parameters in a reused map, hands
 * the service call to the base list request, and passes each page to the view.
 */
package com.dornevo.opPlatform.asset_management.presenter

import cn.talrator.utils.app.StringUtils
import com.talrator.kotlin.base.BaseListPresenter
import com.dornevo.opPlatform.asset_management.AssetManagementService
import com.dornevo.opPlatform.asset_management.bean.AssetChangeRecord
import com.dornevo.opPlatform.asset_management.iview.IChangeRecordView

class ChangeRecordPresenter : BaseListPresenter<AssetChangeRecord, IChangeRecordView>() {
    private val mAssetManagementService: AssetManagementService by lazy {
        mManager.obtainRetrofitService(AssetManagementService::class.java)
    }

    private val map = HashMap<String, String>()

    /**
     * 资产变更记录
     */
    fun getChangeRecordList(instcCode: String, page: Int, changeType: String, isShow: Boolean) {
        // The map is shared across calls; clearing it first stops an earlier changeType staying in
        // when the next call passes an empty one.
        map.clear()
        map["instcCode"] = instcCode
        map["page"] = page.toString() + ""
        if (!StringUtils.isEmpty(changeType)){
            map["changeType"] = changeType
        }
        map["limit"] = "10"
        requestListData(mAssetManagementService.getAssetChangeRecordList(map), isShow, isShow, false,"getChangeRecordList") {
            mMvpView.getListSuccess(it)
        }
    }
}

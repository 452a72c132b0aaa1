/*
 * Loads one asset's details by its instcCode through AssetManagementService. On success, the same
 * response goes to the view twice: once as the detail record and once as its attribute list.
 */
package com.dornevo.opPlatform.asset_management.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_management.AssetManagementService
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsDetailView

class FixedAssetsDetailPresenter : BasePresenter<IFixedAssetsDetailView>() {

    private val mAssetManagementService by lazy {
        mManager.obtainRetrofitService(AssetManagementService::class.java)
    }

    /**
     * 查询详情
     */
    fun getAssetDetail(instcCode: String) {
        val map = HashMap<String, String>()
        map["instcCode"] = instcCode
        // A null attrValues reaches the view as an empty list, so setAttributeInfo is always given
        // a list.
        requestNetwork(
            mAssetManagementService.getAssetDetail(map),
            onSuccess = {
                mMvpView.setDetailInfo(it)
                mMvpView.setAttributeInfo(it.attrValues ?: arrayListOf())
            })
    }

}

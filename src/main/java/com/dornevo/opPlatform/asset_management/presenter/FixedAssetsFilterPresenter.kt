/*
 * Fetches the purchase-year options for a bankCode and passes the returned list to the view's
 * setInstallYearList in the success callback.
 */
package com.dornevo.opPlatform.asset_management.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_management.AssetManagementService
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsFilterView

class FixedAssetsFilterPresenter : BasePresenter<IFixedAssetsFilterView>() {

    /**
     * The service is created on first access, so mManager must be usable before getInstallYear is
     * first called.
     */
    private val mAssetManagementService by lazy {
        mManager.obtainRetrofitService(AssetManagementService::class.java)
    }

    /**
     * 查询购置时间
     */
    fun getInstallYear(bankCode: String) {
        requestNetwork(
            mAssetManagementService.getInstallYearList(bankCode),
            onSuccess = {
                mMvpView.setInstallYearList(it)
            })
    }

}

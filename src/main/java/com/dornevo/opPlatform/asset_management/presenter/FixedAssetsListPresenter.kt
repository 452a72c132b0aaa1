/*
 * Requests the asset list with the caller's filter map and, on success, gives the view both the
 * rows and their count.
 */
package com.dornevo.opPlatform.asset_management.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_management.AssetManagementService
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsListView

class FixedAssetsListPresenter : BasePresenter<IFixedAssetsListView>() {

    private val mAssetManagementService by lazy {
        mManager.obtainRetrofitService(AssetManagementService::class.java)
    }

    /**
     * 获取数据
     */
    fun initData(map: HashMap<String, String>) {
        // The total shown is this response's size as text, so a response of 12 rows sets "12".
        requestNetwork(
            mAssetManagementService.getAssetList(map),
            onSuccess = {
                mMvpView.setListAdapterData(it)
                mMvpView.setAssetTotalNumber(it.size.toString())
            })
    }


}

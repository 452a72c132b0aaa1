/*
 * Searches asset names by clsName, optionally narrowed to a catgId, and pushes the returned list
 * to the view's adapter.
 */
package com.dornevo.opPlatform.asset_management.presenter

import cn.talrator.utils.app.StringUtils
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_management.AssetManagementService
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsSearchNameView

class FixedAssetsSearchNamePresenter: BasePresenter<IFixedAssetsSearchNameView>() {

    private val mAssetManagementService by lazy {
        mManager.obtainRetrofitService(AssetManagementService::class.java)
    }

    /**
     * 查询分类
     */
    fun searchData(clsName: String, catgId: String) {
        val map = HashMap<String, String>()
        map["clsName"] = clsName
        // When StringUtils.isEmpty reports catgId empty, the key is left out, so ("pump", "")
        // sends only clsName=pump. clsName itself is always sent, even when empty.
        if (!StringUtils.isEmpty(catgId)) {
            map["catgId"] = catgId
        }
        requestNetwork(
            mAssetManagementService.getAssetNameList(map),
            onSuccess = {
                mMvpView.setListAdapterData(it)
            })
    }

}

/*
 * Looks up inspection task names that match a given name through AssetInspectService and passes
 * the list to InspectTaskNameView.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.iview.InspectTaskNameView

class InspectTaskNamePresenter :
    BasePresenter<InspectTaskNameView>() {
    private val mAssetInspectService: AssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }
    private val map = HashMap<String, String>()

    fun getInspectNameList(taskName: String = "", isShow: Boolean = false) {
        // The shared map is cleared first so each call sends only the current taskName; with the
        // default argument an empty name is sent.
        map.clear()
        map["taskName"] = taskName
        requestNetwork(
            mAssetInspectService.getInspectNameList(map),
            isShow,
            onSuccess = {
                mMvpView.inspectTaskNameList(it)
            }
        )
    }

}

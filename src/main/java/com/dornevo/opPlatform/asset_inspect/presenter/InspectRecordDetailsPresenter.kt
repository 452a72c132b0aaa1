/*
 * Loads the details of one inspection record by its code and hands them to the view. On error the
 * same view method receives null, so the view handles both outcomes in one place.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.iview.InspectRecordDetailsView

class InspectRecordDetailsPresenter : BasePresenter<InspectRecordDetailsView>() {
    private val mAssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    fun getInspectRecordDetails(recordCode: String) {
        val map = HashMap<String, String>()
        map["recordCode"] = recordCode
        // The trailing lambda is the success handler, and the request runs with isShow set to
        // false.
        requestNetwork(mAssetInspectService.getInspectRecordDetails(map), isShow = false, onError = { _, _, _ ->
            mMvpView.inspectRecordDetails(null)
        }) {
            mMvpView.inspectRecordDetails(it)
        }
    }
}

/*
 * Loads the fault types for an organisation and hands the returned list straight to the view.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.bean.FaultType
import com.dornevo.opPlatform.asset_inspect.iview.IFaultTypeView

class FaultTypePresenter : BasePresenter<IFaultTypeView>() {
    private val mAssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    fun getFaultType(orgCode: String) {
        val map = HashMap<String, String>()
        map["orgCode"] = orgCode
        // busType is always sent as the fixed value "1"; only orgCode varies between calls.
        map["busType"] = "1"
        requestNetwork(mAssetInspectService.getFaultType(map), onSuccess = { it: ArrayList<FaultType> ->
            mMvpView.faultTypeList(it)
        })
    }
}

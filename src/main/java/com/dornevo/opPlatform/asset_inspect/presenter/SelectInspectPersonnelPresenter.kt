/*
 * Fetches inspection personnel that match a name through AssetInspectService and hands the list to
 * ISelectInspectPersonnelView.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.iview.ISelectInspectPersonnelView

class SelectInspectPersonnelPresenter :
    BasePresenter<ISelectInspectPersonnelView>() {
    private val mAssetInspectService: AssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    /**
     * personName defaults to an empty string and may be null; it goes through nullSafe before
     * reaching the service, and isShow is passed unchanged to requestNetwork.
     */
    fun getInspectPersonnelList(personName: String? = "", isShow: Boolean = false) {
        requestNetwork(
            mAssetInspectService.getInspectPersonnelList(personName.nullSafe),
            isShow,
            onSuccess = {
                mMvpView.inspectPersonnelList(it)
            }
            )
    }


}

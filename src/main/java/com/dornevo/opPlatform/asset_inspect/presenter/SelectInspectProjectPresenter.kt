/*
 * Fetches the inspection project list through an AssetInspectService created on first use from
 * mManager, and passes it to the attached view. On error the view gets an empty list, so it
 * receives a list on both paths.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.iview.ISelectInspectProjectView

//选择巡检项目-p
class SelectInspectProjectPresenter() : BasePresenter<ISelectInspectProjectView>() {
    private val mAssetInspectService by lazy { mManager.obtainRetrofitService(AssetInspectService::class.java) }

    fun getInspectProjectList() {
        requestNetwork(mAssetInspectService.getInspectProjectList(), onSuccess = {
            mMvpView.inspectProject(it)
        },
            onError = { _, _, _ ->
                mMvpView.inspectProject(arrayListOf())
            }
        )
    }
}

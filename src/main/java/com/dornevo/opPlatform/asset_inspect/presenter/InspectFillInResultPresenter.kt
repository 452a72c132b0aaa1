/*
 * Prepares inspection records for the server and sends them through the lazily created service.
 * Before either the add or the update request, each project's attached image list is flattened in
 * place into a comma-separated string of local paths. A successful add calls submitSuccess on the
 * view, and a successful update shows the server message and then calls updateSuccess.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import android.text.TextUtils
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.bean.InspectFillInInfo
import com.dornevo.opPlatform.asset_inspect.iview.InspectFillInResultView

class InspectFillInResultPresenter : BasePresenter<InspectFillInResultView>() {

    /**
     * Created on first use rather than at construction, and then reused by both request methods.
     */
    private val mAssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }


    fun addInspectRecord(info: InspectFillInInfo) {
        // join the local paths of the attached images into a comma separated list
        for (item in info.projectList) {
            // A null list leaves imgs null, and entries with an empty or null localPath are
            // dropped, so paths "a", "" and "b" give "a,b".
            item.imgs = item.list?.filter { !TextUtils.isEmpty(it.localPath) }?.joinToString(",") { it.localPath }
        }
        requestNetwork(mAssetInspectService.addInspectRecord(info), tag = "addInspectRecord", onSuccess = {
            mMvpView.submitSuccess()
        })
    }

    fun updateInspectRecord(info: InspectFillInInfo) {
        // join the local paths of the attached images into a comma separated list
        for (item in info.projectList) {
            // This is the same transform as in addInspectRecord, so a change to the format must be
            // made in both methods.
            item.imgs = item.list?.filter { !TextUtils.isEmpty(it.localPath) }?.joinToString(",") { it.localPath }
        }
        requestNetwork(mAssetInspectService.updateInspectRecord(info), onSuccessMsg = { _, msg ->
            mMvpView.showToast(msg)
            mMvpView.updateSuccess()
        })
    }

}

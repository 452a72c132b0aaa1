/*
 * Requests the inspection personnel list, filtered by name and task id when those are given, and
 * passes the result to the view. The query map is one field that is cleared at the start of every
 * call.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import cn.talrator.utils.app.StringUtils
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.iview.InspectPersonnelView

class InspectPersonnelPresenter : BasePresenter<InspectPersonnelView>() {
    private val mAssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }
    /**
     * Shared across calls, so it must be cleared before it is refilled or an earlier filter would
     * stay in the next query.
     */
    private val map = HashMap<String, String>()
    fun getInspectPersonnelList(personName: String? = "", taskId: String?, isShow: Boolean = false) {
        map.clear()
        // A null or empty value omits the key, so calling with personName "" and taskId "T1" sends
        // only taskId.
        if (!StringUtils.isEmpty(personName)) {
            map["userName"] = personName.nullSafe
        }
        if (!StringUtils.isEmpty(taskId)) {
            map["taskId"] = taskId.nullSafe
        }
        // isShow is passed through as given and defaults to false.
        requestNetwork(mAssetInspectService.getInspectPersonnelListById(map), isShow = isShow, onSuccess = {
            mMvpView.inspectPersonnelList(it)
        })
    }

}

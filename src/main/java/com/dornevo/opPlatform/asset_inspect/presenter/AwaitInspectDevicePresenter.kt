/*
 * Fetches one page of AwaitCheckDevice items, ten per page, and hands it to the view through
 * getListSuccess. A non-empty taskId picks the by-task endpoint and drops the catgId and clsId
 * filters; otherwise each of those filters is added only when non-empty.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity
import cn.talrator.utils.app.StringUtils
import com.talrator.kotlin.base.BaseListPresenter
import com.talrator.kotlin.extensions.nullSafe
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.bean.AwaitCheckDevice
import com.dornevo.opPlatform.asset_inspect.iview.IAwaitInspectDeviceView
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

/**
 * 待巡检设备列表
 */
class AwaitInspectDevicePresenter : BaseListPresenter<AwaitCheckDevice, IAwaitInspectDeviceView>() {

    /**
     * Created on first use from mManager, so it is not built until a request is made.
     */
    private val mAssetInspectService: AssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }

    /**
     * 待巡检设备列表
     */
    fun getAwaitCheckDeviceList(page: Int, catgId: String?, clsId: String?, taskId: String?) {
        val params: HashMap<String, String> = hashMapOf("page" to page.toString(), "limit" to "10")
        val network: Observable<BaseEntity<ArrayList<AwaitCheckDevice>>>
        // A null or empty taskId selects the filtered endpoint, e.g. catgId "A" with clsId null
        // sends page, limit and catgId only.
        if (StringUtils.isEmpty(taskId)) {
            if (!StringUtils.isEmpty(catgId)) {
                params["catgId"] = catgId!!
            }
            if (!StringUtils.isEmpty(clsId)) {
                params["clsId"] = clsId!!
            }
            network = mAssetInspectService.getAwaitCheckDeviceList(params)
        } else {
            params["taskId"] = taskId.nullSafe
            network = mAssetInspectService.awaitInspectDeviceListByTaskId(params)
        }
        requestListData(network, onSuccess = {
            mMvpView.getListSuccess(it)
        })
    }
}

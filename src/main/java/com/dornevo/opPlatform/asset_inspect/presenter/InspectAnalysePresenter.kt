/*
 * Loads the inspection analysis for a task, passes the whole result to the view, and turns today's
 * figures into three progress rows for a list adapter. On error the view receives null instead,
 * and no rows are rebuilt.
 */
package com.dornevo.opPlatform.asset_inspect.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_inspect.AssetInspectService
import com.dornevo.opPlatform.asset_inspect.R
import com.dornevo.opPlatform.asset_inspect.bean.TodayData
import com.dornevo.opPlatform.asset_inspect.bean.TodayProgressBean
import com.dornevo.opPlatform.asset_inspect.iview.InspectAnalyseView

class InspectAnalysePresenter : BasePresenter<InspectAnalyseView>() {
    /**
     * One list is reused. It is cleared and refilled on each success, and that same instance is
     * handed to the view.
     */
    private var adapterListData = mutableListOf<TodayProgressBean>()
    private val mAssetInspectService by lazy {
        mManager.obtainRetrofitService(AssetInspectService::class.java)
    }
    /**
     * Row order is fixed: inspected, abnormal, then handled devices, each with its icon and
     * today's count from todayData.
     */
    private fun getAdapterData(todayData: TodayData) {
        adapterListData.clear()
        adapterListData.add(TodayProgressBean(R.drawable.icon_check_device, "巡检设备", todayData.eInsEquToday))
        adapterListData.add(TodayProgressBean(R.drawable.icon_abnormal_device, "异常设备", todayData.aInsEquToday))
        adapterListData.add(TodayProgressBean(R.drawable.icon_dispose_device, "处理设备", todayData.dInsEquToday))
        mMvpView.setAdapterData(adapterListData)
    }

    fun inspectAnalyse(taskId: String) {
        val map = HashMap<String, String>()
        map["taskId"] = taskId
        requestNetwork(
            mAssetInspectService.inspectAnalyse(map),
            onSuccess = {
                mMvpView.inspectAnalyse(it)
                getAdapterData(it.inSchTodayData)
            },
            tag = "inspectAnalyse",
            onError = { _, _, _ ->
                mMvpView.inspectAnalyse(null)
            })
    }
}

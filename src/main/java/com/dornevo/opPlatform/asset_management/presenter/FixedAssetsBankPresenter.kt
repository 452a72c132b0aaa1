/*
 * Looks up organisations matching a search text and shows them either as a region-level list or as
 * a flat inner list, whichever the response fills, plus the owning organisation's name.
 */
package com.dornevo.opPlatform.asset_management.presenter

import com.talrator.kotlin.presenter.BasePresenter
import com.dornevo.opPlatform.asset_management.AssetManagementService
import com.dornevo.opPlatform.asset_management.bean.ListDataBean
import com.dornevo.opPlatform.asset_management.bean.RegionListDataBean
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsBankView

class FixedAssetsBankPresenter : BasePresenter<IFixedAssetsBankView>() {
    private val mAssetManagementService: AssetManagementService by lazy {
        mManager.obtainRetrofitService(AssetManagementService::class.java)
    }

    private var outerDatas: List<RegionListDataBean> = ArrayList()
    private var innerDatas: List<ListDataBean> = ArrayList()

    fun searchBankData(searchContent: String) {
        requestNetwork(mAssetManagementService.getBelongBankList(searchContent)) {
            // A missing orgInfo or orgName shows as an empty name.
            mMvpView.setBelongOrgName(it.orgInfo?.orgName ?: "")
            // The region list takes precedence: if both lists have items, only the region list
            // reaches the view, and the stored inner list keeps its earlier value.
            if ((it.regionList?.size ?: 0) > 0) {
                outerDatas = it.regionList ?: arrayListOf()
                mMvpView.setOuterAdapterData(outerDatas)
            } else if ((it.list?.size ?: 0) > 0) {
                innerDatas = it.list ?: arrayListOf()
                mMvpView.setInnerAdapterData(innerDatas)
            } else {
                // Neither list has items, so both stored lists and both view lists are emptied.
                outerDatas = arrayListOf()
                innerDatas = arrayListOf()
                mMvpView.setOuterAdapterData(outerDatas)
                mMvpView.setInnerAdapterData(innerDatas)
            }
        }
    }
}

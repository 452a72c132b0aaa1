/*
 * Callbacks that fill a two-level organisation picker and show the owning organisation's name.
 */
package com.dornevo.opPlatform.asset_management.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_management.bean.ListDataBean
import com.dornevo.opPlatform.asset_management.bean.RegionListDataBean

/**
 * 归属机构
 */
interface IFixedAssetsBankView : MvpView {
    fun setInnerAdapterData(list: List<ListDataBean>)
    /**
     * Receives the region-level list, which is sent instead of the inner list whenever it has
     * items.
     */
    fun setOuterAdapterData(list: List<RegionListDataBean>)
    fun setBelongOrgName(orgName: String)
}

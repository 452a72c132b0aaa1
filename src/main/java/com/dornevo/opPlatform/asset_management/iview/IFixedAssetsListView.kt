/*
 * Feeds the asset list screen its rows, the total asset count as text, and a page title.
 */
package com.dornevo.opPlatform.asset_management.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.bean.AssetManagementListData

/**
 * 资产列表
 */
interface IFixedAssetsListView : MvpView {
    fun setListAdapterData(list: ArrayList<AssetManagementListData>)
    fun setAssetTotalNumber(num: String)
    fun setPageName(name: String)
}

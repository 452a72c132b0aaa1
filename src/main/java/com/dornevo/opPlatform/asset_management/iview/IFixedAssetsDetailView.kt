/*
 * Shows an asset's detail record and, through a separate callback, its list of attribute values.
 */
package com.dornevo.opPlatform.asset_management.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.bean.AssetManagementListData
import com.dornevo.opPlatform.bean.AttrValuesDataBean

/**
 * 资产详情
 */
interface IFixedAssetsDetailView : MvpView {
    fun setAttributeInfo(list: List<AttrValuesDataBean>)
    fun setDetailInfo(dataBean: AssetManagementListData)

}

/*
 * Supplies the asset name search screen with the names to show in its list.
 */
package com.dornevo.opPlatform.asset_management.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_management.bean.AssetNameDataBean

/**
 * 资产名称
 */
interface IFixedAssetsSearchNameView : MvpView {
    fun setListAdapterData(list: List<AssetNameDataBean>)
}

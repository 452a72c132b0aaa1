package com.dornevo.opPlatform.asset_management.iview

import cn.talrator.merchant.library.mvp.view.MvpView

/**
 * 资产筛选
 */
interface IFixedAssetsFilterView : MvpView {
    /**
     * 获取安装年份列表
     */
    fun setInstallYearList(list: List<String>)
}

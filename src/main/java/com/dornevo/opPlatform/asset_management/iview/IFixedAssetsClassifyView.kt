/*
 * Receives four levels of an asset classification tree, one callback per level; only the top level
 * comes from a network request.
 */
package com.dornevo.opPlatform.asset_management.iview

import cn.talrator.merchant.library.mvp.view.MvpView
import com.dornevo.opPlatform.asset_management.bean.AssetClassifyDataBean

/**
 * 分类名称
 */
interface IFixedAssetsClassifyView : MvpView {
    fun topType(list: List<AssetClassifyDataBean>)
    fun twoClassifyType(list: List<AssetClassifyDataBean>)
    fun threeClassifyType(list: List<AssetClassifyDataBean>)
    fun fourClassifyType(list: List<AssetClassifyDataBean>)
}

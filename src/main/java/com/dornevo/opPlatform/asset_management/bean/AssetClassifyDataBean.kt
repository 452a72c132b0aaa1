/*
 * Describes one asset category node; children holds nodes of the same type, so categories nest as
 * a tree.
 */
package com.dornevo.opPlatform.asset_management.bean

data class AssetClassifyDataBean(
    val id: Int?,
    val label: String?,
    val level: Int?,
    val totalLevel: String?,

    val parCatgId: String?,

    val children: List<AssetClassifyDataBean>?
)//资产分类

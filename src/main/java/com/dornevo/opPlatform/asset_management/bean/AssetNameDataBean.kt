/*
 * Holds nullable fields for one asset class record: its id, name, type, unit, brand, model,
 * category, organization prefix and the user who created it.
 */
package com.dornevo.opPlatform.asset_management.bean

data class AssetNameDataBean(
    val clsId: Int?,
    val clsName: String?,
    val clsType: String?,
    val clsUnit: String?,
    val remark: String?,
    val orgPreCode: String?,
    val orgPreName: String?,
    val createUser: String?,
    val createUserName: String?,
    val createUserCode: String?,
    val createUserOrgName: String?,
    val createTime: String?,
    val brandId: String?,
    val brandName: String?,
    val goodsModel: String?,
    val catgId: String?,
    val list: String?,
    val listB: String?,
)

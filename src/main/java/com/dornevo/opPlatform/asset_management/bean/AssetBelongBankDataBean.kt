/*
 * Groups an optional region list, organization info and item list into one value.
 */
package com.dornevo.opPlatform.asset_management.bean

data class AssetBelongBankDataBean(

    val regionList: List<RegionListDataBean>?,
    val orgInfo: OrgInfoDataBean?,
    val list: List<ListDataBean>?,
)

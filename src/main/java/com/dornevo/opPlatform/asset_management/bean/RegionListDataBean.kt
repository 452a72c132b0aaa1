/*
 * Describes a region, its parent id and organizations, plus a mutable expand flag that starts
 * false.
 */
package com.dornevo.opPlatform.asset_management.bean

data class RegionListDataBean(
    val regionId: String?,
    val regionName: String?,
    val parentId: String?,
    val regionLevel: String?,
    val listO: List<ListDataBean>?,
    var isExpand: Boolean = false
)

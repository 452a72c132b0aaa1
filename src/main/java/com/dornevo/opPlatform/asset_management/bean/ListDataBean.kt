/*
 * Holds one organization entry, with every field nullable, used as an item in region lists.
 */
package com.dornevo.opPlatform.asset_management.bean

data class ListDataBean(
    val id: Int?,
    val orgCode: String?,
    val orgName: String?,
    val orgPreName: String?,
    val location: String?,
    val alias: String?,
    val orgAbbr: String?
)

/*
 * Holds one organization record: codes, names, parent code and name, levels, flags and string
 * timestamps. Every field is nullable, so readers must handle absent values.
 */
package com.dornevo.opPlatform.bean.res

data class StatisticsDeliveryBranchDataBean(
    val cityBankLevel: Int?,
    val createTime: String?,
    val id: Int?,
    val isDel: Boolean?,
    val isReal: Boolean?,
    val level: Int?,
    val orgCode: String?,
    val orgName: String?,
    val orgPreCode: String?,
    val orgPreName: String?,
    val sort: String?,
    val updateTime: String?,
    val location: String?,
    val orgAbbr: String?,
    val type: Int?
)

package com.dornevo.opPlatform.asset_management.bean

/**
 * 组织基本信息实体
 */
data class OrgInfoDataBean(val id: Int?, val orgCode: String?, val orgName: String?, val location: String?, val alias: String?, val orgAbbr: String?)

/*
 * Describes one repair order as an entry of RepairOrderResponseBean.data, with its ids, category,
 * and status code and name. Every property is nullable and defaults to null, so callers must
 * handle any of them being absent.
 */
package com.dornevo.opPlatform.repair.bean

data class RepairOrderInfoBean(
    val repairId: String?=null,
    val handleId: Int?=null,
    val oprCode: String?=null,
    val orgAbbr: String?=null,
    val launchOrgName: String?=null,
    val categoryId: Int?=null,
    val categoryName: String?=null,
    val content: String?=null,
    val createTime: String?=null,
    val serviceId: String?=null,
    val status: Int?=null,
    val statusName: String?=null,
    val nodePageMark: String?=null,
    val templateId: Int?=null,
    val belongOrgCode: Int?=null,
    val urge: Int?=null
)

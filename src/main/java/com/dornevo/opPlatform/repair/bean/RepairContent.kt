/*
 * Carries one repair record as a single value: who raised it and where, its category, status,
 * timings, cost and handler fields. The class is Serializable, so a record can go through Java
 * serialization whole.
 */
package com.dornevo.opPlatform.repair.bean

import java.io.Serializable

/**
 * Every field but isScancode is nullable, and the manager fields default to null, so only
 * isScancode must always be passed. isScancode is the one var, and as a constructor property a
 * change to it alters equals and hashCode.
 */
data class RepairContent(
    val id: String?,
    val launchOrgCode: String?,
    val launchOrgName: String?,
    val belongOrgCode: String?,
    val belongOrgName: String?,
    val createUser: Int?,
    val createUserName: String?,
    val createUserPhone: String?,
    val createTime: String?,
    val companyCode: String?,
    val companyName: String?,
    val content: String?,
    val folwId: Int?,
    val categoryId: Int?,
    val categoryName: String?,
    val templateId: Int?,
    val status: String?,
    val statusName: String?,
    val repairImgs: String?,
    val repairAudio: String?,
    val bespeakTime: String?,
    val cancelTime: String?,
    val cancelReason: String?,
    val confirmTime: String?,
    val confirmResult: String?,
    val acceptanceTime: String?,
    val acceptanceResult: String?,
    val endTime: String?,
    val remark: String?,
    val actualCost: Int?,
    val handleName: String?,
    val nextHandleNames: String?,
    val orderNum: String?,
    val sumCost: Int?,
    val faultDescription: String?,
    val orgAbbr: String?,
    val managerId: Int?=null,
    val managerName: String?=null,
    val managerPhone: String?=null,
    var isScancode: Int,
) : Serializable

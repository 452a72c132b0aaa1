/*
 * Holds one cost application as a set of read-only properties: applied, actual and remaining
 * amounts, approval and handling details, cancellation and invalidation fields, subject ids and
 * names, and optional sharing data and record lists. Beyond what Kotlin generates for a data
 * class, it has no behaviour of its own.
 */
package com.dornevo.opPlatform.order.bean

/**
 * Only replaceUser, replaceUserName and urge have defaults, so every other argument must be
 * passed. Any-typed properties take any non-null value. Absence can be expressed only through the
 * properties declared nullable, such as actualCost, remainCost, list, recordList, shareId,
 * shareInfo, oaTitanic and orgType. equals, hashCode and copy cover every constructor property.
 */
data class CostApplyData(
        val actualCost: Double?,
        val actualCostFormat: Any,
        val applyCost: Double,
        val applyCostFormat: Any,
        val applyId: String,
        val applyReason: String,
        val applyType: Int,
        val approvalId: String,
        val approvalName: String,
        val cancelReason: Any,
        val cancelTime: Any,
        val change: Any,
        val createOrg: String,
        val createOrgName: String,
        val createTime: String,
        val createUser: Int,
        val replaceUser: Int? = null,
        val replaceUserName: String? = null,
        val createUserName: String,
        val endTime: Any,
        val handleId: Any,
        val handleInfoId: Int,
        val handleName: Any,
        val handleTime: String,
        val invalidReason: Any,
        val invalidTime: Any,
        val isInvalid: Int,
        val list: List<ShareInfo>?,
        val nodeMark: String,
        val oaTitanic: String?,
        val orgAbbr: String,
        val orgType: Int?,
        val planDetailId: String,
        val recordList: List<CostApplyRecord>?,
        val remainCost: Double?,
        val shareId: String?,
        val shareInfo: ShareInfo?,
        val shareOrgCode: Any,
        val state: Int,
        val stateName: String,
        val subjectId: Int,
        val subjectName: String,
        val superSubjectName: String,
        val urge: Int? = null
)

/*
 * One department's repair row: cost, type, order count, completion time, category.
 */
package com.dornevo.opPlatform.bean.res

data class HeadBankDeptData(
    val cost: String?,
    val repairType: String?,
    // 工单数
    val orderNum: Int?,
    val completeTime: String?,
    val categoryId: Int?,
)

package com.dornevo.opPlatform.bean.res

/**
 * 费用统计属性
 */
data class ReceiveCostSubData(
    val orgName: String? = null,
    val orgCode: String? = null,
    val cost: String? = null
)

package com.dornevo.opPlatform.bean.res

/**
 * 部门物品派发汇总统计
 */
data class StatisticsDeliveryBankDeptBaseBean(
    val code: Int?,
    val msg: String?,
    val data: StatisticsDeliveryBankDeptDataBean?
)

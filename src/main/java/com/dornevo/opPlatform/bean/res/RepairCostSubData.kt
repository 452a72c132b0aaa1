package com.dornevo.opPlatform.bean.res

/**
 * 省行报修费用的一行：支行(bankName)或部门(repairDept)的费用
 */
data class RepairCostSubData(
    val bankName: String?,
    val repairDept: String?,
    val cost: String?,
    val orgCode: String?
)

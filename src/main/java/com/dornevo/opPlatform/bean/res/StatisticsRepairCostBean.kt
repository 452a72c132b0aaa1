/*
 * Repair cost response whose code is required, while data and msg default to null.
 */
package com.dornevo.opPlatform.bean.res

data class StatisticsRepairCostBean(
    val data: RepairCostData? = null, // 响应体
    val code: Int, // 响应代码
    val msg: String? = null // 响应提示
)

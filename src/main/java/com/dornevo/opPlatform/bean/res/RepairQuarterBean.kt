package com.dornevo.opPlatform.bean.res

/**
 * 一年四个季度的金额及全年合计，金额为字符串
 */
data class RepairQuarterBean(
    val quarter1: String?,
    val quarter2: String?,
    val quarter3: String?,
    val quarter4: String?,
    val totalCost: String?
)

package com.dornevo.opPlatform.bean.res

/**
 * 首页统计各模块的年度合计
 */
data class RepairPagerTotalBean(
    val code: Int?,
    val msg: String?,
    val data: TotalBean?
)

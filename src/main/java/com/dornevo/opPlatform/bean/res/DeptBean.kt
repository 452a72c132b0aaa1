package com.dornevo.opPlatform.bean.res

// 配货排行 末级部分图表数据
data class DeptBean(
        val cost: String?,
        val repairType: String?,
        val orderNum: Int?,
        val categoryId: Int?
) : BankBaseBean()

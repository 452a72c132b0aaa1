package com.dornevo.opPlatform.bean.res

// 配货时长
data class DeliveryTimeBean(
        val repairTotal: String?,
        val bankCost: String?,
        val deptCost: String?,
        val total: String?,
        val endTime: String?,
        val startTime: String?,
        val deptList: String?,
        val bankList: String?,
        val bankCode: String?,
        val dateType: Int?,
)

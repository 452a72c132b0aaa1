package com.dornevo.opPlatform.repair.bean

/**
 *费用信息详细info
 *
 */
data class CostDetailInfo(
    var costType: Int? = null,//费用类型
    var description: String? = null,//描述
    var number: Int? = null,//数量
    var sumPrice: Double? = null//总价
)

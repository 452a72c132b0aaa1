package com.dornevo.opPlatform.bean.res

/**
 * 调拨统计-实体类
 */
data class ReceiveDeliveryStatisticsBaseBean(
    val msg: String?,
    val code: Int?,
    val data: ReceiveDeliveryStatisticsData?
)

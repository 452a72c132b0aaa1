package com.dornevo.opPlatform.bean.res

/**
 * 调拨统计-属性
 */
data class ReceiveDeliveryStatisticsData(
    val time: TimeBean?,
    val list: List<ListBean>?
)

/*
 * Wraps province delivery data with a nullable code and message.
 */
package com.dornevo.opPlatform.bean.res

data class StatisticsDeliveryProvinceBaseBean(
    val data: StatisticsDeliveryProvinceBean?,
    val code: Int?,
    val msg: String?
)

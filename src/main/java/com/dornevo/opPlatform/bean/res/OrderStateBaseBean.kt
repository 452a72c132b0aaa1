/*
 * Wraps a message, a numeric code and a list of OrderStateData, all nullable.
 */
package com.dornevo.opPlatform.bean.res

data class OrderStateBaseBean(
    val msg: String?,
    val code: Int?,
    val data: List<OrderStateData>?,
)

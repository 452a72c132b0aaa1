/*
 * Wraps a ReceiveDeptDetailBean payload with a numeric code and a message.
 */
package com.dornevo.opPlatform.bean.res

data class ReceiveDeptDetailStatisticsBean(
    val data: ReceiveDeptDetailBean? = null,
    val code: Int?,
    val msg: String? = null
)

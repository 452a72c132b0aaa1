/*
 * Wraps a ReceiveDeptAgentBean payload with a numeric code and a message.
 */
package com.dornevo.opPlatform.bean.res

data class ReceiveDeptAgentStatisticsBaseBean(
    val data: ReceiveDeptAgentBean? = null,
    val code: Int?,
    val msg: String? = null
)

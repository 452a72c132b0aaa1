/*
 * Response envelope for getDailyDataDetail, holding a code, a DailyDetailBase payload and a
 * message.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyDetailBaseBean(
    val code: Int?,
    val data: DailyDetailBase?,
    val msg: String?
)

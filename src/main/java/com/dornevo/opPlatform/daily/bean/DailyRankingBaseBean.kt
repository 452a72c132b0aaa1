/*
 * Pairs a nullable code and message with a nullable DailyRankingDataBean payload.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyRankingBaseBean (
    val code: Int?,
    val data: DailyRankingDataBean?,
    val msg: String?)

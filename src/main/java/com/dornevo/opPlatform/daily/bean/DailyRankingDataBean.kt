/*
 * Groups a title and string start and end times with two DailyRankingBean values, tellerRank and
 * orgRank.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyRankingDataBean(
    val startTime: String?,
    val endTime: String?,
    val title: String?,
    val tellerRank: DailyRankingBean?,
    val orgRank: DailyRankingBean?)

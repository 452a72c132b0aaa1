/*
 * A nullable code and message wrap a nullable DailyStatisticsDataBean payload, so callers must
 * null-check each field.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyStatisticsBaseBean(val code: Int?, val data: DailyStatisticsDataBean?, val msg: String?)

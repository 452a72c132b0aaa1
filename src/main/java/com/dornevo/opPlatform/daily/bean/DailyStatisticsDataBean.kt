/*
 * Carries a title, start and end times as strings, and a nullable list of TemplateDataBean.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyStatisticsDataBean(val title: String?,val startTime: String?, val endTime: String?, val templateList: List<TemplateDataBean>?)

package com.dornevo.opPlatform.daily.bean

/**
 *
 * 项目模板列表bean
 * */

data class DailyTemplateInfo(
    val endTime: String,
    val id: Int,
    val startTime: String,
    val state: Int,
    val stateName: String,
    val templateName: String
)

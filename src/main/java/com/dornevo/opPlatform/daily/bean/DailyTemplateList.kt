/*
 * Wraps a list of DailyTemplateInfo entries with a code and message.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyTemplateList(
    val code: Int,
    val data: List<DailyTemplateInfo>,
    val msg: String
)

/*
 * Pairs a list of DailyTemplateProject with one DailyTemplateInfo, and both fields are declared as
 * non-null types.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyTemplateDetails(
    val projectList: List<DailyTemplateProject>,
    val templateInfo: DailyTemplateInfo
)

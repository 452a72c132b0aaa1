/*
 * Holds a project name with two unit strings, unit and unit2.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyTemplateProject(
    val projectName: String,
    val unit: String,
    val unit2: String
)

/*
 * Holds one project row with values num and num2 and their units, where only num and num2 are var
 * and can be reassigned after construction.
 */
package com.dornevo.opPlatform.daily.bean

data class ListDetailBean(
    val id: Int?,
    val dailyId: Int?,
    val projectId: Int?,
    var num: String?,
    var num2: String?,
    val createTime: String?,
    val projectName: String?,
    val unit: String?,
    val unit2: String?,
    val numFormat: String?,
    val numFormat2: String?,
    val realName: String?
)

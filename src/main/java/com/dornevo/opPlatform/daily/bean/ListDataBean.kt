/*
 * Holds one daily record: its template, organisation and creator fields, start and end times, and
 * its ListDetailBean rows in listD, where every field may be null.
 */
package com.dornevo.opPlatform.daily.bean

data class ListDataBean(
    val dailyId: Int?,
    val templateId: Int?,
    val type: Int?,
    val createUser: Int?,
    val orgCode: String?,
    val orgName: String?,
    val createTime: String?,
    val createName: String?,
    val orgPreCode: String?,
    val orgPreName: String?,
    val orgRank: String?,
    val templateName: String?,
    val startTime: String?,
    val endTime: String?,
    val listD: List<ListDetailBean>?
)

/*
 * Immutable project record pairing two nullable unit, num and sumNum figure sets.
 */
package com.dornevo.opPlatform.daily.bean

data class ProjectDataBean(
    val unit: String?,
    val num: String?,
    val unit2: String?,
    val sumNum: String?,
    val projectId: Int?,
    val projectName: String?,
    val num2: String?,
    val sumNum2: String?
)

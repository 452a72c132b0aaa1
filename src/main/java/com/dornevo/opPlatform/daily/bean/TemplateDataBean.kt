/*
 * Groups ProjectDataBean entries under one template; projectList may be null, not just empty.
 */
package com.dornevo.opPlatform.daily.bean

data class TemplateDataBean(
    val templateId: Int?,
    val templateName: String?,
    val projectList: List<ProjectDataBean>?
)

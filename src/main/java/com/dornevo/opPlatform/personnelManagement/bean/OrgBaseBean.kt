/*
 * Wraps a response holding a status code, message and nullable DataBean payload.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class OrgBaseBean(
    val code: Int?,
    val msg: String?,
    val data: DataBean?
)

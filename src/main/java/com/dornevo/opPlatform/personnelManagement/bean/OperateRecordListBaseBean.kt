/*
 * Wraps a page of handling records with status code, message and paging counts.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class OperateRecordListBaseBean(
    val code: Int?,
    val msg: String?,
    val count: Int?,
    val page: Int?,
    val limit: Int?,
    val current: Int?,
    val data: List<OperateRecordDataBean>?
)

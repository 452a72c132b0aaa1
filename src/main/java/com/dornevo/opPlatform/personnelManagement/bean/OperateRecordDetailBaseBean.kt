/*
 * Wraps a detail response: status code, message and nullable record detail data.
 */
package com.dornevo.opPlatform.personnelManagement.bean

data class OperateRecordDetailBaseBean(
    val code: Int?,
    val msg: String?,
    val data:  RecordDetailDataBean?
)

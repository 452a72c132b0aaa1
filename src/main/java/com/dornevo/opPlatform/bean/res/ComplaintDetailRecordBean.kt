/*
 * Describes one handling step tied to a complaint by complainId, with its handler, time, operation
 * and remarks.
 */
package com.dornevo.opPlatform.bean.res

data class ComplaintDetailRecordBean(
    //处理意见
    val annotation: String?,
    val complainId: String?,
    val handleId: Int?,
    val handleName: String?,
    val handleTime: String?,
    val id: Int?,
    val operationCode: String?,
    val operationName: String?,
    val remark: String?
)

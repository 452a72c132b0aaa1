/*
 * Handling details; every field is nullable, but none has a default.
 */
package com.dornevo.opPlatform.bean.res

data class RecordInfo(

    val remark: String?,
    val opinion: String?,
    val annotation: String?,
    val handleTime: String?,
    val handleName: String?,
    val orgCode: String?,
    val orgName: String?


)

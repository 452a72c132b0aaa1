/*
 * Captures one handling entry of a repair with its handler, next handler ids and names, time,
 * opinion and codes; Serializable, and every field is nullable with no default.
 */
package com.dornevo.opPlatform.repair.bean

import java.io.Serializable

data class HandleRecord(
    val id: Int?, val repairId: String?, val handleId: String?, val handleName: String?,
    val nextHandleIds: String?, val nextHandleNames: String?, val handleTime: String?, val annotation: String?,
    val remark: String?, val opinion: String?, val operationCode: String?, val nodePageMark: String?
) : Serializable

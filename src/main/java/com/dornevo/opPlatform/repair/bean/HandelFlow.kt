/*
 * Holds a handler's id, name, annotation and remark; every field is nullable with no default.
 */
package com.dornevo.opPlatform.repair.bean

data class HandelFlow(
    val handleId: String?, val handleName: String?, val annotation: String?,
    val remark: String?
)

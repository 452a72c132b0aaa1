/*
 * A record for one applyId, holding the handler's id and name, the handle time, a node mark, an
 * annotation and a remark.
 */
package com.dornevo.opPlatform.order.bean

data class CostApplyRecord(
    val annotation: String,
    val applyId: String,
    val handleId: String,
    val handleName: String,
    val handleTime: String,
    val id: String,
    val nodeMark: String,
    val remark: String
)

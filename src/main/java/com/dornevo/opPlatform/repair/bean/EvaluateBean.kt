/*
 * Ties a repair's handler and status to an optional nested EstimateBean; all fields default to
 * null.
 */
package com.dornevo.opPlatform.repair.bean

data class EvaluateBean(
    val repairId: String? = null, val templateId: Int? = null, val handleId: Int? = null,
    val status: Int? = null, val handleName: String? = null, val admAssess: EstimateBean? = null
)

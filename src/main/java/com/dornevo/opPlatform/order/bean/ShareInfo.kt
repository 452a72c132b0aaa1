/*
 * Pairs a non-null shareCost amount with a non-null shareOrgName.
 */
package com.dornevo.opPlatform.order.bean

data class ShareInfo(
    val shareCost: Double,
    val shareOrgName: String
)

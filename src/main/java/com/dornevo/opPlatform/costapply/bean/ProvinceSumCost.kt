/*
 * Pairs a code and a name with a numeric cost total that may be null.
 */
package com.dornevo.opPlatform.costapply.bean

data class ProvinceSumCost(
    val hCode: String,
    val hName: String,
    val sumCosts: Double?
)

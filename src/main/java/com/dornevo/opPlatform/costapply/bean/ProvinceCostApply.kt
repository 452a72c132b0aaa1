/*
 * Holds a titled start and end time with two optional lists of ProvinceSumCost totals and an
 * optional overall sum kept as text.
 */
package com.dornevo.opPlatform.costapply.bean

data class ProvinceCostApply(
    val endTime: String,
    val startTime: String,
    val sumCostBA: List<ProvinceSumCost>?,
    val sumCostDE: List<ProvinceSumCost>?,
    val sumCosts: String?,
    val title: String
)

/*
 * Holds nine Double cost figures for a branch in one immutable data class.
 */
package com.dornevo.opPlatform.costapply.bean

data class BranchPlanCost(
    val actualCost: Double,
    val bjCostPro: Double,
    val hisSumCost: Double,
    val hisCostPro: Double,
    val syCosts: Double,
    val syCostsPro: Double,
    val beforePlanCost: Double,
    val sumCost: Double,
    val zJCosts: Double
)

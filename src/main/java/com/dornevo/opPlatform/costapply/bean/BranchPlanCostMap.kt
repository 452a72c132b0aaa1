/*
 * Holds seven read-only Double cost figures, used as the planCostMap of BranchCostApply.
 */
package com.dornevo.opPlatform.costapply.bean

data class BranchPlanCostMap(
    val chaCostFH:Double,
    val costSpendFH:Double,
    val costSpendPro:Double,
    val planCostFH:Double,
    val resPlanCosPro:Double,
    val resPlanCostFH:Double,
    val sumPlanCostFH:Double
)

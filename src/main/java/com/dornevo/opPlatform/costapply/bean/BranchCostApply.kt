/*
 * Groups an org code, plan and sum cost maps, title and haveLower flag.
 */
package com.dornevo.opPlatform.costapply.bean

data class BranchCostApply(
    val orgCode: String,
    val planCostMap: BranchPlanCostMap,
    val sumCostMap: BranchSumCostMap,
    val title: String,
    val haveLower: Boolean
)

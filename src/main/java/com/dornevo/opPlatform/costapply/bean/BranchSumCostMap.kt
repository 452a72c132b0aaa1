package com.dornevo.opPlatform.costapply.bean

/**
 * 分公司-各费用类型本市
 */
data class BranchSumCostMap(
    // 成本
    val baseCost: Double?,
    // 成本费用占比
    val baseCostPro: Double,
    // 定额
    val quotaCost: Double?,
    // 定额费用占比
    val quotaCostPro: Double,
    // 定约
    val strictlyCost: Double?,
    // 定约费用占比
    val strictlyCostPro: Double,
    // 总费用
    val sumCosts: Double,
)

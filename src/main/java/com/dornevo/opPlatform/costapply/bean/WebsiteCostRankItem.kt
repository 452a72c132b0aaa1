/*
 * One ranking entry: three non-null strings plus two Double totals, sumCosts and sumCostsPro.
 */
package com.dornevo.opPlatform.costapply.bean

data class WebsiteCostRankItem(
    val hCode: String,
    val hName: String,
    val sumCosts: Double,
    val sumCostsPro: Double,
    val wdMark: String
)

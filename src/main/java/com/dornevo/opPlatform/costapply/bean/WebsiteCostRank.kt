/*
 * Groups a title string with a list of WebsiteCostRankItem entries.
 */
package com.dornevo.opPlatform.costapply.bean

data class WebsiteCostRank(
    val costRankWd: List<WebsiteCostRankItem>,
    val title:String
)

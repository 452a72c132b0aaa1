/*
 * Holds ranking totals and units as nullable strings, with separate nullable RankingListBean lists
 * named tellerList and orgList.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyRankingBean (
    val totalSum: String?,
    val totalNum2: String?,
    val totalNum: String?,
    val unit: String?,
    val unit2: String?,
    val totalSum2: String?,
    val tellerList: List<RankingListBean>?,
    val orgList: List<RankingListBean>?
)

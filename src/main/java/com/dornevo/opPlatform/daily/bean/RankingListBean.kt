/*
 * Immutable ranking row with names, a string rank and two nullable unit/num/sumNum sets.
 */
package com.dornevo.opPlatform.daily.bean

data class RankingListBean(
    val realName: String?,
    val unit: String?,
    val orgName: String?,
    val num: String?,
    val rank: String?,
    val unit2: String?,
    val sumNum: String?,
    val num2: String?,
    val sumNum2: String?
)

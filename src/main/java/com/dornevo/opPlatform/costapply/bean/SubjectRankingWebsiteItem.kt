/*
 * Unlike SubjectRankingItem, subjectId is a String here and subCostKM may be null.
 */
package com.dornevo.opPlatform.costapply.bean

data class SubjectRankingWebsiteItem(
    val secName: Boolean,
    val costType: String,
    val type: String,
    val subjectId: String,
    val subNameKM: String,
    val subCostKM: Double?
)

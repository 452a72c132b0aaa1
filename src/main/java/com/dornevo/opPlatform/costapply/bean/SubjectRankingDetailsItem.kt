/*
 * Immutable row of four Double amounts and two strings, none nullable.
 */
package com.dornevo.opPlatform.costapply.bean

data class SubjectRankingDetailsItem(
    val costKMH: Double,
    val costRes: Double,
    val orgNameP: String,
    val zhCostKM: Double,
    val subNameKM: String,
    val subCostKM: Double
)

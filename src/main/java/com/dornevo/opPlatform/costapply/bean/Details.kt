package com.dornevo.opPlatform.costapply.bean

/**
 * One subject row of a plan's details: target, added target and cumulative quarter percentages.
 */
data class Details(
    val costSubject: String,
    val subjectCost: Double,
    val specialCost: Double?,
    val firstQuarter: String,
    val secondQuarter: String,
    val thirdQuarter: String
)

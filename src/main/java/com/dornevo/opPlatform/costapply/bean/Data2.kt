package com.dornevo.opPlatform.costapply.bean

/**
 * Money spent on the subject and its target before the change.
 */
data class Data2(
    val costSpending: Double,
    val beforeChange: Double
)

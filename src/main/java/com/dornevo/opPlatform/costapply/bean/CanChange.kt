/*
 * Immutable holder of three nullable strings for the first three quarters.
 */
package com.dornevo.opPlatform.costapply.bean

data class CanChange(
    val firstQuarter: String?,
    val secondQuarter: String?,
    val thirdQuarter: String?,
)

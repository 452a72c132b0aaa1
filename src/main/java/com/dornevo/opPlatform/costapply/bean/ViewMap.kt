/*
 * Holds nullable strings for the first three quarters only; no fourth-quarter field.
 */
package com.dornevo.opPlatform.costapply.bean

data class ViewMap(
    val firstQuarter : String?,
    val secondQuarter : String?,
    val thirdQuarter : String?,
)

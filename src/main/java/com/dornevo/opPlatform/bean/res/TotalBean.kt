/*
 * Immutable nullable holder pairing two RepairQuarterBean values with a list of year integers.
 */
package com.dornevo.opPlatform.bean.res

data class TotalBean (
    val lastYear: RepairQuarterBean?,
    val selectYear: RepairQuarterBean?,
    val bankCode: String?,
    val title: String?,
    val yearList: List<Int>?,
    val haveLower: Boolean?
)

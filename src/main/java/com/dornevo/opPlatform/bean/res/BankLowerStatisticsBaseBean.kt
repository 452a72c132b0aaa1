/*
 * Wraps a BankLowerStatisticsBean payload with code and msg; code has no default.
 */
package com.dornevo.opPlatform.bean.res

data class BankLowerStatisticsBaseBean(
    val data: BankLowerStatisticsBean? = null,
    val code: Int?,
    val msg: String? = null
)

/*
 * Wraps a response whose data is a single tree node of type SelectBankDataCode.Bean.
 */
package com.dornevo.opPlatform.bean.req

data class UserOrgDataCode(
    val code: Int,
    val `data`: SelectBankDataCode.Bean,
    val msg: String
)

/*
 * Response envelope of code and message around nullable head-bank repair data.
 */
package com.dornevo.opPlatform.bean.res

data class HeadBankRepairOrderBaseBean(
    val msg: String?,
    val code: Int?,
    val data: HeadBankRepairOrderData?,
)

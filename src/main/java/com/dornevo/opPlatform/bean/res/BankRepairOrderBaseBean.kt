/*
 * Wraps a response message and code around one repair-order data payload.
 */
package com.dornevo.opPlatform.bean.res

data class BankRepairOrderBaseBean(
    val msg: String?,
    val code:Int?,
    val data: BankRepairOrderData?
)

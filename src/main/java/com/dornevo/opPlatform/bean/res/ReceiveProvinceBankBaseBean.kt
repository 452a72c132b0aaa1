/*
 * Response wrapper whose ReceiveCostData payload and msg default to null; code must be given.
 */
package com.dornevo.opPlatform.bean.res

data class ReceiveProvinceBankBaseBean (
    val data: ReceiveCostData? =null,
    val code: Int?,
    val msg:String?=null
)

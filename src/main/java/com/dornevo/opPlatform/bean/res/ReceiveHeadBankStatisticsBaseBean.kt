/*
 * Wraps a response: code must be passed, while data and msg default to null.
 */
package com.dornevo.opPlatform.bean.res

data class ReceiveHeadBankStatisticsBaseBean (
    val data: HeadBankStatisticsBean? =null,
    val code: Int?,
    val msg:String?=null
)

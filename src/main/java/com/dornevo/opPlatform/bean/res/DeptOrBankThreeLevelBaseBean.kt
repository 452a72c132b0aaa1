/*
 * Response envelope holding a message, a numeric code and an optional ThreeLevelBean payload;
 * every field nullable.
 */
package com.dornevo.opPlatform.bean.res

data class DeptOrBankThreeLevelBaseBean (
        val msg:String?,
        val code:Int?,
        val data: ThreeLevelBean?
)

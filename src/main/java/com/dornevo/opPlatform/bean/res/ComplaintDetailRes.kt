/*
 * Wraps a ComplaintDetailResBean with a numeric code and message; data stays null unless supplied.
 */
package com.dornevo.opPlatform.bean.res

data class ComplaintDetailRes(
    val code: Int,
    val data: ComplaintDetailResBean? = null,
    val msg: String
)

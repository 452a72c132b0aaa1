/*
 * Engineer list response in which msg is the only non-null field without a default.
 */
package com.dornevo.opPlatform.bean.res

data class EngineerRes(
    val code: Int? = null,
    val data: List<EngineerResBean>? = null,
    val msg: String
)

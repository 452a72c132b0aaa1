/*
 * Holds a response message, an int code and a list of strings.
 */
package com.dornevo.opPlatform.bean.res

data class SupplierBaseBean(
    val msg: String?,
    val code: Int?,
    val data: List<String>?
)

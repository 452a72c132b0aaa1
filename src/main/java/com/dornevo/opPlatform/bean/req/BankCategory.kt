/*
 * Pairs a status code and message with the top-level list of Catg items.
 */
package com.dornevo.opPlatform.bean.req

data class BankCategory(
    val code: Int,
    val data: List<Catg>,
    val msg: String
)

/*
 * Wraps a mutable engineer list with an optional response code and message.
 */
package com.dornevo.opPlatform.bean.res

data class EngineerUserResBean(
    val data: MutableList<EngineerUserData>,
    val code: Int? = null,
    val msg: String? = null,
)

/*
 * Result wrapper where code is required, while msg and data default to null.
 */
package com.dornevo.opPlatform.bean.res

data class UrgeCountResBean (
    val code: Int,
    val msg: String? = null,
    val data: Int? = null
)

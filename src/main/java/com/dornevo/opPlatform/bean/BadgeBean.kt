/*
 * Response wrapper whose data is one nullable integer, alongside message and code.
 */
package com.dornevo.opPlatform.bean

data class BadgeBean(
    val msg: String?,
    val code: Int?,
    val data: Int?
)

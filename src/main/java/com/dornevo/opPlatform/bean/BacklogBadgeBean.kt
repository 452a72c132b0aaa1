/*
 * Response wrapper pairing a message and numeric code with nullable BacklogBadgeData.
 */
package com.dornevo.opPlatform.bean

data class BacklogBadgeBean (
    val msg: String?,
    val code: Int?,
    val data : BacklogBadgeData?
)

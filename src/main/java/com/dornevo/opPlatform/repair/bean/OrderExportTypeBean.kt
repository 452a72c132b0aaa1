/*
 * Groups a message, a numeric code and a list of export types; each may be null.
 */
package com.dornevo.opPlatform.repair.bean

data class OrderExportTypeBean(
    val msg: String?,
    val code: Int?,
    val data: List<OrderExportTypeData>?
)

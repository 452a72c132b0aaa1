/*
 * Paged response envelope: a result code, an optional message, paging counters and a nullable list
 * of dispatch records.
 */
package com.dornevo.opPlatform.bean.res

data class DistributeResBaseBean(
    val code: Int,
    val msg: String? = null,
    val count: Int,
    val page: Int,
    val limit: Int,
    val current: Int,
    val data: List<DistributeResData>?,
)

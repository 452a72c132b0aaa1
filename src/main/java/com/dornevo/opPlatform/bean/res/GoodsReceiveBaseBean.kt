/*
 * Wraps a paged goods-receive response with its code, message, counts, paging and optional
 * records.
 */
package com.dornevo.opPlatform.bean.res

data class GoodsReceiveBaseBean(
    val code: Int?,
    val msg: String?,
    val count: Int?,
    val page: Int?,
    val current: Int?,
    val limit: Int?,
    val data: MutableList<ReceiveDataBean>?
)

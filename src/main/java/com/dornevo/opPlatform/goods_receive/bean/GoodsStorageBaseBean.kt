/*
 * Wraps a page of storage records with a code, a message and paging counters; only data lacks a
 * default, so it must be passed, possibly null.
 */
package com.dornevo.opPlatform.goods_receive.bean

data class GoodsStorageBaseBean(
    val code: Int? = null,
    val msg: String? = null,
    val count: Int? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val current: Int? = null,
    val data: List<GoodsStorageBean>?
)

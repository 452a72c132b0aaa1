/*
 * Wraps a page of RepairOrderInfoBean entries with a result code, a message and paging values,
 * each of which may be null.
 */
package com.dornevo.opPlatform.repair.bean

data class RepairOrderResponseBean(
    val data: List<RepairOrderInfoBean>?=null,
    val code: Int?=null,
    val count: Int?=null,
    val msg: String?=null,
    val page: Int?=null,
    val limit: Int?=null,
    val current: Int?=null
)

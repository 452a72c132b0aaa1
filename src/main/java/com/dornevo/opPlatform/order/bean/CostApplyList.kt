/*
 * A paged response that wraps CostApplyData items with a result code, a message and counts.
 */
package com.dornevo.opPlatform.order.bean

data class CostApplyList(
    val code: Int,
    val count: Int,
    val current: Int,
    val `data`: List<CostApplyData>,
    val limit: Int,
    val msg: String,
    val page: Int
)

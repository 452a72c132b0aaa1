/*
 * Wraps a message, code and GoodsDetail list; data has no default.
 */
package com.dornevo.opPlatform.goods_receive.bean

data class GoodsDetailBaseBean(
    val msg: String? = null,
    val code: Int? = null,
    val data: List<GoodsDetail>?
)

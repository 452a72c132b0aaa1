/*
 * Wraps msg, code and a GoodsType list; data has no default, so it must always be passed, even as
 * null.
 */
package com.dornevo.opPlatform.goods_receive.bean

data class GoodsTypeBaseBean(
    val msg: String? = null,
    val code: Int? = null,
    val data: List<GoodsType>?
)

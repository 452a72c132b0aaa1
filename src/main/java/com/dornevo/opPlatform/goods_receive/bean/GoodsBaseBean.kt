/*
 * Wraps a response: a message, a code and a nullable Goods list.
 */
package com.dornevo.opPlatform.goods_receive.bean

data class GoodsBaseBean (
    val msg: String? = null,
    val code: Int? = null,
    val data: List<Goods>?
)

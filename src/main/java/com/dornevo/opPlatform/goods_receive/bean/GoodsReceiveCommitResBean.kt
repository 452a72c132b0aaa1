/*
 * Wraps a commit response: a code, a message and detail items.
 */
package com.dornevo.opPlatform.goods_receive.bean

data class GoodsReceiveCommitResBean(
    val code: Int? = null,
    val msg: String? = null,
    val data: List<GoodsDetailInfo>? = null
)

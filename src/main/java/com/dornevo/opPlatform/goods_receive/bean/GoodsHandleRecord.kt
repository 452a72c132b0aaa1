/*
 * Carries one handling entry recorded for an order as nullable, serializable fields; only id lacks
 * a default, so every caller must pass it, even as null.
 */
package com.dornevo.opPlatform.goods_receive.bean

import java.io.Serializable

data class GoodsHandleRecord(
    val id: Long?,
    val orderId: String? = null,
    val handleId: Int? = null,
    val handleName: String? = null,
    val handleTime: String? = null,
    val annotation: String? = null,
    val opinion: String? = null,
    val remark: String? = null,
    val orgCode: String? = null,
    val orgName: String? = null,
    val nowNodeMark: String? = null
) : Serializable

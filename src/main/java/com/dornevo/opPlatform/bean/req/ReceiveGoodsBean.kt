/*
 * Groups an order ID, a nowNodeMark, an annotation and a list of ReceiveGoods entries; every field
 * may be null.
 */
package com.dornevo.opPlatform.bean.req

data class ReceiveGoodsBean(
    val orderId: String?,
    val nowNodeMark: String?,
    val annotation: String?,
    val applyDetails: List<ReceiveGoods>?
)

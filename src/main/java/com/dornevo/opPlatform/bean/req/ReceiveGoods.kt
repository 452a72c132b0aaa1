/*
 * Pairs a goods ID with its factNum count; either may be null.
 */
package com.dornevo.opPlatform.bean.req

data class ReceiveGoods(
    val goodsId: Long?,
    val factNum: Int?

)

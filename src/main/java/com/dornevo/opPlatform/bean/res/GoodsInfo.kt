/*
 * Holds one distributed goods line with its name, count, unit, unit price and total.
 */
package com.dornevo.opPlatform.bean.res

data class GoodsInfo(
    val id: Int?,
    val distributeDetailsId: String?,
    val goodsName: String?,
    val num: Int?,
    val unit: String?,
    val price: String?,
    val sumPrice: String?
)

/*
 * Holds one goods line's id, name, count and cost, all nullable.
 */
package com.dornevo.opPlatform.bean.res

data class GoodsDetailBean(
    val goodsId: Int?,
    val goodsName: String?,
    val goodsNum: Int?,
    val goodsCost: String?,
)

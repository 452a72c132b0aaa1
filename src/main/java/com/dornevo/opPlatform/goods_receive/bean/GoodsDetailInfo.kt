/*
 * Describes one goods item with its stock, category and price fields, and is Serializable so it
 * can go wherever Java serialization is needed.
 */
package com.dornevo.opPlatform.goods_receive.bean

import java.io.Serializable

/**
 * Only id and goodsId lack defaults, so callers must pass them, even if just as null.
 */
data class GoodsDetailInfo(
    val id: Long?,
    val createTime: String? = null,
    val updateTime: String? = null,
    val orderId: String? = null,
    val goodsId: Long?,
    val inventoryNum: Int? = null,
    val detailsCategoryId: Int? = null,
    val categoryName: String? = null,
    val detailsCategoryName: String? = null,
    val goodsName: String? = null,
    val goodsBrand: String? = null,
    val goodsModel: String? = null,
    val goodsSpec: String? = null,
    val splicingFields: String? = null,
    val goodsPrice: String? = null,
    val inventoryThreshold: Int? = null,
    val unit: String? = null

) : Serializable

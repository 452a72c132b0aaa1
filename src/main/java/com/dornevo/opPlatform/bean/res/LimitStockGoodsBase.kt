/*
 * Holds one goods record as a flat data class of name, category, price, inventory and organisation
 * fields; only id may be null.
 */
package com.dornevo.opPlatform.bean.res

/**
 * Price and inventory count are strings while the threshold is an Int, so comparing them needs a
 * conversion first.
 */
data class LimitStockGoodsBase(
    val id: Int?,
    val createTime: String,
    val updateTime: String,
    val detailsCategoryId: Int,
    val goodsName: String,
    val goodsBrand: String,
    val goodsModel: String,
    val goodsSpec: String,
    val unit: String,
    val goodsPrice: String,
    val inventoryThreshold: Int,
    val inventoryNum: String,
    val isDel: Int,
    val isThreshold: String,
    val categoryName: String,
    val categoryId: String,
    val detailsCategoryName: String,
    val isSpecial: String,
    val orgCode: String,
    val orgName: String,
    val splicingFields: String
)

/*
 * Holds one goods line of an apply order, with quantity, pricing, category and stock fields, and
 * is Serializable.
 */
package com.dornevo.opPlatform.bean.res

import java.io.Serializable

/**
 * Only needNum, _needNum and rationNum are var, so only those can change after construction.
 */
data class ReceiveApplyDetail(
    val id: Int?,
    val applyOrderId: String,
    val goodsId: Int,
    var needNum: Int? = null,
    var _needNum: Int,
    var rationNum: Int?,
    val factNum: Int?,
    val unit: String,
    val goodsPrice: String,
    val goodsName: String,
    val goodsTotalCost: String,
    val inventoryNum: Int? = null,
    val detailsCategoryId: String,
    val detailsCategoryName: String,
    val goodsBrand: String,
    val goodsModel: String,
    val goodsspec: String,
    val splicingFields: String,
    val inventoryThreshold: Int? = null
):Serializable

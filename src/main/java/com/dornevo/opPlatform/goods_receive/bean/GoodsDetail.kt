/*
 * Holds one goods detail category record; every field is nullable and defaults to null.
 */
package com.dornevo.opPlatform.goods_receive.bean

data class GoodsDetail(
    val id: Int? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val detailsCategoryName: String? = null,
    val isDel: Int? = null,
    val categoryId: Int? = null,
    val applyType: Int? = null,
    val isSpecial: Int? = null
)

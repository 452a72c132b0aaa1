/*
 * Goods category record; every field defaults to null, so GoodsType() builds an empty instance.
 */
package com.dornevo.opPlatform.goods_receive.bean

data class GoodsType(
    val id: Int? = null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val categoryName: String? = null,
    val orgCode: String? = null,
    val orgName: String? = null,
    val isDel: Int? = null,
    val bankOrDept: Int? = null
)

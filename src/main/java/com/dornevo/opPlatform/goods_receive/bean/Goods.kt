/*
 * Goods holds one goods record with category, stock and price fields, plus selection state; it is
 * Serializable so whole instances can be serialized.
 */
package com.dornevo.opPlatform.goods_receive.bean

import java.io.Serializable

/**
 * Every field is mutable with a default, so instances can be built empty and filled later.
 */
data class Goods(
    var id: Int? = null,
    var createTime: String? = null,
    var updateTime: String? = null,
    var detailsCategoryId: Int? = null,
    var goodsName: String? = null,
    var goodsBrand: String? = null,
    var goodsModel: String? = null,
    var goodsSpec: String? = null,
    var unit: String? = null,
    var goodsPrice: String? = null,
    var inventoryThreshold: Int? = null,
    var inventoryNum: Int? = null,
    var isDel: Int? = null,
    var isThreshold: Boolean = false, //是否低于告警值
    var categoryName: String? = null,
    var categoryId: Int? = null,
    var detailsCategoryName: String? = null,
    var isSpecial: Int? = null,
    var orgCode: String? = null,
    var orgName: String? = null,
    var splicingFields: String? = null,
    var isChecked: Boolean = false,  //是否选择
    var inputNum: Int? = null, //输入的数量
    var goodsImage: String? = null,  //图片地址
) : Serializable {

    //表示一个goods 类的唯一 id
    fun getSingleId() : String{
        // Null fields print as the text null, so categoryId 3, detailsCategoryId 7 and id null
        // give 3-7-null.
        return "${categoryId}-${detailsCategoryId}-${id}"
    }
}

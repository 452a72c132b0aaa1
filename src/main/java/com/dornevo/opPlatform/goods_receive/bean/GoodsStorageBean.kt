/*
 * Groups one goods order with its detail lines and handle records, plus an optional isHandle
 * string, as one Serializable value.
 */
package com.dornevo.opPlatform.goods_receive.bean

import java.io.Serializable

data class GoodsStorageBean(
    val isHandle:String? = null,
    val goodsOrder: GoodsOrderBean,
    val goodsOrderDetailsList: List<GoodsDetailInfo>,
    val goodsHandleRecords: List<GoodsHandleRecord>
):Serializable

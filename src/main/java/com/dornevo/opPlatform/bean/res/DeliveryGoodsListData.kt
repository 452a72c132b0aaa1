/*
 * Immutable delivery entry: ids, price and count kept as strings, nullable nested goods details.
 */
package com.dornevo.opPlatform.bean.res

data class DeliveryGoodsListData(
    val orgName:String?,
    val distributeId:String?,
    val price:String?,
    val shengGoodsVoList:List<DeliveryGoodsDetailData>?,
    val num:String?
)

package com.dornevo.opPlatform.bean.res

/**
 * 科室领用数据
 * @property orgCode String? 科室code
 * @property orgName String? 科室名称
 * @property goodsData List<GoodsInfo>? 科室领用物品信息
 */
data class DeliveryBussData(
    val orgCode:String?,
    val orgName:String?,
    val goodsData: List<GoodsInfo>?
)

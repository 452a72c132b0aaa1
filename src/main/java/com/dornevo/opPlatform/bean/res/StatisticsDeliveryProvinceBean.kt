/*
 * Pairs an org name and delivery time with province delivery goods entries.
 */
package com.dornevo.opPlatform.bean.res

data class StatisticsDeliveryProvinceBean(
    val orgName: String?,
    val time: DeliveryTimeBean?,
    val list: List<DeliveryGoodsListData>?
)

package com.dornevo.opPlatform.bean.res

/**
 * 支行物品派发领取统计
 */
data class StatisticsDeliveryBankBaseBean(
    val code: Int?,
    val msg: String?,
    val data: StatisticsDeliveryBankData?
)

/**
 * list2标识当前数据是第几列，branch为可选的下级支行
 */
data class StatisticsDeliveryBankData(
    val orgName: String?,
    val time: DeliveryTimeBean?,
    val list: List<DeliveryGoodsListData>?,
    val list2: String?,
    val branch: List<StatisticsDeliveryBranchDataBean>?
)

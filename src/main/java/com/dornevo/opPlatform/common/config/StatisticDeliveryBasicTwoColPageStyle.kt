/*
 * Two summary codes: 1 for delivery and 2 for receiving.
 */
package com.dornevo.opPlatform.common.config

//汇总统计
object StatisticDeliveryBasicTwoColPageStyle {
    val TYPE_STATISTIC_DELIVERY_DELIVERY = 1 //发货
    val TYPE_STATISTIC_RECEIVE_DELIVERY = 2 //收货
}

/*
 * Holds two integer codes for the repair and delivery head-bank statistics.
 */
package com.dornevo.opPlatform.common.config

object StatisticBasicFourColPageStyle {

    val TYPE_STATISTIC_REPAIR_HEAD_BANK = 1 //维修统计-总行
    val TYPE_STATISTIC_DELIVERY_HEAD_BANK_SUMMARY = 2//发货移交统计-发货-总行
}

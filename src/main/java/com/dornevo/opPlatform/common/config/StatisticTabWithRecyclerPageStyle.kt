/*
 * Three codes, 1 to 3, for the repair, receive and cost province-bank summaries.
 */
package com.dornevo.opPlatform.common.config

object StatisticTabWithRecyclerPageStyle {

    val TYPE_STATISTIC_REPAIR_PROVINCE_BANK_SUMMARY = 1
    val TYPE_STATISTIC_RECEIVE_PROVINCE_BANK_SUMMARY = 2
    val TYPE_STATISTIC_COST_PROVINCE_BANK_SUMMARY = 3

}

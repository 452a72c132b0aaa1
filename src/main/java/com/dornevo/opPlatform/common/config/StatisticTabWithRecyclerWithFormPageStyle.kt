/*
 * Codes 1 and 2 for the repair and receive head-bank summaries.
 */
package com.dornevo.opPlatform.common.config

object StatisticTabWithRecyclerWithFormPageStyle {

    val TYPE_STATISTIC_REPAIR_HEAD_BANK_SUMMARY = 1

    val TYPE_STATISTIC_RECEIVE_HEAD_BANK_SUMMARY = 2

}

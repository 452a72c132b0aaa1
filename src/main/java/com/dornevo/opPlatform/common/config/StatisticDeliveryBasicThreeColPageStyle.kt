/*
 * Holds integer codes 1 to 7 for the delivery, expense and summary statistics. The same numbers
 * recur in other style objects, so a code only has meaning within this object.
 */
package com.dornevo.opPlatform.common.config

object StatisticDeliveryBasicThreeColPageStyle {

    val TYPE_STATISTIC_DELIVERY_PROVINCE_BANK = 1 //统计信息-省行汇总
    val TYPE_STATISTIC_DELIVERY_HEAD_BANK_SUMMARY = 2 //统计信息-总行-发货
    val TYPE_STATISTIC_DELIVERY_HEAD_BANK_BEPT_SUMMARY = 3// 统计信息-总行-科技部
    val TYPE_STATISTIC_DELIVERY_DEPT_EXP = 4//统计情况-支出-总支行+省行+branch
    val TYPE_STATISTIC_DELIVERY_BANK_SUMMARY = 5//统计信息-各总支行汇总信息
   val TYPE_STATISTIC_DELIVERY_BRANCH_SUMMARY = 6//统计-各省行国资公司汇总信息
   /**
    * Declared var, unlike the other codes here, so it can be reassigned at runtime.
    */
   var SUMMARY_STATISTICS_MAINTENANCE_COMPANY_EXPENSES = 7//统计-维护公司支出汇总信息
}

package com.dornevo.opPlatform.common.config

object StatisticRepairBasicThreeColPageStyle {

    val TYPE_STATISTIC_REPAIR_BANK = 1 //维修统计-带分行的总支行
    val TYPE_STATISTIC_REPAIR_BANK_NO_SUB = 2 // 维修统计-不带分行的总支行
    val TYPE_STATISTIC_REPAIR_BRANCH = 3 //维修统计- 分行
    val TYPE_STATISTIC_REPAIR_BANK_DEPT = 4 //维修统计- 总支行+国资公司

    /**
     * Receive and expense codes continue after the repair codes 1 to 4, so all eleven values stay
     * distinct. A new one should take 12.
     */
    val TYPE_STATISTIC_REECIVE_BANK_DEPT = 5 //收货统计- 总支行+国资公司
    val TYPE_STATISTIC_REECIVE_BANK = 6 //收货统计-带分行的总支行
    val TYPE_STATISTIC_REECIVE_BANK_NO_SUB = 7 // 收货统计-不带分行的总支行
    val TYPE_STATISTIC_REECIVE_BRANCH = 8 // 收货统计-各省行汇总信息
    val TYPE_STATISTIC_REECIVE_DEPT = 9 // 收货统计-各维护公司汇总信息
    val TYPE_STATISTIC_REECIVE_BANK_EXP = 10 //支出-总支行+维护公司
    val TYPE_STATISTIC_REECIVE_BRANCH_EXP = 11// 支出-省行
}

/*
 * Holds four distinct Int codes, 1 to 4, each selecting a statistics style.
 */
package com.dornevo.opPlatform.common.config

object DailyStatisticsStyle {

    // 个人
    val TYPE_PERSON_ACHIEVEMENT = 1

    // 分行
    val TYPE_BANK_ACHIEVEMENT = 2

    // 总行科室
    val TYPE_HEAD_BANK_DEPT_ACHIEVEMENT = 3

    // 分行领导
    val TYPE_BANK_LEADER_ACHIEVEMENT = 4
}

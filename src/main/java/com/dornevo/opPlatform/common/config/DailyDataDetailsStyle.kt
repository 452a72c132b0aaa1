/*
 * Holds two distinct Int type codes, 1 and 2, for detail styles.
 */
package com.dornevo.opPlatform.common.config

object DailyDataDetailsStyle {

    // 分行
    val TYPE_SUB_BRANCH = 1

    // 科室
    val TYPE_DEPARTMENT = 2
}

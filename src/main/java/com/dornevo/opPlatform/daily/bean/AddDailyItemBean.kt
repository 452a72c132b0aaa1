/*
 * One project entry; num2 carries a second value and isTwoValue defaults to false.
 */
package com.dornevo.opPlatform.daily.bean

data class AddDailyItemBean(
    var projectId: String?,
    var num: String?,
    var num2: String?,
    var isTwoValue: Boolean = false
)

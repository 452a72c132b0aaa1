/*
 * Holds a submit-button string, a daily type code and ListDataBean rows.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyDataBean(
    val submitButton: String?,
    val dailyType: Int?,
    val list: List<ListDataBean>?
)

/*
 * Detail payload: one summary ListDetailBean in sum plus per-row entries.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyDetailBase(
    val sum: ListDetailBean?,
    val list: List<ListDetailBean>?
)

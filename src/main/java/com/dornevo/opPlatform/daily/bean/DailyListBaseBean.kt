/*
 * Holds a code, message and DailyDataBean payload, each of which may be null.
 */
package com.dornevo.opPlatform.daily.bean

data class DailyListBaseBean(val  code: Int?, val data: DailyDataBean?, val msg: String?)

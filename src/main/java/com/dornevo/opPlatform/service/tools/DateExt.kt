/*
 * Date extensions for month and year boundaries, computed with a GregorianCalendar in the default
 * time zone. Only the day field changes, so the time of day carries over.
 */
package com.dornevo.opPlatform.service.tools

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

// 获得一个月的第一天
fun Date.getFirstDayInMonth(): Date {
    val c = GregorianCalendar()
    c.time = this
    c.set(Calendar.DAY_OF_MONTH, 1)
    return c.time
}

// 获得一个月的最后一天
fun Date.getLastDayInMonth(): Date {
    val c = GregorianCalendar()
    c.time = this
    c.add(Calendar.MONTH, 1)
    // Day 0 rolls back to the last day of the month before: Jan 31 plus one month clamps to Feb
    // 28, then day 0 gives Jan 31.
    c.set(Calendar.DAY_OF_MONTH, 0)
    return c.time
}

// 按指定格式将日期格式化为字符串
fun Date.formatLongDate(pattern: String):String{
    val format = SimpleDateFormat(pattern)
    return format.format(this)
}

// 获取当前年的第一天
fun Date.getFirstDayInYear() : Date{
    val c = GregorianCalendar()
    c.time = this
    c.set(Calendar.DAY_OF_YEAR,1)
    return c.time
}

/*
 * Turns date-time strings into epoch milliseconds and writes the gap between two such strings as
 * day/hour/minute text, parsing with SimpleDateFormat in Locale.CHINA.
 */
package com.talrator.kotlin.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 将时间字符转化为时间戳
 * @param pattern 时间格式化表达式
 */
fun String?.getTimestamp(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
    // Null or blank input, and text that fails to parse, gives 0 rather than an exception.
    if (this.isNullOrBlank()) return 0
    try {
        val sdf = SimpleDateFormat(pattern, Locale.CHINA)
        return sdf.parse(this)?.time ?: 0
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return 0
}

/**
 * 获取两个日期之间的时间差
 */
fun String?.getTimeDifference(currentDate: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): String? {
    if (this.isNullOrBlank()) return null
    if (currentDate.isNullOrBlank()) return null
    try {
        val sdf = SimpleDateFormat(pattern, Locale.CHINA)
        //来源时间
        val originalTime = (sdf.parse(this)?.time ?: 0)
        //结束时间
        val endTime = (sdf.parse(currentDate)?.time ?: 0)
        // Receiver minus currentDate, cut to whole minutes: a gap of 2 days 3 hours 5 minutes
        // gives 3065, which splits into 2 days (3065/1440), 3 hours (185/60) and 5 minutes.
        var disTime: Long = (originalTime - endTime) / 60_000//以分钟为单位的时间差
        val day = disTime / 60 / 24
        disTime -= day * 60 * 24
        val hour = disTime / 60
        disTime -= hour * 60
        val minute = disTime
        val result = StringBuilder()
        // Zero units are left out, so a gap under one minute, or a receiver earlier than
        // currentDate, gives an empty string rather than null.
        if (day > 0) {
            result.append("$day").append("天")
        }
        if (hour > 0) {
            result.append("$hour").append("时")
        }
        if (minute > 0) {
            result.append("$minute").append("分")
        }
        return result.toString()
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}

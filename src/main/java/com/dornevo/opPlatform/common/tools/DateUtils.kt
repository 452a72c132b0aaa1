/*
 * Reads parts of the current date from a fresh Calendar on each call and builds yyyy-MM-dd strings
 * for the current month and for quarters of the current year, using the device's default locale
 * and time zone.
 */
package com.dornevo.opPlatform.common.tools

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 当前日期各部分的取值，月份从1开始
 */
class DateUtils {
    companion object {

        fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

        /**
         * Calendar.MONTH counts from 0, so January becomes 1.
         */
        fun getCurrentMonth(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

        fun getCurrentDay(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        fun getCurrentHour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        fun getCurrentMinute(): Int = Calendar.getInstance().get(Calendar.MINUTE)

        /**
         * 本月第一天 yyyy-MM-dd
         */
        fun getCurrentMonthStartTime(): String {
            val c = Calendar.getInstance()
            c.set(Calendar.DAY_OF_MONTH, 1)
            return format(c)
        }

        /**
         * 本月最后一天 yyyy-MM-dd
         */
        fun getCurrentMonthEndTime(): String {
            val c = Calendar.getInstance()
            // getActualMaximum gives the real month length, so February yields 28 or 29.
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
            return format(c)
        }

        /**
         * 本季度第一天 yyyy-MM-dd
         */
        fun getCurrentQuarterStartTime(): String {
            // currentQuarter only yields 1 to 4, so the map and its key are present.
            return getQuarterStartEndTime(currentQuarter())!!["startTime"]!!
        }

        /**
         * 本季度最后一天 yyyy-MM-dd
         */
        fun getCurrentQuarterEndTime(): String {
            return getQuarterStartEndTime(currentQuarter())!!["endTime"]!!
        }

        /**
         * 今年某季度(1-4)的起止日期，键为startTime、endTime；其他季度值返回null
         */
        fun getQuarterStartEndTime(quarter: Int): Map<String, String>? {
            if (quarter < 1 || quarter > 4) {
                return null
            }
            val start = Calendar.getInstance()
            start.set(getCurrentYear(), (quarter - 1) * 3, 1)
            val end = Calendar.getInstance()
            // Day 1 is set first because keeping today's day, say 31, in a 30-day month would roll
            // the date into the next month. Quarter 2 gives month indices 3 and 5, so the range
            // runs from April 1 to June 30.
            end.set(getCurrentYear(), (quarter - 1) * 3 + 2, 1)
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))
            return mapOf("startTime" to format(start), "endTime" to format(end))
        }

        /**
         * 时间戳t1是否早于t2
         */
        fun before(t1: Long, t2: Long): Boolean {
            return t1 < t2
        }

        /**
         * Month 5 gives (5 - 1) / 3 + 1 = 2.
         */
        private fun currentQuarter(): Int = (getCurrentMonth() - 1) / 3 + 1

        private fun format(c: Calendar): String {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.time)
        }
    }
}
